/*
 * Hands the history graph the RestAdapter.Builder from the NetComponent on each get call; the
 * product service factory and the activity injector both take this provider.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class RestAdapterBuilderFactory implements Factory<RestAdapter.Builder> {
  private final NetComponent netComponent;

  final DaggerHistoryComponent.Builder builder;

  RestAdapterBuilderFactory(DaggerHistoryComponent.Builder builder) {
    this.builder = builder;
    this.netComponent = builder.netComponent;
  }

  @Override
  public RestAdapter.Builder get() {
    RestAdapter.Builder restAdapterBuilder = netComponent.getRestAdapterBuilder();
    // Null from the component ends injection with NullPointerException and this message.
    dagger.internal.Preconditions.checkNotNull(
        restAdapterBuilder, "Cannot return null from a non-@Nullable component method");
    return restAdapterBuilder;
  }
}
