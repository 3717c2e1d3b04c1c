/*
 * Dagger factory that builds an ObvoTorInsiderService by taking the access token interceptor, REST
 * adapter builder and HTTP client from their providers and passing them to the module.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSProductRecallModule_ProvideInsiderServiceFactory implements Factory<ObvoTorInsiderService> {
  private final ICSProductRecallModule module;
  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  private final Provider<RestAdapter.Builder> builderProvider;
  private final Provider<OkClient> okClientProvider;

  public ICSProductRecallModule_ProvideInsiderServiceFactory(ICSProductRecallModule module, Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider, Provider<RestAdapter.Builder> builderProvider, Provider<OkClient> okClientProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.builderProvider = builderProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public ObvoTorInsiderService get() {
    // Each get() fetches all three dependencies anew and creates a new service; the arguments
    // follow provideInsiderService's order of interceptor, builder, client.
    ObvoTorInsiderService provided = module.provideInsiderService(interceptorProvider.get(), builderProvider.get(), okClientProvider.get());
    // A null result throws NullPointerException rather than reaching the caller.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
