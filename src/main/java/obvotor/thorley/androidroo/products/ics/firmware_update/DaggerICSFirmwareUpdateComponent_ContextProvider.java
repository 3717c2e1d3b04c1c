/*
 * Provides the Android Context from the parent NetComponent to the firmware update component.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.content.Context;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSFirmwareUpdateComponent_ContextProvider implements Factory<Context> {
  final DaggerICSFirmwareUpdateComponent.Builder builder;

  private final NetComponent netComponent;

  @Override
  public Context get() {
    Context context = netComponent.getContext();
    // The Object cast only widens the argument; the check throws NullPointerException on a null
    // Context.
    dagger.internal.Preconditions.checkNotNull((Object) context,
            "Cannot return null from a non-@Nullable component method");
    return context;
  }

  DaggerICSFirmwareUpdateComponent_ContextProvider(DaggerICSFirmwareUpdateComponent component,
      DaggerICSFirmwareUpdateComponent.Builder builder) {
    this.builder = builder;
    // Captured from the builder at construction.
    this.netComponent = builder.netComponent;
  }
}
