/*
 * Supplies ICSRecallService by pulling the insider service, device repository and Realm adapter
 * from their providers and passing them to provideRecallService. The module adds the recall
 * contract it stored at construction.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import dagger.internal.Factory;

import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.products.ics.recalls.ICSRecallService;

import javax.inject.Provider;

public final class ICSEnteringGuidedInstallModule_ProvideRecallServiceFactory implements Factory<ICSRecallService> {
  private final ICSEnteringGuidedInstallModule module;
  
  private final Provider<ObvoTorInsiderService> obvoTorInsiderServiceProvider;
  
  /**
   * Feeds the second argument of provideRecallService. In this module it is typically backed by
   * the device-manager factory.
   */
  private final Provider<DeviceRepository> deviceManagerProvider;
  
  private final Provider<FmRealmAdapter> fmRealmAdapterProvider;
  
  public ICSEnteringGuidedInstallModule_ProvideRecallServiceFactory(ICSEnteringGuidedInstallModule module, Provider<ObvoTorInsiderService> obvoTorInsiderServiceProvider, Provider<DeviceRepository> deviceManagerProvider, Provider<FmRealmAdapter> fmRealmAdapterProvider) {  
    this.module = module;
    this.obvoTorInsiderServiceProvider = obvoTorInsiderServiceProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.fmRealmAdapterProvider = fmRealmAdapterProvider;
  }
  
  @Override public ICSRecallService get() {  
    // Resolving obvoTorInsiderServiceProvider can trigger the insider-service factory, so one
    // recall service request may build a whole Retrofit service.
    ICSRecallService service = module.provideRecallService(obvoTorInsiderServiceProvider.get(), deviceManagerProvider.get(), fmRealmAdapterProvider.get());
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

}
