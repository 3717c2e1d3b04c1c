/*
 * Supplies the Android Context to the vehicle-level component by passing each get() to the
 * NetComponent the builder held when this provider was created.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.content.Context;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class ContextProvider implements Factory<Context> {
  private final NetComponent netComponent;

  ContextProvider(DaggerICSVehicleLevelComponent daggerICSVehicleLevelComponent, DaggerICSVehicleLevelComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public Context get() {
    Context context = netComponent.getContext();
    // Null is rejected with a NullPointerException; the component feeds this Context only into the
    // ControlDevice factory.
    Preconditions.checkNotNull((Object) context, "Cannot return null from a non-@Nullable component method");
    return context;
  }
}
