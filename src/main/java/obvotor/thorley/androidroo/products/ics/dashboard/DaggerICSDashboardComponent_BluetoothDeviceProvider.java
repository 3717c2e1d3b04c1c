/*
 * Dagger factory that supplies the BluetoothHost for the dashboard component; each get call asks
 * the NetComponent again and nothing is cached in this class.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

class DaggerICSDashboardComponent_BluetoothDeviceProvider implements Factory<BluetoothHost> {
  private final NetComponent netComponent;

  final DaggerICSDashboardComponent.Builder builder;

  DaggerICSDashboardComponent_BluetoothDeviceProvider(DaggerICSDashboardComponent component, DaggerICSDashboardComponent.Builder builder)
  {
    this.builder = builder;
    // The NetComponent is copied from the builder during construction, so the builder must hold it
    // before this factory is created.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public BluetoothHost get()
  {
    BluetoothHost bluetoothHost = this.netComponent.getBluetoothHost();
    // A null host throws a NullPointerException with this message rather than being injected.
    dagger.internal.Preconditions.checkNotNull(bluetoothHost, "Cannot return null from a non-@Nullable component method");
    return bluetoothHost;
  }
}
