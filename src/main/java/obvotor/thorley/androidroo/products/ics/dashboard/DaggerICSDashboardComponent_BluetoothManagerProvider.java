/*
 * Dagger factory that supplies the FmBluetoothManager for the dashboard component, delegating each
 * get call to the NetComponent without keeping the result.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class DaggerICSDashboardComponent_BluetoothManagerProvider implements Factory<FmBluetoothManager> {
  private final NetComponent netComponent;

  final DaggerICSDashboardComponent.Builder builder;

  DaggerICSDashboardComponent_BluetoothManagerProvider(DaggerICSDashboardComponent component, DaggerICSDashboardComponent.Builder builder)
  {
    this.builder = builder;
    // The builder is read only here, so its NetComponent must already be set when this factory is
    // built.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public FmBluetoothManager get()
  {
    FmBluetoothManager manager = this.netComponent.getBluetoothManager();
    // If the component returns null, a NullPointerException with this message is thrown instead of
    // injecting it.
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
    return manager;
  }
}
