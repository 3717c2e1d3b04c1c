/*
 * Passes the FmBluetoothManager held by the parent NetComponent to the guided install entry
 * component; this class neither creates nor caches a manager.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class DaggerICSEnteringGuidedInstallComponent_BluetoothManagerProvider
        implements
        Factory<FmBluetoothManager> {

    final DaggerICSEnteringGuidedInstallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSEnteringGuidedInstallComponent_BluetoothManagerProvider(DaggerICSEnteringGuidedInstallComponent component,
            DaggerICSEnteringGuidedInstallComponent.Builder builder) {
        this.builder = builder;
        // The builder reference is kept next to the copied NetComponent, but get reads only the
        // copy.
        netComponent = this.builder.netComponent;
    }

    @Override
    public FmBluetoothManager get() {
        FmBluetoothManager manager = netComponent.getBluetoothManager();
        // Turns a null manager into an immediate NullPointerException carrying the message below.
        dagger.internal.Preconditions.checkNotNull(
                manager,
                "Cannot return null from a non-@Nullable component method");
        return manager;
    }
}
