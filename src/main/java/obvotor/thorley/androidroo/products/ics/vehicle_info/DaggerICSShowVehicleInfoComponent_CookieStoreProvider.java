/*
 * Supplies the vehicle-info component with the CookieStore from the net component, so this screen
 * uses whatever cookie store that parent hands out.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class DaggerICSShowVehicleInfoComponent_CookieStoreProvider implements Factory<CookieStore> {
  private final NetComponent netComponent;

  DaggerICSShowVehicleInfoComponent_CookieStoreProvider(DaggerICSShowVehicleInfoComponent component,
      DaggerICSShowVehicleInfoComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public CookieStore get() {
    CookieStore cookieStore = netComponent.getCookieStore();
    // A null store fails here with NullPointerException and this message instead of being
    // injected.
    dagger.internal.Preconditions.checkNotNull(cookieStore, "Cannot return null from a non-@Nullable component method");
  
    return cookieStore;
  }
}
