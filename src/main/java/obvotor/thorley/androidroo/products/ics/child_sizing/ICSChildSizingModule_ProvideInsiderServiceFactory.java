/*
 * Produces the ObvoTorInsiderService binding from three upstream providers. On each get it
 * resolves the access-token interceptor, the RestAdapter builder and the OkClient, then lets the
 * module's provideInsiderService assemble the service from them. A null service is refused by
 * Preconditions with the message below.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSChildSizingModule_ProvideInsiderServiceFactory implements Factory<ObvoTorInsiderService> {
  private final ICSChildSizingModule module;
  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  private final Provider<RestAdapter.Builder> builderProvider;
  private final Provider<OkClient> clientProvider;

  public ICSChildSizingModule_ProvideInsiderServiceFactory(
      ICSChildSizingModule module,
      Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider,
      Provider<RestAdapter.Builder> builderProvider, Provider<OkClient> clientProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ObvoTorInsiderService get() {
    // The three providers are resolved in argument order on every call, so unscoped providers
    // yield a fresh builder and client each time.
    return Preconditions.checkNotNull(
        module.provideInsiderService(
            interceptorProvider.get(), builderProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
