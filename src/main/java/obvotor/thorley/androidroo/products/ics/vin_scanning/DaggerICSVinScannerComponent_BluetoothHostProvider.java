/*
 * A Dagger factory returning the BluetoothHost exposed by the NetComponent that the scanner
 * component's builder carried when this factory was made.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

class DaggerICSVinScannerComponent_BluetoothHostProvider implements Factory<BluetoothHost> {
    final DaggerICSVinScannerComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSVinScannerComponent_BluetoothHostProvider(DaggerICSVinScannerComponent component, DaggerICSVinScannerComponent.Builder builder) {
        this.builder = builder;
        // Only this copy is used by get(). A null here shows up as a NullPointerException on the
        // first call.
        this.netComponent = builder.netComponent;
    }

    /**
     * With Context, this is one of two inputs the InfantCarSeatModule factory needs to build the
     * ICS ControlDevice.
     */
    @Override
    public BluetoothHost get() {
        BluetoothHost host = netComponent.getBluetoothHost();
        // A null host from NetComponent stops here with a NullPointerException, so no injected
        // field is left null.
        dagger.internal.Preconditions.checkNotNull(host, "Cannot return null from a non-@Nullable component method");
        return host;
    }
}
