/*
 * Supplies the BluetoothHost for the product recall component by delegating every get() to the
 * NetComponent taken from the builder.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

class DaggerICSProductRecallComponent_BluetoothHostProvider implements Factory<BluetoothHost> {
    final DaggerICSProductRecallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSProductRecallComponent_BluetoothHostProvider(DaggerICSProductRecallComponent component, DaggerICSProductRecallComponent.Builder builder) {
        this.builder = builder;
        // Captured at construction, so a later change to the builder's NetComponent is not seen by
        // this factory.
        this.netComponent = this.builder.netComponent;
    }

    @Override
    public BluetoothHost get() {
        BluetoothHost returnableInstance = this.netComponent.getBluetoothHost();
        // A null host throws a NullPointerException carrying this message here, so callers of
        // get() never receive null.
        dagger.internal.Preconditions.checkNotNull(returnableInstance, "Cannot return null from a non-@Nullable component method");
        return returnableInstance;
    }
}
