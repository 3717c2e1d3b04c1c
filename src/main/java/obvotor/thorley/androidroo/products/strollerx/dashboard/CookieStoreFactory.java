/*
 * Supplies the shared cookie store to the dashboard graph by asking the builder's NetComponent on
 * every get() call, and rejects a null result.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class CookieStoreFactory implements Factory {
  final DaggerDashboardComponent.Builder parentBuilder;
  private final NetComponent netComponent;

  CookieStoreFactory(DaggerDashboardComponent component,
      DaggerDashboardComponent.Builder parentBuilder) {
    this.parentBuilder = parentBuilder;

    // The builder must already hold its NetComponent when this factory is created, because the
    // value is copied here.
    this.netComponent = this.parentBuilder.netComponent;
  }

  @Override
  public Object get() {
    CookieStore store = netComponent.getCookieStore();
    // A null store throws NullPointerException instead of reaching injected code.
    dagger.internal.Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    return store;
  }}
