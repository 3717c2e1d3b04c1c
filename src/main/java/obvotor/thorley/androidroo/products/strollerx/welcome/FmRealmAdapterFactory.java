/*
 * Provider that forwards each request for an FmRealmAdapter to the NetComponent taken from the
 * welcome component's builder.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

final class FmRealmAdapterFactory implements dagger.internal.Factory {
  final DaggerWelcomeComponent.WelcomeComponentBuilder componentBuilder;
  
  private final NetComponent netComponent;
  
  /**
   * Asks the NetComponent again on every call. A null adapter stops injection with a
   * NullPointerException.
   */
  @Override
  public Object get() {    FmRealmAdapter result = netComponent.getRealmAdapter();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    return result;    }
  
  /**
   * The builder's NetComponent is captured here, so it must already be set.
   */
  FmRealmAdapterFactory(DaggerWelcomeComponent provider, DaggerWelcomeComponent.WelcomeComponentBuilder componentBuilder) {  
    this.componentBuilder = componentBuilder;
    this.netComponent = componentBuilder.netComponent;
  }

}
