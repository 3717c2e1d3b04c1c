/*
 * Supplies ICSRecallService to the splash graph by combining the insider service, device
 * repository and Realm adapter from their providers through FmSplashModule.provideRecallService.
 * Nothing is stored between calls, so each get() runs the module method again. Whether the inputs
 * are shared depends on how the given providers are scoped.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import dagger.internal.Factory;

import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.products.ics.recalls.ICSRecallService;

import javax.inject.Provider;

public final class FmSplashModule_ProvideRecallServiceFactory implements Factory<ICSRecallService> {

    private final FmSplashModule module;
    private final Provider<ObvoTorInsiderService> insiderServiceProvider;
    private final Provider<DeviceRepository> deviceManagerProvider;
    private final Provider<FmRealmAdapter> realmAdapterProvider;

    public FmSplashModule_ProvideRecallServiceFactory(FmSplashModule fmSplashModule, Provider<ObvoTorInsiderService> insiderServiceProvider, Provider<DeviceRepository> deviceManagerProvider, Provider<FmRealmAdapter> realmAdapterProvider) {
        this.module = fmSplashModule;
        this.insiderServiceProvider = insiderServiceProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.realmAdapterProvider = realmAdapterProvider;
    }

    @Override
    public ICSRecallService get() {
        ICSRecallService service = this.module.provideRecallService(this.insiderServiceProvider.get(), this.deviceManagerProvider.get(), this.realmAdapterProvider.get());
        // A null from provideRecallService throws NullPointerException here, so consumers never
        // receive a missing service.
        dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
