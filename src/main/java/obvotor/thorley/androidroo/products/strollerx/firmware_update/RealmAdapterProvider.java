package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

/**
 * Captures the builder's netComponent at construction and ignores the component argument. get()
 * returns its FmRealmAdapter.
 */
class RealmAdapterProvider implements c.c.b_2 {
  RealmAdapterProvider(MoxiFirmwareUpdateComponent component, MoxiFirmwareUpdateComponent.Builder sub) {
    this.subcomponent = sub;
    this.netComponent = sub.netComponent;
  }

  private final NetComponent netComponent;
  final MoxiFirmwareUpdateComponent.Builder subcomponent;

  @Override
  public Object get() {
    FmRealmAdapter adapter = this.netComponent.getRealmAdapter();
    android.support.v4.app.b_2.a(adapter, "Cannot return null from a non-@Nullable component method");
    return adapter;
  }
}
