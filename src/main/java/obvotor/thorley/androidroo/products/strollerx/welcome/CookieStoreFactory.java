/*
 * Provider that forwards each request for a CookieStore to the NetComponent held by the welcome
 * component's builder.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

final class CookieStoreFactory implements dagger.internal.Factory {
  final DaggerWelcomeComponent.WelcomeComponentBuilder componentBuilder;
  
  private final NetComponent netComponent;
  
  /**
   * Asks the NetComponent again on every call and does no caching here. A null result raises a
   * NullPointerException.
   */
  @Override
  public Object get() {    CookieStore result = netComponent.getCookieStore();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    return result;    }
  
  /**
   * Copies the builder's NetComponent once, so it must be set before construction.
   */
  CookieStoreFactory(DaggerWelcomeComponent provider, DaggerWelcomeComponent.WelcomeComponentBuilder componentBuilder) {  
    this.componentBuilder = componentBuilder;
    this.netComponent = componentBuilder.netComponent;
  }

}
