/*
 * Factory whose get() passes the current context to NetModule.createCookieStore, which builds a
 * new RealmCookieStore, and rejects a null result with NullPointerException.
 */
package obvotor.thorley.androidroo.http.modules;

import android.content.Context;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.util.CookieStore;

import javax.inject.Provider;

public final class NetModule_ProvidesCookieStoreFactory implements Factory<CookieStore> {
  private final NetModule module;
  private final Provider<Context> contextProvider;

  public NetModule_ProvidesCookieStoreFactory(NetModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieStore get() {  
    // Builds a new store per call, so sharing one store between the interceptor and getCookieStore
    // relies on DoubleCheckProvider.of in DaggerNetComponent.
    CookieStore store = module.createCookieStore(contextProvider.get());
    dagger.internal.Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
