/*
 * Supplies the OkClient injected into the vehicle-level activity by passing each get() to the
 * NetComponent taken from the builder.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class OkClientProvider implements Factory<OkClient> {
  private final NetComponent netComponent;

  OkClientProvider(DaggerICSVehicleLevelComponent daggerICSVehicleLevelComponent, DaggerICSVehicleLevelComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public OkClient get() {
    OkClient okClient = netComponent.getOkClient();
    // Whether each call returns the same client depends on NetComponent; this class does no
    // caching.
    Preconditions.checkNotNull(okClient, "Cannot return null from a non-@Nullable component method");
    return okClient;
  }
}
