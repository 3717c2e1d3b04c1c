/*
 * Builds the history REST service on each get() call. A RestAdapter builder and an access-token
 * interceptor are fetched from their providers and handed to HistoryModule.provideApiService. A
 * null result fails the not-null precondition.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ApiServiceFactory implements dagger.internal.Factory {
    private final HistoryModule module;
    private final Provider<RestAdapter.Builder> builderProvider;
    private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;

    public ApiServiceFactory(HistoryModule module, Provider<RestAdapter.Builder> builderProvider, Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public ICSProductService get() {
        // provideApiService changes the builder it receives in place, setting its converter,
        // endpoint and interceptor. So whatever builder instance the provider returns ends up
        // configured for the history API.
        ICSProductService result = module.provideApiService(builderProvider.get(), interceptorProvider.get());
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
