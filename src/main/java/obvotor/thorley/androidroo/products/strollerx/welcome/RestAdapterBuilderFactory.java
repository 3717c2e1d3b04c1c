/*
 * Provider that forwards each request for a RestAdapter.Builder to the NetComponent taken from the
 * welcome component's builder.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

final class RestAdapterBuilderFactory implements dagger.internal.Factory {
  final DaggerWelcomeComponent.WelcomeComponentBuilder componentBuilder;
  
  private final NetComponent netComponent;
  
  /**
   * Fetches from the NetComponent again on every call, so it holds no builder of its own. A null
   * result raises a NullPointerException.
   */
  @Override
  public Object get() {    RestAdapter.Builder result = netComponent.getRestAdapterBuilder();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    return result;    }
  
  /**
   * The builder must already hold its NetComponent when this runs.
   */
  RestAdapterBuilderFactory(DaggerWelcomeComponent provider, DaggerWelcomeComponent.WelcomeComponentBuilder componentBuilder) {  
    this.componentBuilder = componentBuilder;
    this.netComponent = componentBuilder.netComponent;
  }

}
