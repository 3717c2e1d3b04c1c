/*
 * Dagger factory that returns the AppState of the firmware-update builder's NetComponent, captured
 * when the factory is constructed; a null AppState ends in a NullPointerException carrying
 * Dagger's component-method message.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import app.account.AppState;

class FirmwareUpdateHelperProvider implements dagger.internal.Factory {
  FirmwareUpdateHelperProvider(MoxiFirmwareUpdateComponent component, MoxiFirmwareUpdateComponent.Builder sub) {
    this.subcomponent = sub;
    this.netComponent = sub.netComponent;
  }

  private final NetComponent netComponent;
  final MoxiFirmwareUpdateComponent.Builder subcomponent;

  @Override
  public Object get() {
    AppState appState = this.netComponent.getAppState();
    dagger.internal.Preconditions.checkNotNull(appState, "Cannot return null from a non-@Nullable component method");
    return appState;
  }
}
