/*
 * Supplies ICSEventCodesMap to the vehicle-level component by forwarding each get() to the
 * NetComponent captured from the builder. That NetComponent must already be set when the component
 * initializes.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;

class EventCodesMapProvider implements Factory<ICSEventCodesMap> {
  private final NetComponent netComponent;

  EventCodesMapProvider(DaggerICSVehicleLevelComponent daggerICSVehicleLevelComponent, DaggerICSVehicleLevelComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public ICSEventCodesMap get() {
    ICSEventCodesMap eventCodesMap = netComponent.getEventCodesMap();
    // A null map ends here with a NullPointerException carrying this message, rather than reaching
    // the activity.
    Preconditions.checkNotNull(eventCodesMap, "Cannot return null from a non-@Nullable component method");
    return eventCodesMap;
  }
}
