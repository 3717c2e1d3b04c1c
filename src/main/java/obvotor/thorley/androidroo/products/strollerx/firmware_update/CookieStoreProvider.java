/*
 * Dagger factory that supplies the CookieStore of the NetComponent carried by the firmware-update
 * builder, failing with a NullPointerException if that NetComponent returns null.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class CookieStoreProvider implements dagger.internal.Factory {
  CookieStoreProvider(MoxiFirmwareUpdateComponent component, MoxiFirmwareUpdateComponent.Builder sub) {
    this.subcomponent = sub;
    // Reads netComponent through the subcomponent field assigned on the line above, so the two
    // assignments must stay in this order.
    this.netComponent = subcomponent.netComponent;
  }

  private final NetComponent netComponent;
  final MoxiFirmwareUpdateComponent.Builder subcomponent;

  @Override
  public Object get() {
    CookieStore store = this.netComponent.getCookieStore();
    dagger.internal.Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    return store;
  }
}
