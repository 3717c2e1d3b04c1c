/*
 * Supplies the vehicle-info component with a Retrofit RestAdapter.Builder from the net component,
 * which is held from construction and asked on every get().
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class DaggerICSShowVehicleInfoComponent_RestAdapterBuilderProvider implements Factory<RestAdapter.Builder> {
  private final NetComponent netComponent;

  DaggerICSShowVehicleInfoComponent_RestAdapterBuilderProvider(DaggerICSShowVehicleInfoComponent component,
      DaggerICSShowVehicleInfoComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public RestAdapter.Builder get() {
    RestAdapter.Builder restAdapterBuilder = netComponent.getRestAdapterBuilder();
    // A null builder throws NullPointerException with this message here, before it can reach the
    // caller.
    dagger.internal.Preconditions.checkNotNull(restAdapterBuilder, "Cannot return null from a non-@Nullable component method");
  
    return restAdapterBuilder;
  }
}
