/*
 * Dagger factory that supplies the FmBluetoothManager for the dashboard alert component by asking
 * the NetComponent each time get is called; this class keeps no instance of its own.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class DaggerICSDashboardAlertComponent_BluetoothManagerProvider implements Factory<FmBluetoothManager> {
  final DaggerICSDashboardAlertComponent.Builder builder;
  private final NetComponent netComponent;

  DaggerICSDashboardAlertComponent_BluetoothManagerProvider(DaggerICSDashboardAlertComponent component,
                                     DaggerICSDashboardAlertComponent.Builder builder) {
    this.builder = builder;
    // The NetComponent is read from the builder once, here, so the builder must already hold it
    // when this factory is built.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public FmBluetoothManager get() {
    FmBluetoothManager provided = netComponent.getBluetoothManager();
    // If the component returns null, this throws a NullPointerException with this message instead
    // of injecting null.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }
}
