/*
 * Bridges the parent NetComponent's ICSEventCodesMap into the firmware update component; each get
 * asks the parent and null-checks the answer.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;

class DaggerICSFirmwareUpdateComponent_EventCodesMapProvider implements Factory<ICSEventCodesMap> {
  final DaggerICSFirmwareUpdateComponent.Builder builder;

  private final NetComponent netComponent;

  @Override
  public ICSEventCodesMap get() {
    ICSEventCodesMap map = netComponent.getEventCodesMap();
    // A null map becomes a NullPointerException with the message below.
    dagger.internal.Preconditions.checkNotNull(map,
            "Cannot return null from a non-@Nullable component method");
    return map;
  }

  DaggerICSFirmwareUpdateComponent_EventCodesMapProvider(DaggerICSFirmwareUpdateComponent component,
      DaggerICSFirmwareUpdateComponent.Builder builder) {
    this.builder = builder;
    // Copied from the builder once, so later changes to the builder are not reflected here.
    this.netComponent = builder.netComponent;
  }
}
