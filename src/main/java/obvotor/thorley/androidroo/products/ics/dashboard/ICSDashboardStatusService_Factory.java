/*
 * Dagger factory for ICSDashboardStatusService. Each get() call builds a new service from whatever
 * the product-service and Realm-adapter providers return at that moment.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ICSProductService;

import javax.inject.Provider;

public final class ICSDashboardStatusService_Factory implements Factory<ICSDashboardStatusService> {
  /**
   * Kept as providers so the dependencies are resolved on each get() rather than when the factory
   * is built.
   */
  private final Provider<ICSProductService> productServiceProvider;
  private final Provider<FmRealmAdapter> realmAdapterProvider;

  public ICSDashboardStatusService_Factory(Provider<ICSProductService> productServiceProvider, Provider<FmRealmAdapter> realmAdapterProvider) {
    this.productServiceProvider = productServiceProvider;
    this.realmAdapterProvider = realmAdapterProvider;
  }

  @Override
  public ICSDashboardStatusService get() {
    return new ICSDashboardStatusService(productServiceProvider.get(), realmAdapterProvider.get());
  }
}
