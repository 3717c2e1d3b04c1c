package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.content.Context;
import android.support.v4.app.b_2;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

/**
 * Hands out the Context from the NetComponent; the control device binding uses it.
 */
class ContextProvider implements Factory<Context> {
  private final NetComponent netComponent;

  /**
   * Reads builder.netComponent once; build() has already required it to be set.
   */
  ContextProvider(DaggerICSVehicleLevelComponent daggerICSVehicleLevelComponent, DaggerICSVehicleLevelComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public Context get() {
    Context context = netComponent.getContext();
    b_2.a((Object) context, "Cannot return null from a non-@Nullable component method");
    return context;
  }
}
