/*
 * Provides the FmBluetoothManager for the settings component; get() fetches it from the
 * NetComponent every time and returns it only after a null check.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class DaggerICSSettingsComponent_BluetoothManagerProvider implements Factory<FmBluetoothManager> {
    final DaggerICSSettingsComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSSettingsComponent_BluetoothManagerProvider(DaggerICSSettingsComponent daggerICSSettingsComponent, DaggerICSSettingsComponent.Builder builder) {
        this.builder = builder;
        // The builder's NetComponent is captured here, so it must be assigned before this factory
        // is constructed.
        netComponent = this.builder.netComponent;
    }

    @Override
    public FmBluetoothManager get() {
        FmBluetoothManager bluetoothManager = netComponent.getBluetoothManager();
        dagger.internal.Preconditions.checkNotNull(bluetoothManager, "Cannot return null from a non-@Nullable component method");
        return bluetoothManager;
    }
}
