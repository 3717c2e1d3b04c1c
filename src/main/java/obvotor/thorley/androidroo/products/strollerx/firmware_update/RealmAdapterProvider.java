/*
 * Dagger factory that supplies the FmRealmAdapter from the firmware-update builder's NetComponent.
 * The NetComponent is captured in the constructor, so replacing it on the builder afterwards does
 * not change what this factory returns.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class RealmAdapterProvider implements dagger.internal.Factory {
  RealmAdapterProvider(MoxiFirmwareUpdateComponent component, MoxiFirmwareUpdateComponent.Builder sub) {
    this.subcomponent = sub;
    this.netComponent = sub.netComponent;
  }

  private final NetComponent netComponent;
  final MoxiFirmwareUpdateComponent.Builder subcomponent;

  @Override
  public Object get() {
    FmRealmAdapter adapter = this.netComponent.getRealmAdapter();
    dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable component method");
    return adapter;
  }
}
