/*
 * Supplies the vehicle-info component with the Context kept by the net component, asked anew on
 * each get().
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.content.Context;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSShowVehicleInfoComponent_ContextProvider implements Factory<Context> {
  private final NetComponent netComponent;

  DaggerICSShowVehicleInfoComponent_ContextProvider(DaggerICSShowVehicleInfoComponent component,
      DaggerICSShowVehicleInfoComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public Context get() {
    Context context = netComponent.getContext();
    // A null context throws NullPointerException with this message; the Object cast does not
    // change the value returned.
    dagger.internal.Preconditions.checkNotNull((Object) context, "Cannot return null from a non-@Nullable component method");
    return context;
  }
}
