/*
 * Dagger factory that builds an ICSRecallService by taking the insider service, device repository
 * and Realm adapter from their providers and passing them to the module.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.internal.Factory;

import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;

import javax.inject.Provider;

public final class ICSProductRecallModule_ProvideRecallServiceFactory implements Factory<ICSRecallService> {
  private final ICSProductRecallModule module;
  private final Provider<ObvoTorInsiderService> insiderServiceProvider;
  private final Provider<DeviceRepository> deviceManagerProvider;
  private final Provider<FmRealmAdapter> realmAdapterProvider;

  public ICSProductRecallModule_ProvideRecallServiceFactory(ICSProductRecallModule module, Provider<ObvoTorInsiderService> insiderServiceProvider, Provider<DeviceRepository> deviceManagerProvider, Provider<FmRealmAdapter> realmAdapterProvider) {
    this.module = module;
    this.insiderServiceProvider = insiderServiceProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.realmAdapterProvider = realmAdapterProvider;
  }

  @Override
  public ICSRecallService get() {
    // Each get() fetches the three dependencies anew and so yields a new ICSRecallService with its
    // own recallRecord and checkerResponse.
    ICSRecallService provided = module.provideRecallService(insiderServiceProvider.get(), deviceManagerProvider.get(), realmAdapterProvider.get());
    // A null result throws NullPointerException rather than reaching the caller.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
