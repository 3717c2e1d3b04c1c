/*
 * A Dagger factory for the Context exposed by NetComponent. It keeps the NetComponent from the
 * builder and forwards every request to it.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.content.Context;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSVinScannerComponent_ContextProvider implements Factory<Context> {
    final DaggerICSVinScannerComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSVinScannerComponent_ContextProvider(DaggerICSVinScannerComponent component, DaggerICSVinScannerComponent.Builder builder) {
        this.builder = builder;
        // Captured once. If the builder held no NetComponent yet, this field stays null and every
        // get() fails.
        this.netComponent = builder.netComponent;
    }

    /**
     * This Context also feeds the ICS bluetooth factory, together with the BluetoothHost from
     * DaggerICSVinScannerComponent_BluetoothHostProvider.
     */
    @Override
    public Context get() {
        Context context = netComponent.getContext();
        // A null Context is rejected here with a NullPointerException instead of being returned.
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }
}
