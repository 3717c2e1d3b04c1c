/*
 * Supplies the vehicle-info component with the FmBluetoothManager held by the net component; the
 * provider keeps nothing but that parent reference.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class DaggerICSShowVehicleInfoComponent_BluetoothManagerProvider implements Factory<FmBluetoothManager> {
  private final NetComponent netComponent;

  DaggerICSShowVehicleInfoComponent_BluetoothManagerProvider(DaggerICSShowVehicleInfoComponent component,
      DaggerICSShowVehicleInfoComponent.Builder builder) {
    // Taken from the builder when the provider is built; a builder without a net component makes
    // get() fail with NullPointerException.
    this.netComponent = builder.netComponent;
  }

  @Override
  public FmBluetoothManager get() {
    FmBluetoothManager fmBluetoothManager = netComponent.getBluetoothManager();
    dagger.internal.Preconditions.checkNotNull(fmBluetoothManager, "Cannot return null from a non-@Nullable component method");
  
    return fmBluetoothManager;
  }
}
