/*
 * Exposes the NetComponent's FmBluetoothManager to the settings graph, fetching it on every get()
 * call.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import dagger.internal.Factory;

/* package */ class BluetoothManagerFactory implements Factory<FmBluetoothManager> {
  private final NetComponent netComponent;

  final MoxiSettingsComponent.Builder builder;

  BluetoothManagerFactory(MoxiSettingsComponent daggerDDDComponent, MoxiSettingsComponent.Builder builder) {

    this.builder = builder;
    // The factory captures the NetComponent once, when it is built. Setting a different one on the
    // builder afterwards has no effect on this factory.
    this.netComponent = builder.netComponent;
  }

  @Override
  public FmBluetoothManager get() {
    FmBluetoothManager result = netComponent.getBluetoothManager();
    // Dagger's checkNotNull throws a NullPointerException with this message, so a null manager
    // fails at injection time rather than at first use.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    return result;
  }
}
