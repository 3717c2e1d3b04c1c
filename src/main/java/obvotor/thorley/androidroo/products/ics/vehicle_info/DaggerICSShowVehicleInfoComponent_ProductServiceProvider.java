/*
 * Supplies the vehicle-info component with the ICSProductService that the net component exposes;
 * each get() asks the parent again and returns its answer unchanged.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSShowVehicleInfoComponent_ProductServiceProvider implements Factory<ICSProductService> {
  private final NetComponent netComponent;

  DaggerICSShowVehicleInfoComponent_ProductServiceProvider(DaggerICSShowVehicleInfoComponent component,
      DaggerICSShowVehicleInfoComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public ICSProductService get() {
    ICSProductService icsProductService = netComponent.getIcsProductService();
    // Throws NullPointerException with this message if the parent returns null, so callers never
    // receive a null service.
    dagger.internal.Preconditions.checkNotNull(icsProductService, "Cannot return null from a non-@Nullable component method");
  
    return icsProductService;
  }
}
