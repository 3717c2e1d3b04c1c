/*
 * Dagger factory that supplies a Retrofit RestAdapter.Builder for the dashboard alert component,
 * taken from the NetComponent on every get call.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class DaggerICSDashboardAlertComponent_RestAdapterBuilderProvider implements Factory<RestAdapter.Builder> {
  final DaggerICSDashboardAlertComponent.Builder builder;
  private final NetComponent netComponent;

  DaggerICSDashboardAlertComponent_RestAdapterBuilderProvider(DaggerICSDashboardAlertComponent component,
                                     DaggerICSDashboardAlertComponent.Builder builder) {
    this.builder = builder;
    // The component reference comes from the builder at construction, so the builder must already
    // have its NetComponent set.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public RestAdapter.Builder get() {
    RestAdapter.Builder provided = netComponent.getRestAdapterBuilder();
    // A null builder from the component stops here with a NullPointerException and this message.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }
}
