/*
 * Passes the NetComponent's OkClient into the settings graph, which injects it into the activity's
 * base class. Each get() fetches it again.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import dagger.internal.Factory;

import retrofit.client.OkClient;

/* package */ class OkClientFactory implements Factory<OkClient> {
  private final NetComponent netComponent;

  final MoxiSettingsComponent.Builder builder;

  OkClientFactory(MoxiSettingsComponent daggerDDDComponent, MoxiSettingsComponent.Builder builder) {

    this.builder = builder;
    // Captured when the factory is built. The builder must already hold a non-null NetComponent,
    // as build() checks.
    this.netComponent = builder.netComponent;
  }

  @Override
  public OkClient get() {
    OkClient result = netComponent.getOkClient();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    return result;
  }
}
