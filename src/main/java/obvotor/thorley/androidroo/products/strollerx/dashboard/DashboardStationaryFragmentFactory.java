/*
 * Dagger factory for the stationary dashboard fragment: each get() resolves a TripStore from its
 * provider and passes it to DashboardModule.stationaryFragment, so the fragment is built around
 * whatever trip store that provider yields at that moment. A null fragment is rejected with a
 * NullPointerException.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import obvotor.thorley.androidroo.products.strollerx.history.TripStore;

import javax.inject.Provider;

public final class DashboardStationaryFragmentFactory implements dagger.internal.Factory {
  private final DashboardModule component;
  private final Provider<TripStore> historyProvider;

  public DashboardStationaryFragmentFactory(DashboardModule module, Provider<TripStore> tripStoreProvider) {
    this.component = module;
    this.historyProvider = tripStoreProvider;
  }

  @Override
  public Object get() {
    MoxiDashboardStationaryFragment fragment = this.component.stationaryFragment(this.historyProvider.get());
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
