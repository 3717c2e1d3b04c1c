/*
 * Factory whose get() calls NetModule.createOkHttpClient, returning a newly configured TLS 1.2
 * client each time and throwing NullPointerException if the module returns null.
 */
package obvotor.thorley.androidroo.http.modules;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

public final class NetModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  public NetModule_ProvidesOkHttpClientFactory(NetModule module) {  
    this.module = module;
  }

  @Override
  public OkHttpClient get() {  
    OkHttpClient client = module.createOkHttpClient();
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
