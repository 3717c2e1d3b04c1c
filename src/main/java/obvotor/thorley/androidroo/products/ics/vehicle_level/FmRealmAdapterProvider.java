/*
 * Supplies FmRealmAdapter to the vehicle-level activity's injector by calling the builder's
 * NetComponent on every get(), failing with a NullPointerException on null.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class FmRealmAdapterProvider implements Factory<FmRealmAdapter> {
  private final NetComponent netComponent;

  FmRealmAdapterProvider(DaggerICSVehicleLevelComponent daggerICSVehicleLevelComponent, DaggerICSVehicleLevelComponent.Builder builder) {
    // Reads the builder's package-private field, so this class must stay in the component's
    // package.
    this.netComponent = builder.netComponent;
  }

  @Override
  public FmRealmAdapter get() {
    FmRealmAdapter realmAdapter = netComponent.getRealmAdapter();
    Preconditions.checkNotNull(realmAdapter, "Cannot return null from a non-@Nullable component method");
    return realmAdapter;
  }
}
