/*
 * A Dagger factory that forwards each request for a CookieStore to the NetComponent copied from
 * the scanner component's builder.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class DaggerICSVinScannerComponent_CookieStoreProvider implements Factory<CookieStore> {
    final DaggerICSVinScannerComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSVinScannerComponent_CookieStoreProvider(DaggerICSVinScannerComponent component, DaggerICSVinScannerComponent.Builder builder) {
        this.builder = builder;
        // Taken from the builder at this moment, so the builder must already hold its NetComponent
        // when this factory is created.
        this.netComponent = builder.netComponent;
    }

    /**
     * This provider feeds the interceptor factory. Every get() goes back to NetComponent, with no
     * caching at this level.
     */
    @Override
    public CookieStore get() {
        CookieStore store = netComponent.getCookieStore();
        // A null store ends the call with a NullPointerException carrying this message.
        dagger.internal.Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
        return store;
    }
}
