/*
 * Sets the results fragment's appState from an AppState provider, fetching a value from the
 * provider on each injectMembers call.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.MembersInjector;

import app.account.AppState;

import javax.inject.Provider;

public final class ICSVehicleLevelResultsFragment_MembersInjector
    implements MembersInjector<ICSVehicleLevelResultsFragment> {
  private Provider<AppState> appStateProvider;

  public ICSVehicleLevelResultsFragment_MembersInjector(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public void injectMembers(ICSVehicleLevelResultsFragment instance) {
    // A null target is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appState = appStateProvider.get();
  }
}
