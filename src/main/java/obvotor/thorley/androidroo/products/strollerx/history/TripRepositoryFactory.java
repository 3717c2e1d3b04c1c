/*
 * Supplies a TripStore on each get() call. It fetches the Realm adapter from its provider and
 * passes it to HistoryModule.provideTripRepository, which pairs it with the module's activity. A
 * null result fails the not-null precondition.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;

import javax.inject.Provider;

public final class TripRepositoryFactory implements dagger.internal.Factory {
    private final HistoryModule module;
    private final Provider<FmRealmAdapter> adapterProvider;

    public TripRepositoryFactory(HistoryModule module, Provider<FmRealmAdapter> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public TripStore get() {
        TripStore result = module.provideTripRepository(adapterProvider.get());
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
