/*
 * Supplies ObvoTorInsiderService by collecting its three dependencies from their providers and
 * then calling provideInsiderService. Because the providers are only queried inside get, the
 * interceptor, builder and client are resolved each time a service is requested, not when the
 * factory is built.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSEnteringGuidedInstallModule_ProvideInsiderServiceFactory implements Factory<ObvoTorInsiderService> {
  private final ICSEnteringGuidedInstallModule module;
  
  /**
   * These three providers line up with the parameters of provideInsiderService, in the same order.
   */
  private final Provider<InsiderMessengerAccessTokenInterceptor> insiderMessengerAccessTokenInterceptorProvider;
  
  private final Provider<RestAdapter.Builder> builderProvider;
  
  private final Provider<OkClient> okClientProvider;
  
  public ICSEnteringGuidedInstallModule_ProvideInsiderServiceFactory(ICSEnteringGuidedInstallModule module, Provider<InsiderMessengerAccessTokenInterceptor> insiderMessengerAccessTokenInterceptorProvider, Provider<RestAdapter.Builder> builderProvider, Provider<OkClient> okClientProvider) {  
    this.module = module;
    this.insiderMessengerAccessTokenInterceptorProvider = insiderMessengerAccessTokenInterceptorProvider;
    this.builderProvider = builderProvider;
    this.okClientProvider = okClientProvider;
  }
  
  @Override public ObvoTorInsiderService get() {  
    // Each call obtains a builder from builderProvider, and the module then changes that builder
    // in place. Whether calls share one builder depends on what that provider returns.
    ObvoTorInsiderService service = module.provideInsiderService(insiderMessengerAccessTokenInterceptorProvider.get(), builderProvider.get(), okClientProvider.get());
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

}
