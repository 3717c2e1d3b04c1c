/*
 * Factory whose get() reads the context provider and returns the adapter opened by
 * NetModule.createRealmAdapter, throwing NullPointerException if the module returns null.
 */
package obvotor.thorley.androidroo.http.modules;

import android.content.Context;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;

import javax.inject.Provider;

public final class NetModule_ProvideRealmAdapterFactory implements Factory<FmRealmAdapter> {
  private final NetModule module;
  private final Provider<Context> contextProvider;

  public NetModule_ProvideRealmAdapterFactory(NetModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FmRealmAdapter get() {  
    // Each call constructs and opens a new adapter; DaggerNetComponent wraps this factory in
    // DoubleCheckProvider.of.
    FmRealmAdapter adapter = module.createRealmAdapter(contextProvider.get());
    dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
