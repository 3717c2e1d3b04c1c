/*
 * Supplies the Bluetooth manager to the dashboard's dependency graph by asking the NetComponent
 * held by the dashboard component builder on each get() call, and fails fast instead of handing
 * out null.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class BluetoothManagerFactory implements Factory {
  final DaggerDashboardComponent.Builder parentBuilder;
  private final NetComponent netComponent;

  BluetoothManagerFactory(DaggerDashboardComponent component,
      DaggerDashboardComponent.Builder parentBuilder) {
    this.parentBuilder = parentBuilder;

    // The NetComponent is read once here, so the builder must already hold it when this factory is
    // constructed.
    this.netComponent = this.parentBuilder.netComponent;
  }

  @Override
  public Object get() {
    FmBluetoothManager manager = netComponent.getBluetoothManager();
    // A null manager throws NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
    return manager;
  }}
