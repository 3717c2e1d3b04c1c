/*
 * Supplies the CookieStore by asking the builder's NetComponent on every get(); a null result is
 * rejected with a NullPointerException.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class CookieStoreProvider implements Factory<CookieStore> {
  private final NetComponent netComponent;

  CookieStoreProvider(DaggerICSVehicleLevelComponent daggerICSVehicleLevelComponent, DaggerICSVehicleLevelComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public CookieStore get() {
    // In the component this provider only feeds the InsiderMessengerAccessTokenInterceptor
    // factory, so the activity never receives the CookieStore directly.
    CookieStore cookieStore = netComponent.getCookieStore();
    Preconditions.checkNotNull(cookieStore, "Cannot return null from a non-@Nullable component method");
    return cookieStore;
  }
}
