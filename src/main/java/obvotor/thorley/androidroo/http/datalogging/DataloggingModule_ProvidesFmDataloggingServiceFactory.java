/*
 * Dagger factory producing the data-logging Retrofit service. Each get() pulls a rest adapter
 * builder, an OkClient and an interceptor from their providers and hands them to the module, which
 * builds the adapter. create() is a static alternative to the constructor. Neither checks its
 * arguments, so a null provider fails only on the first get().
 */
package obvotor.thorley.androidroo.http.datalogging;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.apis.FmDataLoggingService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DataloggingModule_ProvidesFmDataloggingServiceFactory
        implements Factory<FmDataLoggingService> {
    /**
     * Providers are stored rather than resolved, so no dependency is built until get().
     */
    private final DataloggingModule module;
    private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
    private final Provider<OkClient> okClientProvider;
    private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;

    public DataloggingModule_ProvidesFmDataloggingServiceFactory(
            DataloggingModule module,
            Provider<RestAdapter.Builder> restAdapterBuilderProvider,
            Provider<OkClient> okClientProvider,
            Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider) {
        this.module = module;
        this.restAdapterBuilderProvider = restAdapterBuilderProvider;
        this.okClientProvider = okClientProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static Factory<FmDataLoggingService> create(
            DataloggingModule module,
            Provider<RestAdapter.Builder> restAdapterBuilderProvider,
            Provider<OkClient> okClientProvider,
            Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider) {
        return new DataloggingModule_ProvidesFmDataloggingServiceFactory(
                module, restAdapterBuilderProvider, okClientProvider, interceptorProvider);
    }

    @Override
    public FmDataLoggingService get() {
        // Arguments are resolved left to right in the module's parameter order. Nothing is cached
        // here, so each get() builds a new adapter and service unless this factory is wrapped in a
        // scope.
        FmDataLoggingService result =
                module.createFmDataLoggingService(
                        restAdapterBuilderProvider.get(), okClientProvider.get(), interceptorProvider.get());
        // Throws NullPointerException with this message if the module returns null.
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
