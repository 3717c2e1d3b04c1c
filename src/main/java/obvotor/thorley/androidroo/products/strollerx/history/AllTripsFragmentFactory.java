/*
 * Supplies the all-trips history fragment on each get() call. It takes a TripStore from its
 * provider and passes it to HistoryModule.provideAllTripsFragment. A null result fails Dagger's
 * not-null precondition, which throws a NullPointerException.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import javax.inject.Provider;

public final class AllTripsFragmentFactory implements dagger.internal.Factory {
    private final HistoryModule module;
    private final Provider<TripStore> tripRepositoryProvider;

    public AllTripsFragmentFactory(HistoryModule module, Provider<TripStore> tripRepositoryProvider) {
        this.module = module;
        this.tripRepositoryProvider = tripRepositoryProvider;
    }

    @Override
    public MoxiHistoryAllTripsViewFragment get() {
        MoxiHistoryAllTripsViewFragment result = module.provideAllTripsFragment(
            tripRepositoryProvider.get());
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
