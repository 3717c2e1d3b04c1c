/*
 * Forwards the parent NetComponent's OkClient to the firmware update component every time get is
 * called.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class DaggerICSFirmwareUpdateComponent_OkClientProvider implements Factory<OkClient> {
  final DaggerICSFirmwareUpdateComponent.Builder builder;

  private final NetComponent netComponent;

  @Override
  public OkClient get() {
    OkClient client = netComponent.getOkClient();
    // Stops a null client with NullPointerException.
    dagger.internal.Preconditions.checkNotNull(client,
            "Cannot return null from a non-@Nullable component method");
    return client;
  }

  DaggerICSFirmwareUpdateComponent_OkClientProvider(DaggerICSFirmwareUpdateComponent component,
      DaggerICSFirmwareUpdateComponent.Builder builder) {
    this.builder = builder;
    // The builder must already hold the NetComponent when this constructor runs.
    this.netComponent = builder.netComponent;
  }
}
