/*
 * Exposes the parent NetComponent's ICSProductService in the firmware update component, asking the
 * parent on each get and rejecting null.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSFirmwareUpdateComponent_ProductServiceProvider implements Factory<ICSProductService> {
  final DaggerICSFirmwareUpdateComponent.Builder builder;

  private final NetComponent netComponent;

  @Override
  public ICSProductService get() {
    ICSProductService service = netComponent.getIcsProductService();
    // A null service triggers NullPointerException with the message below.
    dagger.internal.Preconditions.checkNotNull(service,
            "Cannot return null from a non-@Nullable component method");
    return service;
  }

  DaggerICSFirmwareUpdateComponent_ProductServiceProvider(DaggerICSFirmwareUpdateComponent component,
      DaggerICSFirmwareUpdateComponent.Builder builder) {
    this.builder = builder;
    // Captured once from the builder; get never reads the builder again.
    this.netComponent = builder.netComponent;
  }
}
