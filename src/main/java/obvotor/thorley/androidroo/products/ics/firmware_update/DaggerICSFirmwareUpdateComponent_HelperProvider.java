/*
 * Provides the parent NetComponent's AppState to the firmware update component and null-checks it
 * on each get.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

import app.account.AppState;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSFirmwareUpdateComponent_HelperProvider implements Factory<AppState> {
  final DaggerICSFirmwareUpdateComponent.Builder builder;

  private final NetComponent netComponent;

  @Override
  public AppState get() {
    AppState appState = netComponent.getAppState();
    // A null AppState raises NullPointerException instead of being injected.
    dagger.internal.Preconditions.checkNotNull(appState,
            "Cannot return null from a non-@Nullable component method");
    return appState;
  }

  DaggerICSFirmwareUpdateComponent_HelperProvider(DaggerICSFirmwareUpdateComponent component,
      DaggerICSFirmwareUpdateComponent.Builder builder) {
    this.builder = builder;
    // Taken from the builder at construction time, so the builder must already hold it.
    this.netComponent = builder.netComponent;
  }
}
