/*
 * Exposes the NetComponent's BluetoothHost to the dashboard graph, where it is passed to
 * DeviceFactory.create along with the Context provider. Each get() asks the NetComponent again,
 * and a null host throws a NullPointerException.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

class DeviceProvider implements dagger.internal.Factory {
    final DaggerDashboardComponent.Builder builder;
    private final NetComponent netComponent;

    @Override
    public Object get() {
        BluetoothHost device = this.netComponent.getBluetoothHost();
        dagger.internal.Preconditions.checkNotNull(device, "Cannot return null from a non-@Nullable component method");
        return device;
    }

    DeviceProvider(DaggerDashboardComponent component, DaggerDashboardComponent.Builder builder) {
        this.builder = builder;
        this.netComponent = builder.netComponent;
    }
}
