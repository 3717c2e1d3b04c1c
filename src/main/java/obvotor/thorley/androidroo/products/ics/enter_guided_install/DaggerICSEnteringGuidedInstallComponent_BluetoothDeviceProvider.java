/*
 * Feeds the BluetoothHost from the parent NetComponent into the guided install entry component and
 * checks it for null on every request.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

class DaggerICSEnteringGuidedInstallComponent_BluetoothDeviceProvider
        implements
        Factory<BluetoothHost> {

    final DaggerICSEnteringGuidedInstallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSEnteringGuidedInstallComponent_BluetoothDeviceProvider(DaggerICSEnteringGuidedInstallComponent component,
            DaggerICSEnteringGuidedInstallComponent.Builder builder) {
        this.builder = builder;
        // Because netComponent is read from the builder here, the builder must be fully set up
        // before this provider is created.
        netComponent = this.builder.netComponent;
    }

    @Override
    public BluetoothHost get() {
        BluetoothHost host = netComponent.getBluetoothHost();
        // A null host stops injection with NullPointerException.
        dagger.internal.Preconditions.checkNotNull(
                host, "Cannot return null from a non-@Nullable component method");
        return host;
    }
}
