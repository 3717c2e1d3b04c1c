/*
 * Supplies FmBluetoothManager for injection into the vehicle-level activity, fetching it from the
 * builder's NetComponent on each get().
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class FmBluetoothManagerProvider implements Factory<FmBluetoothManager> {
  private final NetComponent netComponent;

  FmBluetoothManagerProvider(DaggerICSVehicleLevelComponent daggerICSVehicleLevelComponent, DaggerICSVehicleLevelComponent.Builder builder) {
    // The builder's field is read during the component's initialize, after build() has checked
    // that it is non-null.
    this.netComponent = builder.netComponent;
  }

  @Override
  public FmBluetoothManager get() {
    FmBluetoothManager bluetoothManager = netComponent.getBluetoothManager();
    Preconditions.checkNotNull(bluetoothManager, "Cannot return null from a non-@Nullable component method");
    return bluetoothManager;
  }
}
