package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

/**
 * Copies netComponent from the builder when constructed, so later builder changes are not seen.
 * Returns its OkClient.
 */
class OkClientProvider2 implements c.c.b_2 {
  OkClientProvider2(MoxiFirmwareUpdateComponent component, MoxiFirmwareUpdateComponent.Builder sub) {
    this.subcomponent = sub;
    this.netComponent = sub.netComponent;
  }

  private final NetComponent netComponent;
  final MoxiFirmwareUpdateComponent.Builder subcomponent;

  @Override
  public Object get() {
    OkClient client = this.netComponent.getOkClient();
    android.support.v4.app.b_2.a(client, "Cannot return null from a non-@Nullable component method");
    return client;
  }
}
