/*
 * Lends the parent NetComponent's FmRealmAdapter to the dashboard component; each get call asks
 * the parent again, and this class caches no instance.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSDashboardComponent_RealmAdapterProvider implements Factory<FmRealmAdapter> {
  private final NetComponent netComponent;

  final DaggerICSDashboardComponent.Builder builder;

  DaggerICSDashboardComponent_RealmAdapterProvider(DaggerICSDashboardComponent component, DaggerICSDashboardComponent.Builder builder)
  {
    this.builder = builder;
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public FmRealmAdapter get()
  {
    FmRealmAdapter adapter = this.netComponent.getRealmAdapter();
    // Rejects a null adapter with NullPointerException, which keeps injected fields non-null.
    dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable component method");
    return adapter;
  }
}
