/*
 * Exposes the NetComponent's FmRealmAdapter to the dashboard graph, where it fills the activity's
 * realmAdapter field and feeds HistoryStoreFactory. The NetComponent is captured from the builder
 * in the constructor, and a null adapter makes get() throw a NullPointerException.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class RealmAdapterProvider implements dagger.internal.Factory {
    final DaggerDashboardComponent.Builder builder;
    private final NetComponent netComponent;

    @Override
    public Object get() {
        FmRealmAdapter realmAdapter = this.netComponent.getRealmAdapter();
        dagger.internal.Preconditions.checkNotNull(realmAdapter, "Cannot return null from a non-@Nullable component method");
        return realmAdapter;
    }

    RealmAdapterProvider(DaggerDashboardComponent component, DaggerDashboardComponent.Builder builder) {
        this.builder = builder;
        this.netComponent = builder.netComponent;
    }
}
