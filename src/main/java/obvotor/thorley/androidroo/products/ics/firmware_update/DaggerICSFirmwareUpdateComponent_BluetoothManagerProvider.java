/*
 * Forwards the parent NetComponent's FmBluetoothManager into the firmware update component
 * whenever get is called, caching nothing.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class DaggerICSFirmwareUpdateComponent_BluetoothManagerProvider implements Factory<FmBluetoothManager> {
  final DaggerICSFirmwareUpdateComponent.Builder builder;

  private final NetComponent netComponent;

  @Override
  public FmBluetoothManager get() {
    FmBluetoothManager manager = netComponent.getBluetoothManager();
    // A null manager is turned into a NullPointerException, so no injected field is left null.
    dagger.internal.Preconditions.checkNotNull(manager,
            "Cannot return null from a non-@Nullable component method");
    return manager;
  }

  DaggerICSFirmwareUpdateComponent_BluetoothManagerProvider(DaggerICSFirmwareUpdateComponent component,
      DaggerICSFirmwareUpdateComponent.Builder builder) {
    this.builder = builder;
    // Read once here, so the builder must be set up before this provider is constructed.
    this.netComponent = builder.netComponent;
  }
}
