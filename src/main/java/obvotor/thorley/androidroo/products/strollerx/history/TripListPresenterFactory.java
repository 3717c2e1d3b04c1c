/*
 * Creates a StrollerTripLoader on each get() call. It takes a TripStore and an ICSProductService
 * from their providers and hands both to HistoryModule.provideTripListPresenter, which also adds
 * the module's TripsListener. A null return fails Dagger's not-null precondition with a
 * NullPointerException.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import obvotor.thorley.androidroo.http.apis.ICSProductService;

import app.stroller.trips.StrollerTripLoader;

import javax.inject.Provider;

public final class TripListPresenterFactory implements dagger.internal.Factory {
    private final HistoryModule module;
    private final Provider<TripStore> tripRepositoryProvider;
    private final Provider<ICSProductService> serviceProvider;

    public TripListPresenterFactory(HistoryModule module, Provider<TripStore> tripRepositoryProvider, Provider<ICSProductService> serviceProvider) {
        this.module = module;
        this.tripRepositoryProvider = tripRepositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public StrollerTripLoader get() {
        StrollerTripLoader result = module.provideTripListPresenter(tripRepositoryProvider.get(), serviceProvider.get());
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
