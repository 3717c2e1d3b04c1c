/*
 * Supplies the BluetoothHost to the vehicle-level component by asking the NetComponent taken from
 * the builder on each get(). Whether one instance is reused depends on NetComponent, not on this
 * class.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

class BluetoothHostProvider implements Factory<BluetoothHost> {
  private final NetComponent netComponent;

  BluetoothHostProvider(DaggerICSVehicleLevelComponent daggerICSVehicleLevelComponent, DaggerICSVehicleLevelComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public BluetoothHost get() {
    BluetoothHost bluetoothHost = netComponent.getBluetoothHost();
    // A null host stops here with a NullPointerException instead of reaching the ControlDevice
    // factory that consumes this provider.
    Preconditions.checkNotNull(bluetoothHost, "Cannot return null from a non-@Nullable component method");
    return bluetoothHost;
  }
}
