/*
 * Exposes the parent NetComponent's RestAdapter.Builder to the dashboard graph, so dashboard code
 * can build Retrofit adapters from it.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class DaggerICSDashboardComponent_RestAdapterBuilderProvider implements Factory<RestAdapter.Builder> {
  private final NetComponent netComponent;

  final DaggerICSDashboardComponent.Builder builder;

  DaggerICSDashboardComponent_RestAdapterBuilderProvider(DaggerICSDashboardComponent component, DaggerICSDashboardComponent.Builder builder)
  {
    this.builder = builder;
    // Copied out of the builder once, so replacing the builder's NetComponent afterwards does not
    // affect this provider.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public RestAdapter.Builder get()
  {
    RestAdapter.Builder restAdapterBuilder = this.netComponent.getRestAdapterBuilder();
    dagger.internal.Preconditions.checkNotNull(restAdapterBuilder, "Cannot return null from a non-@Nullable component method");
    return restAdapterBuilder;
  }
}
