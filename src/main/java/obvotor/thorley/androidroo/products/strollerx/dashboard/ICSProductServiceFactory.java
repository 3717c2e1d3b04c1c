/*
 * Dagger factory producing the ICSProductService: get() takes a Retrofit RestAdapter.Builder and
 * an access-token interceptor from their providers and lets DashboardModule.provideHistoryApi
 * assemble the service from them. A null service is rejected with a NullPointerException.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ICSProductServiceFactory implements dagger.internal.Factory {
  private final DashboardModule component;
  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  /**
   * The builder provider is the second parameter and the interceptor provider the third, the
   * reverse of the field declarations, so callers must pass them in this order.
   */
  public ICSProductServiceFactory(DashboardModule module, Provider<RestAdapter.Builder> builderProvider, Provider<InsiderMessengerAccessTokenInterceptor> tokenInterceptorProvider) {
    this.component = module;
    this.restAdapterBuilderProvider = builderProvider;
    this.interceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public Object get() {
    ICSProductService service = this.component.provideHistoryApi(this.restAdapterBuilderProvider.get(), this.interceptorProvider.get());
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
