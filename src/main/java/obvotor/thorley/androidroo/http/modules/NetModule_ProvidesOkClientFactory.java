/*
 * Factory that, on each get(), wraps the OkHttpClient from its provider in a new OkClient via
 * NetModule.createOkClient, failing with NullPointerException on a null result.
 */
package obvotor.thorley.androidroo.http.modules;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.client.OkClient;

public final class NetModule_ProvidesOkClientFactory implements Factory<OkClient> {
  private final NetModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvidesOkClientFactory(NetModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkClient get() {  
    // The OkHttpClient provider is read on every call, so the wrapped client is whatever that
    // provider hands out; in DaggerNetComponent that is the DoubleCheckProvider-wrapped one.
    OkClient client = module.createOkClient(okHttpClientProvider.get());
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
