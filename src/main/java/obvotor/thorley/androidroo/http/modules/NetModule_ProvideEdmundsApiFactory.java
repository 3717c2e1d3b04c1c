/*
 * Dagger-style factory that builds the ICS product service on each get(). It passes one builder
 * and one interceptor, pulled from its providers, to NetModule.createIcsProductService.
 */
package obvotor.thorley.androidroo.http.modules;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class NetModule_ProvideEdmundsApiFactory implements Factory<ICSProductService> {
  private final NetModule module;
  private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;

  public NetModule_ProvideEdmundsApiFactory(NetModule module, Provider<RestAdapter.Builder> restAdapterBuilderProvider, Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider) {  
    this.module = module;
    this.restAdapterBuilderProvider = restAdapterBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public ICSProductService get() {  
    // Both providers are read on every call; with DaggerNetComponent's unwrapped builder provider,
    // this means a new builder per call. The null check turns a null result into a
    // NullPointerException carrying the given message.
    ICSProductService service = module.createIcsProductService(restAdapterBuilderProvider.get(), interceptorProvider.get());
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
