/*
 * Provides the NetComponent's RestAdapter.Builder to the settings graph for the activity's base
 * class. Each get() call asks the NetComponent again.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import dagger.internal.Factory;

import retrofit.RestAdapter;

/* package */ class RestAdapterBuilderFactory implements Factory<RestAdapter.Builder> {
  private final NetComponent netComponent;

  final MoxiSettingsComponent.Builder builder;

  RestAdapterBuilderFactory(MoxiSettingsComponent daggerDDDComponent, MoxiSettingsComponent.Builder builder) {

    this.builder = builder;
    this.netComponent = builder.netComponent;
  }

  @Override
  public RestAdapter.Builder get() {
    // A null from the NetComponent throws a NullPointerException here instead of reaching the
    // activity.
    RestAdapter.Builder result = netComponent.getRestAdapterBuilder();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    return result;
  }
}
