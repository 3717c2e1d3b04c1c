/*
 * Lends the parent NetComponent's FmRealmAdapter to the firmware update component, delegating
 * every get to the parent.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSFirmwareUpdateComponent_RealmAdapterProvider implements Factory<FmRealmAdapter> {
  final DaggerICSFirmwareUpdateComponent.Builder builder;

  private final NetComponent netComponent;

  @Override
  public FmRealmAdapter get() {
    FmRealmAdapter adapter = netComponent.getRealmAdapter();
    // A null adapter fails fast with NullPointerException.
    dagger.internal.Preconditions.checkNotNull(adapter,
            "Cannot return null from a non-@Nullable component method");
    return adapter;
  }

  DaggerICSFirmwareUpdateComponent_RealmAdapterProvider(DaggerICSFirmwareUpdateComponent component,
      DaggerICSFirmwareUpdateComponent.Builder builder) {
    this.builder = builder;
    // Copied out of the builder at construction, so the builder's NetComponent must be set first.
    this.netComponent = builder.netComponent;
  }
}
