/*
 * Supplies the NetComponent's Context to the settings graph, where it feeds the device factory. A
 * null result throws a NullPointerException instead of being returned.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import android.content.Context;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import dagger.internal.Factory;

/* package */ class ContextFactory implements Factory<Context> {
  private final NetComponent netComponent;

  final MoxiSettingsComponent.Builder builder;

  ContextFactory(MoxiSettingsComponent daggerDDDComponent, MoxiSettingsComponent.Builder builder) {

    this.builder = builder;
    // Read at construction, so build() must have verified the NetComponent first.
    this.netComponent = builder.netComponent;
  }

  @Override
  public Context get() {
    Context result = netComponent.getContext();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    return result;
  }
}
