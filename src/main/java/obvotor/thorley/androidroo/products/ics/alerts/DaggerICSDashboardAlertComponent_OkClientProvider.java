/*
 * Dagger factory that supplies the Retrofit OkClient for the dashboard alert component by
 * delegating every get call to the NetComponent.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class DaggerICSDashboardAlertComponent_OkClientProvider implements Factory<OkClient> {
  final DaggerICSDashboardAlertComponent.Builder builder;
  private final NetComponent netComponent;

  DaggerICSDashboardAlertComponent_OkClientProvider(DaggerICSDashboardAlertComponent component,
                                     DaggerICSDashboardAlertComponent.Builder builder) {
    this.builder = builder;
    // The NetComponent is taken from the builder at construction, so the builder must be filled in
    // before this factory is made.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public OkClient get() {
    OkClient provided = netComponent.getOkClient();
    // A null client throws a NullPointerException with this message, so injection never sees null.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }
}
