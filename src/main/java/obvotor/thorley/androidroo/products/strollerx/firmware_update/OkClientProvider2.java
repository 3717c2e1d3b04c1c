/*
 * Dagger factory that gives out the Retrofit OkClient of the NetComponent the firmware-update
 * builder holds when this factory is created; a null client from that NetComponent fails with a
 * NullPointerException.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class OkClientProvider2 implements dagger.internal.Factory {
  OkClientProvider2(MoxiFirmwareUpdateComponent component, MoxiFirmwareUpdateComponent.Builder sub) {
    this.subcomponent = sub;
    this.netComponent = sub.netComponent;
  }

  private final NetComponent netComponent;
  final MoxiFirmwareUpdateComponent.Builder subcomponent;

  @Override
  public Object get() {
    OkClient client = this.netComponent.getOkClient();
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable component method");
    return client;
  }
}
