/*
 * Provides the FmBluetoothManager to the product recall component; get() asks the NetComponent for
 * it on each call and rejects a null result before returning it.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class DaggerICSProductRecallComponent_BluetoothManagerProvider implements Factory<FmBluetoothManager> {
    final DaggerICSProductRecallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSProductRecallComponent_BluetoothManagerProvider(DaggerICSProductRecallComponent component, DaggerICSProductRecallComponent.Builder builder) {
        this.builder = builder;
        // The NetComponent reference is copied from the builder here, so the builder must hold it
        // before this factory is created.
        this.netComponent = this.builder.netComponent;
    }

    @Override
    public FmBluetoothManager get() {
        FmBluetoothManager returnableInstance = this.netComponent.getBluetoothManager();
        dagger.internal.Preconditions.checkNotNull(returnableInstance, "Cannot return null from a non-@Nullable component method");
        return returnableInstance;
    }
}
