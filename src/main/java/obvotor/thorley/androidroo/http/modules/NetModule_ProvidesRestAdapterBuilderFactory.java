/*
 * Factory returning NetModule.createRestAdapterBuilder's result from each get().
 * DaggerNetComponent uses it unwrapped, so every request for a builder yields a new one, and a
 * null result throws NullPointerException.
 */
package obvotor.thorley.androidroo.http.modules;

import dagger.internal.Factory;

import retrofit.RestAdapter;

public final class NetModule_ProvidesRestAdapterBuilderFactory implements Factory<RestAdapter.Builder> {
  private final NetModule module;

  public NetModule_ProvidesRestAdapterBuilderFactory(NetModule module) {  
    this.module = module;
  }

  @Override
  public RestAdapter.Builder get() {  
    RestAdapter.Builder builder = module.createRestAdapterBuilder();
    dagger.internal.Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
