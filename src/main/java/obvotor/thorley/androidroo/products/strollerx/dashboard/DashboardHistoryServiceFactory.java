/*
 * Dagger factory for StrollerTripLoader: each get() takes a TripStore and an ICSProductService
 * from their providers and passes both to DashboardModule.historyPresenter, then rejects a null
 * result with a NullPointerException.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.products.strollerx.history.TripStore;

import app.stroller.trips.StrollerTripLoader;

import javax.inject.Provider;

public final class DashboardHistoryServiceFactory implements dagger.internal.Factory {
  private final DashboardModule component;
  private final Provider<TripStore> historyProvider;
  private final Provider<ICSProductService> serviceProvider;

  public DashboardHistoryServiceFactory(DashboardModule module, Provider<TripStore> tripStoreProvider, Provider<ICSProductService> productServiceProvider) {
    this.component = module;
    this.historyProvider = tripStoreProvider;
    this.serviceProvider = productServiceProvider;
  }

  @Override
  public Object get() {
    // Java evaluates arguments left to right, so the TripStore provider runs before the product
    // service provider, and a failure in it stops the call before the service is fetched.
    StrollerTripLoader loader = this.component.historyPresenter(this.historyProvider.get(), this.serviceProvider.get());
    dagger.internal.Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
    return loader;
  }
}
