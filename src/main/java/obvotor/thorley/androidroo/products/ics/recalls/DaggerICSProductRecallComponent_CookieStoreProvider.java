/*
 * Supplies the CookieStore used by the product recall component, fetched from the NetComponent on
 * every get() rather than held in this factory.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class DaggerICSProductRecallComponent_CookieStoreProvider implements Factory<CookieStore> {
    final DaggerICSProductRecallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSProductRecallComponent_CookieStoreProvider(DaggerICSProductRecallComponent component, DaggerICSProductRecallComponent.Builder builder) {
        this.builder = builder;
        // The builder must already carry its NetComponent when this runs.
        this.netComponent = this.builder.netComponent;
    }

    @Override
    public CookieStore get() {
        CookieStore returnableInstance = this.netComponent.getCookieStore();
        // Null is refused here: the check throws a NullPointerException, so the injected
        // CookieStore is always non-null.
        dagger.internal.Preconditions.checkNotNull(returnableInstance, "Cannot return null from a non-@Nullable component method");
        return returnableInstance;
    }
}
