/*
 * Dagger factory returning the Retrofit RestAdapter.Builder exposed by the firmware-update
 * builder's NetComponent, with a NullPointerException if it is null.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class RestAdapterBuilderProvider implements dagger.internal.Factory {
  RestAdapterBuilderProvider(MoxiFirmwareUpdateComponent component, MoxiFirmwareUpdateComponent.Builder sub) {
    this.subcomponent = sub;
    // Reads netComponent through the subcomponent field, so this line must follow the assignment
    // above it.
    this.netComponent = subcomponent.netComponent;
  }

  private final NetComponent netComponent;
  final MoxiFirmwareUpdateComponent.Builder subcomponent;

  @Override
  public Object get() {
    RestAdapter.Builder builder = this.netComponent.getRestAdapterBuilder();
    dagger.internal.Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable component method");
    return builder;
  }
}
