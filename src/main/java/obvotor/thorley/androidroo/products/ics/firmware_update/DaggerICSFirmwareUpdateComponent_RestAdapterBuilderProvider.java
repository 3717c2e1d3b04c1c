/*
 * Hands the parent NetComponent's Retrofit RestAdapter.Builder to the firmware update component on
 * each get call.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class DaggerICSFirmwareUpdateComponent_RestAdapterBuilderProvider implements Factory<RestAdapter.Builder> {
  final DaggerICSFirmwareUpdateComponent.Builder builder;

  private final NetComponent netComponent;

  @Override
  public RestAdapter.Builder get() {
    RestAdapter.Builder restAdapterBuilder = netComponent.getRestAdapterBuilder();
    // A null from the parent becomes a NullPointerException here.
    dagger.internal.Preconditions.checkNotNull(restAdapterBuilder,
            "Cannot return null from a non-@Nullable component method");
    return restAdapterBuilder;
  }

  DaggerICSFirmwareUpdateComponent_RestAdapterBuilderProvider(DaggerICSFirmwareUpdateComponent component,
      DaggerICSFirmwareUpdateComponent.Builder builder) {
    this.builder = builder;
    // Taken from the builder once, so this provider does not see later changes to the builder.
    this.netComponent = builder.netComponent;
  }
}
