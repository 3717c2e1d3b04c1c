/*
 * Builds the ObvoTorInsiderService for the splash graph. Each get() asks the interceptor,
 * RestAdapter.Builder and OkClient providers for a value and passes all three to
 * FmSplashModule.provideInsiderService. A null service is rejected before it is returned.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class FmSplashModule_ProvideInsiderServiceFactory implements Factory<ObvoTorInsiderService> {

    private final FmSplashModule module;
    private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
    private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
    private final Provider<OkClient> okClientProvider;

    public FmSplashModule_ProvideInsiderServiceFactory(FmSplashModule fmSplashModule, Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider, Provider<RestAdapter.Builder> restAdapterBuilderProvider, Provider<OkClient> okClientProvider) {
        this.module = fmSplashModule;
        this.interceptorProvider = interceptorProvider;
        this.restAdapterBuilderProvider = restAdapterBuilderProvider;
        this.okClientProvider = okClientProvider;
    }

    @Override
    public ObvoTorInsiderService get() {
        // The arguments must follow provideInsiderService's order: interceptor, builder, client.
        // The providers are asked again on every call, and nothing is kept in this class.
        ObvoTorInsiderService service = this.module.provideInsiderService(this.interceptorProvider.get(), this.restAdapterBuilderProvider.get(), this.okClientProvider.get());
        dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
