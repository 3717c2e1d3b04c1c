/*
 * Dagger Factory for the results fragment. Each get() asks the module, which calls
 * ICSVehicleLevelResultsFragment.newInstance with the module's contract View.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Factory;

import app.device.sensor.MotionDetector;

import javax.inject.Provider;

public final class ICSVehicleLevelModule_ProvideVehicleLevelResultsFragmentFactory
    implements Factory<ICSVehicleLevelResultsFragment> {
  private final ICSVehicleLevelModule module;
  private final Provider<MotionDetector> sensorProvider;

  public ICSVehicleLevelModule_ProvideVehicleLevelResultsFragmentFactory(
      ICSVehicleLevelModule module, Provider<MotionDetector> sensorProvider) {
    this.module = module;
    this.sensorProvider = sensorProvider;
  }

  @Override
  public ICSVehicleLevelResultsFragment get() {
    // The detector is requested from its provider but not passed to the fragment.
    sensorProvider.get();
    // The fragment returned here has had no member injection, so its appState field is not set
    // along this path.
    ICSVehicleLevelResultsFragment fragment = module.provideVehicleLevelResultsFragment();
    // Fails with this message on a null fragment.
    dagger.internal.Preconditions.checkNotNull(
        fragment,
        "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
