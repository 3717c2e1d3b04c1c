/*
 * Supplies the CookieStore to the settings component, asking the NetComponent for it on each get()
 * instead of keeping a copy here.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class DaggerICSSettingsComponent_CookieStoreProvider implements Factory<CookieStore> {
    final DaggerICSSettingsComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSSettingsComponent_CookieStoreProvider(DaggerICSSettingsComponent daggerICSSettingsComponent, DaggerICSSettingsComponent.Builder builder) {
        this.builder = builder;
        netComponent = this.builder.netComponent;
    }

    @Override
    public CookieStore get() {
        CookieStore cookieStore = netComponent.getCookieStore();
        // Null fails here with a NullPointerException carrying the message, so injected code never
        // sees a null store.
        dagger.internal.Preconditions.checkNotNull(cookieStore, "Cannot return null from a non-@Nullable component method");
        return cookieStore;
    }
}
