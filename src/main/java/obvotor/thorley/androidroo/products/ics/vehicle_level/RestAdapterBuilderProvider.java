/*
 * Supplies a Retrofit RestAdapter.Builder to the vehicle-level activity, obtained from the
 * builder's NetComponent each time get() is called.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class RestAdapterBuilderProvider implements Factory<RestAdapter.Builder> {
  private final NetComponent netComponent;

  RestAdapterBuilderProvider(DaggerICSVehicleLevelComponent daggerICSVehicleLevelComponent, DaggerICSVehicleLevelComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public RestAdapter.Builder get() {
    RestAdapter.Builder restAdapterBuilder = netComponent.getRestAdapterBuilder();
    // Nothing is cached here, so whether callers share one mutable builder depends on
    // NetComponent.getRestAdapterBuilder.
    Preconditions.checkNotNull(restAdapterBuilder, "Cannot return null from a non-@Nullable component method");
    return restAdapterBuilder;
  }
}
