/*
 * Supplies the vehicle-info component with the ICSEventCodesMap, reading it through the net
 * component stored from the builder each time get() is called.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;

class DaggerICSShowVehicleInfoComponent_EventCodesMapProvider implements Factory<ICSEventCodesMap> {
  private final NetComponent netComponent;

  DaggerICSShowVehicleInfoComponent_EventCodesMapProvider(DaggerICSShowVehicleInfoComponent component,
      DaggerICSShowVehicleInfoComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public ICSEventCodesMap get() {
    ICSEventCodesMap eventCodesMap = netComponent.getEventCodesMap();
    // Null from the parent throws NullPointerException with this message, so no injected field is
    // left holding null.
    dagger.internal.Preconditions.checkNotNull(eventCodesMap, "Cannot return null from a non-@Nullable component method");
  
    return eventCodesMap;
  }
}
