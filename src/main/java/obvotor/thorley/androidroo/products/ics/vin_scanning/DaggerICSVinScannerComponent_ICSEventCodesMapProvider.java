/*
 * A Dagger factory that supplies the ICS event code map held by the NetComponent captured from the
 * scanner component's builder.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;

class DaggerICSVinScannerComponent_ICSEventCodesMapProvider implements Factory<ICSEventCodesMap> {
    final DaggerICSVinScannerComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSVinScannerComponent_ICSEventCodesMapProvider(DaggerICSVinScannerComponent component, DaggerICSVinScannerComponent.Builder builder) {
        this.builder = builder;
        // A snapshot of the builder's NetComponent. Setting another one on the builder afterwards
        // leaves this factory unchanged.
        this.netComponent = builder.netComponent;
    }

    /**
     * Event codes come from NetComponent on every call. This provider adds no caching or scoping
     * of its own.
     */
    @Override
    public ICSEventCodesMap get() {
        ICSEventCodesMap map = netComponent.getEventCodesMap();
        // A null map is refused here with a NullPointerException, so no consumer receives null.
        dagger.internal.Preconditions.checkNotNull(map, "Cannot return null from a non-@Nullable component method");
        return map;
    }
}
