/*
 * Hands the history graph the Bluetooth manager from the NetComponent, asking the component again
 * on each get and failing with NullPointerException if it returns null.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class BluetoothManagerFactory implements Factory<FmBluetoothManager> {
  private final NetComponent netComponent;

  final DaggerHistoryComponent.Builder builder;

  BluetoothManagerFactory(DaggerHistoryComponent.Builder builder) {
    this.builder = builder;
    // Read once here, so the builder's NetComponent must already be set; build checks this first.
    this.netComponent = builder.netComponent;
  }

  @Override
  public FmBluetoothManager get() {
    FmBluetoothManager bluetoothManager = netComponent.getBluetoothManager();
    dagger.internal.Preconditions.checkNotNull(
        bluetoothManager, "Cannot return null from a non-@Nullable component method");
    return bluetoothManager;
  }
}
