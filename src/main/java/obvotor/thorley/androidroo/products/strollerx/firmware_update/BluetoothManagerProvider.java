/*
 * Dagger factory that exposes the FmBluetoothManager of the NetComponent held by the
 * firmware-update component's builder. The NetComponent is read from the builder once, in the
 * constructor, so the builder's netComponent must already be set when this factory is created.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class BluetoothManagerProvider implements dagger.internal.Factory {
  BluetoothManagerProvider(MoxiFirmwareUpdateComponent component, MoxiFirmwareUpdateComponent.Builder sub) {
    this.subcomponent = sub;
    this.netComponent = sub.netComponent;
  }

  private final NetComponent netComponent;
  final MoxiFirmwareUpdateComponent.Builder subcomponent;

  @Override
  public Object get() {
    FmBluetoothManager manager = this.netComponent.getBluetoothManager();
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
    return manager;
  }
}
