/*
 * A Dagger factory for FmBluetoothManager that delegates to the NetComponent the scanner
 * component's builder held when the factory was built.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class DaggerICSVinScannerComponent_FmBluetoothManagerProvider implements Factory<FmBluetoothManager> {
    final DaggerICSVinScannerComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSVinScannerComponent_FmBluetoothManagerProvider(DaggerICSVinScannerComponent component, DaggerICSVinScannerComponent.Builder builder) {
        this.builder = builder;
        // Fixed at construction. Replacing the builder's NetComponent afterwards does not change
        // what this factory returns.
        this.netComponent = builder.netComponent;
    }

    /**
     * Each call delegates to NetComponent.getBluetoothManager(). The result reaches the activity
     * through the members injector and is not cached here.
     */
    @Override
    public FmBluetoothManager get() {
        FmBluetoothManager manager = netComponent.getBluetoothManager();
        // Turns a null manager into an immediate NullPointerException, so the problem is not left
        // to surface later as a null field.
        dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
        return manager;
    }
}
