/*
 * Exposes the NetComponent's CookieStore to the settings graph, where it feeds the access-token
 * interceptor factory. Each get() fetches it again.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

import dagger.internal.Factory;

/* package */ class CookieStoreFactory implements Factory<CookieStore> {
  private final NetComponent netComponent;

  final MoxiSettingsComponent.Builder builder;

  CookieStoreFactory(MoxiSettingsComponent daggerDDDComponent, MoxiSettingsComponent.Builder builder) {

    this.builder = builder;
    // The builder must carry a NetComponent before this factory is created, which
    // MoxiSettingsComponent.build enforces.
    this.netComponent = builder.netComponent;
  }

  @Override
  public CookieStore get() {
    CookieStore result = netComponent.getCookieStore();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    return result;
  }
}
