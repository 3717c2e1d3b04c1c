/*
 * Supplies the vehicle-info component with the Retrofit OkClient, fetched from the net component
 * each time it is asked for.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class DaggerICSShowVehicleInfoComponent_OkClientProvider implements Factory<OkClient> {
  private final NetComponent netComponent;

  DaggerICSShowVehicleInfoComponent_OkClientProvider(DaggerICSShowVehicleInfoComponent component,
      DaggerICSShowVehicleInfoComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public OkClient get() {
    OkClient okClient = netComponent.getOkClient();
    // Null fails here with NullPointerException and this message rather than being handed on to
    // the caller.
    dagger.internal.Preconditions.checkNotNull(okClient, "Cannot return null from a non-@Nullable component method");
  
    return okClient;
  }
}
