package obvotor.thorley.androidroo.products.strollerx.history;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;

import javax.inject.Provider;

/**
 * Each get creates a new TripStore from the adapter provider and the module's activity. This
 * factory does not share a store between callers.
 */
public final class TripRepositoryFactory implements c.c.b_2 {
    private final HistoryModule module;
    private final Provider<FmRealmAdapter> adapterProvider;

    public TripRepositoryFactory(HistoryModule module, Provider<FmRealmAdapter> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public TripStore get() {
        TripStore result = module.provideTripRepository(adapterProvider.get());
        android.support.v4.app.b_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
