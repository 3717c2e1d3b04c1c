/*
 * Supplies AppState to the vehicle-level component by calling the builder's NetComponent on every
 * get() and failing with a NullPointerException if that call returns null.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Preconditions;

import app.account.AppState;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class AppStateProvider implements Factory<AppState> {
  private final NetComponent netComponent;

  AppStateProvider(DaggerICSVehicleLevelComponent daggerICSVehicleLevelComponent, DaggerICSVehicleLevelComponent.Builder builder) {
    // The NetComponent is read once, here, so later changes to the builder do not reach this
    // provider.
    this.netComponent = builder.netComponent;
  }

  @Override
  public AppState get() {
    AppState appState = netComponent.getAppState();
    Preconditions.checkNotNull(appState, "Cannot return null from a non-@Nullable component method");
    return appState;
  }
}
