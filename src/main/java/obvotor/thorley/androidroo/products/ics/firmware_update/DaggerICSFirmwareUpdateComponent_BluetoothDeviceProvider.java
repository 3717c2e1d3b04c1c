/*
 * Supplies the firmware update component with the BluetoothHost of the parent NetComponent and
 * null-checks it on each request.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

class DaggerICSFirmwareUpdateComponent_BluetoothDeviceProvider implements Factory<BluetoothHost> {
  final DaggerICSFirmwareUpdateComponent.Builder builder;

  private final NetComponent netComponent;

  @Override
  public BluetoothHost get() {
    BluetoothHost host = netComponent.getBluetoothHost();
    // A null host throws NullPointerException.
    dagger.internal.Preconditions.checkNotNull(host,
            "Cannot return null from a non-@Nullable component method");
    return host;
  }

  DaggerICSFirmwareUpdateComponent_BluetoothDeviceProvider(DaggerICSFirmwareUpdateComponent component,
      DaggerICSFirmwareUpdateComponent.Builder builder) {
    this.builder = builder;
    // The constructor copies the NetComponent out of the builder, so the builder must already hold
    // it.
    this.netComponent = builder.netComponent;
  }
}
