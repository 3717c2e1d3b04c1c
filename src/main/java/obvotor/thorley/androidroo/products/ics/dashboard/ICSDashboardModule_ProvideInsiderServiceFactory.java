/*
 * Dagger factory that assembles the insider REST service. It draws an interceptor, a Retrofit
 * builder and an OkHttp client from three providers and hands them to the module.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSDashboardModule_ProvideInsiderServiceFactory implements
        Factory<ObvoTorInsiderService> {
    private final ICSDashboardModule module;
    private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
    private final Provider<RestAdapter.Builder> retrofitBuilderProvider;
    private final Provider<OkClient> clientProvider;

    public ICSDashboardModule_ProvideInsiderServiceFactory(ICSDashboardModule module,
            Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider,
            Provider<RestAdapter.Builder> retrofitBuilderProvider,
            Provider<OkClient> clientProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public ObvoTorInsiderService get() {
        // Each get draws fresh values from all three providers and reruns the module's build,
        // returning a new service object. A null result makes checkNotNull throw a
        // NullPointerException.
        ObvoTorInsiderService service = module.provideInsiderService(interceptorProvider.get(),
                retrofitBuilderProvider.get(),
                clientProvider.get());
        dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
