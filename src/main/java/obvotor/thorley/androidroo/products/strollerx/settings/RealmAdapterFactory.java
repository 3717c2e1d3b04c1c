/*
 * Passes the NetComponent's FmRealmAdapter into the settings graph, where it is assigned straight
 * to the activity's realmAdapter field.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

import dagger.internal.Factory;

/* package */ class RealmAdapterFactory implements Factory<FmRealmAdapter> {
  private final NetComponent netComponent;

  final MoxiSettingsComponent.Builder builder;

  RealmAdapterFactory(MoxiSettingsComponent daggerDDDComponent, MoxiSettingsComponent.Builder builder) {

    this.builder = builder;
    // The NetComponent is read once at construction, and later changes to the builder are not
    // seen.
    this.netComponent = builder.netComponent;
  }

  @Override
  public FmRealmAdapter get() {
    FmRealmAdapter result = netComponent.getRealmAdapter();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    return result;
  }
}
