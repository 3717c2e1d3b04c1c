/*
 * Supplies the BluetoothHost for the settings component by calling the NetComponent's
 * getBluetoothHost() on every get().
 */
package obvotor.thorley.androidroo.products.ics.settings;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

class DaggerICSSettingsComponent_FmBluetoothDeviceProvider implements Factory<BluetoothHost> {
    final DaggerICSSettingsComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSSettingsComponent_FmBluetoothDeviceProvider(DaggerICSSettingsComponent daggerICSSettingsComponent, DaggerICSSettingsComponent.Builder builder) {
        this.builder = builder;
        // The NetComponent is copied from the builder once here, so the builder must already hold
        // it.
        netComponent = this.builder.netComponent;
    }

    @Override
    public BluetoothHost get() {
        BluetoothHost bluetoothHost = netComponent.getBluetoothHost();
        // A null host throws a NullPointerException with the message instead of being returned.
        dagger.internal.Preconditions.checkNotNull(bluetoothHost, "Cannot return null from a non-@Nullable component method");
        return bluetoothHost;
    }
}
