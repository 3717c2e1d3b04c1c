/*
 * Provides the trip history store by passing a realm adapter, fetched fresh from its provider, to
 * the dashboard module's historyStore method on each get() call.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.products.strollerx.history.TripStore;

import javax.inject.Provider;

public final class HistoryStoreFactory implements Factory {
  private final DashboardModule module;

  private final Provider<FmRealmAdapter> realmAdapterProvider;

  public HistoryStoreFactory(DashboardModule module,
      Provider<FmRealmAdapter> realmAdapterProvider) {
    this.module = module;
    this.realmAdapterProvider = realmAdapterProvider;
  }

  @Override
  public Object get() {
    // The adapter provider is asked on every call, so whether callers share one adapter depends on
    // how that provider is scoped.
    TripStore historyStore = module.historyStore(realmAdapterProvider.get());
    // If the module returns null, this throws NullPointerException with the quoted message.
    dagger.internal.Preconditions.checkNotNull(historyStore, "Cannot return null from a non-@Nullable @Provides method");
    return historyStore;
  }
}
