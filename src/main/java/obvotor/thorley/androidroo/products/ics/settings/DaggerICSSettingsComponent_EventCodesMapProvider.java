/*
 * Adapts the NetComponent's ICSEventCodesMap to a Factory for DaggerICSSettingsComponent: the
 * NetComponent is read from the builder once at construction, and every get() fetches the map
 * again with nothing cached.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;

/**
 * Factory that hands out the NetComponent's ICSEventCodesMap.
 */
class DaggerICSSettingsComponent_EventCodesMapProvider implements Factory<ICSEventCodesMap> {
    final DaggerICSSettingsComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSSettingsComponent_EventCodesMapProvider(DaggerICSSettingsComponent daggerICSSettingsComponent, DaggerICSSettingsComponent.Builder builder) {
        this.builder = builder;
        // Read once from the builder at construction.
        netComponent = this.builder.netComponent;
    }

    @Override
    public ICSEventCodesMap get() {
        // Each get() calls getEventCodesMap again.
        ICSEventCodesMap eventCodesMap = netComponent.getEventCodesMap();
        // A null map throws NullPointerException with this message, so callers of get() never
        // receive null.
        dagger.internal.Preconditions.checkNotNull(eventCodesMap, "Cannot return null from a non-@Nullable component method");
        return eventCodesMap;
    }
}
