/*
 * Hands the FmRealmAdapter to the product recall component; each get() asks the NetComponent
 * again, so which adapter is returned is decided there, not here.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSProductRecallComponent_RealmAdapterProvider implements Factory<FmRealmAdapter> {
    final DaggerICSProductRecallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSProductRecallComponent_RealmAdapterProvider(DaggerICSProductRecallComponent component, DaggerICSProductRecallComponent.Builder builder) {
        this.builder = builder;
        // Copied once from the builder, so the builder's NetComponent must be set before this
        // constructor runs.
        this.netComponent = this.builder.netComponent;
    }

    @Override
    public FmRealmAdapter get() {
        FmRealmAdapter returnableInstance = this.netComponent.getRealmAdapter();
        dagger.internal.Preconditions.checkNotNull(returnableInstance, "Cannot return null from a non-@Nullable component method");
        return returnableInstance;
    }
}
