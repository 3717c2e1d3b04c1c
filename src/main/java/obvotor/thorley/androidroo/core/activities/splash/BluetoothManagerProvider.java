/*
 * Supplies the Bluetooth manager to the splash component by asking the NetComponent captured from
 * the builder on every get() call; a null result is rejected with a NullPointerException carrying
 * the message below.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

/**
 * {@link Factory} implementation for {@link FmBluetoothManager}.
 *
 */
class BluetoothManagerProvider implements Factory<FmBluetoothManager> {
  /**
   * Read once at construction; build() has already rejected a missing NetComponent, so this is
   * never null here.
   */
  private final NetComponent netComponent;

  BluetoothManagerProvider(DaggerFmSplashComponent.Builder builder) {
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
