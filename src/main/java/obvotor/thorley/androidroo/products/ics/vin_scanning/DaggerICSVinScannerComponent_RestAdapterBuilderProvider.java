/*
 * A Dagger factory for the Retrofit RestAdapter.Builder exposed by the NetComponent captured from
 * the scanner component's builder.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class DaggerICSVinScannerComponent_RestAdapterBuilderProvider implements Factory<RestAdapter.Builder> {
    final DaggerICSVinScannerComponent.Builder builder;
    private final NetComponent netComponent;

    /**
     * Reads netComponent once, here. build() has already rejected a null one, so get() can call it
     * directly each time.
     */
    DaggerICSVinScannerComponent_RestAdapterBuilderProvider(DaggerICSVinScannerComponent component, DaggerICSVinScannerComponent.Builder builder) {
        this.builder = builder;
        this.netComponent = builder.netComponent;
    }

    @Override
    public RestAdapter.Builder get() {
        // Each call gets whatever builder NetComponent returns at that moment; this factory keeps
        // no instance of its own.
        RestAdapter.Builder restAdapterBuilder = netComponent.getRestAdapterBuilder();
        // A null builder is rejected with a NullPointerException before it can reach an injected
        // field.
        dagger.internal.Preconditions.checkNotNull(restAdapterBuilder, "Cannot return null from a non-@Nullable component method");
        return restAdapterBuilder;
    }
}
