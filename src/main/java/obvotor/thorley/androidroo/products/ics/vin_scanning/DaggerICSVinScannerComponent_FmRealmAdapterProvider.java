/*
 * A Dagger factory that exposes the NetComponent's realm adapter to the scanner component, using
 * the NetComponent its builder held at construction.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSVinScannerComponent_FmRealmAdapterProvider implements Factory<FmRealmAdapter> {
    final DaggerICSVinScannerComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSVinScannerComponent_FmRealmAdapterProvider(DaggerICSVinScannerComponent component, DaggerICSVinScannerComponent.Builder builder) {
        this.builder = builder;
        // This must run after the builder has received its NetComponent. A null copied here makes
        // every get() throw a NullPointerException.
        this.netComponent = builder.netComponent;
    }

    /**
     * Each call delegates to NetComponent.getRealmAdapter(). This provider adds no caching or
     * scoping of its own.
     */
    @Override
    public FmRealmAdapter get() {
        FmRealmAdapter adapter = netComponent.getRealmAdapter();
        // Throws a NullPointerException when NetComponent returns null, so callers only ever
        // receive an adapter.
        dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable component method");
        return adapter;
    }
}
