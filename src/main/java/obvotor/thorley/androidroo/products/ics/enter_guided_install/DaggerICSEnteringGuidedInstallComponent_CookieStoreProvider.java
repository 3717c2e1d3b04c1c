/*
 * Supplies the guided install entry component with the CookieStore of the parent NetComponent, so
 * classes in this component receive the parent's store rather than one of their own.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class DaggerICSEnteringGuidedInstallComponent_CookieStoreProvider
        implements
        Factory<CookieStore> {

    final DaggerICSEnteringGuidedInstallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSEnteringGuidedInstallComponent_CookieStoreProvider(DaggerICSEnteringGuidedInstallComponent component,
            DaggerICSEnteringGuidedInstallComponent.Builder builder) {
        this.builder = builder;
        netComponent = this.builder.netComponent;
    }

    @Override
    public CookieStore get() {
        CookieStore store = netComponent.getCookieStore();
        // A null store from the parent fails here with NullPointerException instead of showing up
        // later at first use.
        dagger.internal.Preconditions.checkNotNull(
                store, "Cannot return null from a non-@Nullable component method");
        return store;
    }
}
