/*
 * Dagger factory that supplies the CookieStore for the dashboard component; every get call goes to
 * the NetComponent and nothing is stored here.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class DaggerICSDashboardComponent_CookieStoreProvider implements Factory<CookieStore> {
  private final NetComponent netComponent;

  final DaggerICSDashboardComponent.Builder builder;

  DaggerICSDashboardComponent_CookieStoreProvider(DaggerICSDashboardComponent component, DaggerICSDashboardComponent.Builder builder)
  {
    this.builder = builder;
    // The NetComponent is copied from the builder at construction, so the builder must already
    // carry it.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public CookieStore get()
  {
    CookieStore store = this.netComponent.getCookieStore();
    // A null store throws a NullPointerException carrying this message rather than reaching the
    // injected object.
    dagger.internal.Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    return store;
  }
}
