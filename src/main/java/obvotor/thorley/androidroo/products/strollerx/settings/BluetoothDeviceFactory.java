/*
 * Hands the NetComponent's BluetoothHost to the settings graph. Each get() asks the NetComponent
 * again and does no caching of its own.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

import dagger.internal.Factory;

/* package */ class BluetoothDeviceFactory implements Factory<BluetoothHost> {
  private final NetComponent netComponent;

  final MoxiSettingsComponent.Builder builder;

  BluetoothDeviceFactory(MoxiSettingsComponent daggerDDDComponent, MoxiSettingsComponent.Builder builder) {

    this.builder = builder;
    // The NetComponent is read here, at construction, so it must already be set on the builder.
    // MoxiSettingsComponent.build checks this before creating any factory.
    this.netComponent = builder.netComponent;
  }

  @Override
  public BluetoothHost get() {
    BluetoothHost result = netComponent.getBluetoothHost();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    return result;
  }
}
