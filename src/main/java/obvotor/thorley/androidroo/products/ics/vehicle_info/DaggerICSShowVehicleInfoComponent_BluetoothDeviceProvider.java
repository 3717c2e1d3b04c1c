/*
 * Supplies the vehicle-info component with the BluetoothHost, delegating each get() to the net
 * component taken from the builder.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

class DaggerICSShowVehicleInfoComponent_BluetoothDeviceProvider implements Factory<BluetoothHost> {
  private final NetComponent netComponent;

  DaggerICSShowVehicleInfoComponent_BluetoothDeviceProvider(DaggerICSShowVehicleInfoComponent component,
      DaggerICSShowVehicleInfoComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public BluetoothHost get() {
    BluetoothHost bluetoothDevice = netComponent.getBluetoothHost();
    // Throws NullPointerException with this message when the net component gives null, so
    // injection fails where the value is fetched.
    dagger.internal.Preconditions.checkNotNull(bluetoothDevice, "Cannot return null from a non-@Nullable component method");
  
    return bluetoothDevice;
  }
}
