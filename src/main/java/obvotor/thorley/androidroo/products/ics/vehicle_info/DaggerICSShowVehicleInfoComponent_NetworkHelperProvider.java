/*
 * Supplies the vehicle-info component with the AppState object that the net component returns from
 * getAppState, checked for null on each get().
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

import app.account.AppState;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSShowVehicleInfoComponent_NetworkHelperProvider implements Factory<AppState> {
  private final NetComponent netComponent;

  DaggerICSShowVehicleInfoComponent_NetworkHelperProvider(DaggerICSShowVehicleInfoComponent component,
      DaggerICSShowVehicleInfoComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public AppState get() {
    AppState networkHelper = netComponent.getAppState();
    // A null AppState throws NullPointerException with this message at the moment it is requested.
    dagger.internal.Preconditions.checkNotNull(networkHelper, "Cannot return null from a non-@Nullable component method");
  
    return networkHelper;
  }
}
