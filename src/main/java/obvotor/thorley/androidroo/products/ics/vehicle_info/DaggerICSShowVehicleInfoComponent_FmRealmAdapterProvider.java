/*
 * Supplies the vehicle-info component with the realm adapter by delegating get() to the net
 * component.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSShowVehicleInfoComponent_FmRealmAdapterProvider implements Factory<FmRealmAdapter> {
  private final NetComponent netComponent;

  DaggerICSShowVehicleInfoComponent_FmRealmAdapterProvider(DaggerICSShowVehicleInfoComponent component,
      DaggerICSShowVehicleInfoComponent.Builder builder) {
    // Read once from the builder; it must be set before the component is built, since get()
    // dereferences it without a check of its own.
    this.netComponent = builder.netComponent;
  }

  @Override
  public FmRealmAdapter get() {
    FmRealmAdapter realmAdapter = netComponent.getRealmAdapter();
    dagger.internal.Preconditions.checkNotNull(realmAdapter, "Cannot return null from a non-@Nullable component method");
  
    return realmAdapter;
  }
}
