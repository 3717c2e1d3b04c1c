/*
 * Dagger factory that supplies the FmRealmAdapter for the dashboard alert component; get delegates
 * to the NetComponent on each call and keeps nothing between calls.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSDashboardAlertComponent_RealmAdapterProvider implements Factory<FmRealmAdapter> {
  final DaggerICSDashboardAlertComponent.Builder builder;
  private final NetComponent netComponent;

  DaggerICSDashboardAlertComponent_RealmAdapterProvider(DaggerICSDashboardAlertComponent component,
                                     DaggerICSDashboardAlertComponent.Builder builder) {
    this.builder = builder;
    // This copies the builder's NetComponent once, so the builder has to hold it by the time this
    // factory is constructed.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public FmRealmAdapter get() {
    FmRealmAdapter provided = netComponent.getRealmAdapter();
    // When the component gives back null, this throws a NullPointerException carrying this message
    // instead of returning it.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }
}
