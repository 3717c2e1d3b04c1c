/*
 * Makes the parent NetComponent's CookieStore injectable in the firmware update component,
 * delegating every get to the parent.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class DaggerICSFirmwareUpdateComponent_CookieStoreProvider implements Factory<CookieStore> {
  final DaggerICSFirmwareUpdateComponent.Builder builder;

  private final NetComponent netComponent;

  @Override
  public CookieStore get() {
    CookieStore store = netComponent.getCookieStore();
    // A missing store fails here with NullPointerException rather than at its first use.
    dagger.internal.Preconditions.checkNotNull(store,
            "Cannot return null from a non-@Nullable component method");
    return store;
  }

  DaggerICSFirmwareUpdateComponent_CookieStoreProvider(DaggerICSFirmwareUpdateComponent component,
      DaggerICSFirmwareUpdateComponent.Builder builder) {
    this.builder = builder;
    // The builder needs its NetComponent before this constructor runs.
    this.netComponent = builder.netComponent;
  }
}
