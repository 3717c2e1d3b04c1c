/*
 * Dagger factory that supplies the CookieStore for the dashboard alert component; each get call
 * asks the NetComponent again, and this class holds no store itself.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class DaggerICSDashboardAlertComponent_CookieStoreProvider implements Factory<CookieStore> {
  final DaggerICSDashboardAlertComponent.Builder builder;
  private final NetComponent netComponent;

  DaggerICSDashboardAlertComponent_CookieStoreProvider(DaggerICSDashboardAlertComponent component,
                                     DaggerICSDashboardAlertComponent.Builder builder) {
    this.builder = builder;
    // The builder must already carry its NetComponent, because it is copied at construction and
    // never read again.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public CookieStore get() {
    CookieStore provided = netComponent.getCookieStore();
    // A null store fails here with a NullPointerException rather than reaching the object being
    // injected.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }
}
