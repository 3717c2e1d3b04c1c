/*
 * Hands the history graph the cookie store from the NetComponent on each get; a null result throws
 * NullPointerException rather than reaching the interceptor factory.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class CookieStoreFactory implements Factory<CookieStore> {
  private final NetComponent netComponent;

  final DaggerHistoryComponent.Builder builder;

  CookieStoreFactory(DaggerHistoryComponent.Builder builder) {
    this.builder = builder;
    // Taken from the builder at construction, so a later change to the builder's field does not
    // reach this factory.
    this.netComponent = builder.netComponent;
  }

  @Override
  public CookieStore get() {
    CookieStore cookieStore = netComponent.getCookieStore();
    dagger.internal.Preconditions.checkNotNull(cookieStore, "Cannot return null from a non-@Nullable component method");
    return cookieStore;
  }
}
