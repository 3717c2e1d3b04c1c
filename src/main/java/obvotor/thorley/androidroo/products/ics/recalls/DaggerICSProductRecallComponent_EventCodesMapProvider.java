/*
 * Provides the ICSEventCodesMap for the product recall component by calling the NetComponent's
 * getEventCodesMap() on each get(), so this factory keeps no map of its own.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;

class DaggerICSProductRecallComponent_EventCodesMapProvider implements Factory<ICSEventCodesMap> {
    final DaggerICSProductRecallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSProductRecallComponent_EventCodesMapProvider(DaggerICSProductRecallComponent component, DaggerICSProductRecallComponent.Builder builder) {
        this.builder = builder;
        this.netComponent = this.builder.netComponent;
    }

    @Override
    public ICSEventCodesMap get() {
        ICSEventCodesMap returnableInstance = this.netComponent.getEventCodesMap();
        // A null map stops here with a NullPointerException carrying the message, instead of being
        // injected.
        dagger.internal.Preconditions.checkNotNull(returnableInstance, "Cannot return null from a non-@Nullable component method");
        return returnableInstance;
    }
}
