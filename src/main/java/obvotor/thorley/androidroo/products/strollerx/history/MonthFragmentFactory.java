/*
 * Supplies a month-view date fragment on each get() call. It takes a TripStore from its provider,
 * passes it to HistoryModule.provideMonthFragment and fails the not-null precondition on a null
 * result. Each call yields a new fragment with its own range.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import javax.inject.Provider;

public final class MonthFragmentFactory implements dagger.internal.Factory {
    private final HistoryModule module;
    private final Provider<TripStore> tripRepositoryProvider;

    public MonthFragmentFactory(HistoryModule module, Provider<TripStore> tripRepositoryProvider) {
        this.module = module;
        this.tripRepositoryProvider = tripRepositoryProvider;
    }

    @Override
    public MoxiHistoryDateViewFragment get() {
        MoxiHistoryDateViewFragment result = module.provideMonthFragment(
            tripRepositoryProvider.get());
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
