/*
 * Supplies the REST adapter builder to the dashboard graph by asking the builder's NetComponent on
 * each get() call, and fails with NullPointerException if it is null.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class RestAdapterBuilderFactory implements Factory {
  final DaggerDashboardComponent.Builder parentBuilder;
  private final NetComponent netComponent;

  RestAdapterBuilderFactory(DaggerDashboardComponent component,
      DaggerDashboardComponent.Builder parentBuilder) {
    this.parentBuilder = parentBuilder;

    // Read once when the factory is constructed, so the parent builder must already hold the
    // NetComponent.
    this.netComponent = this.parentBuilder.netComponent;
  }

  @Override
  public Object get() {
    // Whether callers share one builder instance depends on what NetComponent returns each time.
    RestAdapter.Builder builder = netComponent.getRestAdapterBuilder();
    dagger.internal.Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable component method");
    return builder;
  }}
