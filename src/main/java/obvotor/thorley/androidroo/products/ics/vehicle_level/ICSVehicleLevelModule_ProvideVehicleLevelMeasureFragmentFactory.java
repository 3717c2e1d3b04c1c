/*
 * Dagger Factory for the measure fragment. Each get() takes a MotionDetector from its provider and
 * lets the module build the fragment through ICSVehicleLevelMeasureFragment.newInstance.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Factory;

import app.device.sensor.MotionDetector;

import javax.inject.Provider;

public final class ICSVehicleLevelModule_ProvideVehicleLevelMeasureFragmentFactory
    implements Factory<ICSVehicleLevelMeasureFragment> {
  private final ICSVehicleLevelModule module;
  private final Provider<MotionDetector> motionDetectorProvider;

  public ICSVehicleLevelModule_ProvideVehicleLevelMeasureFragmentFactory(
      ICSVehicleLevelModule module, Provider<MotionDetector> motionDetectorProvider) {
    this.module = module;
    this.motionDetectorProvider = motionDetectorProvider;
  }

  @Override
  public ICSVehicleLevelMeasureFragment get() {
    ICSVehicleLevelMeasureFragment fragment =
        module.provideVehicleLevelMeasureFragment(motionDetectorProvider.get());
    // Rejects a null from newInstance with this message, so consumers of this binding never
    // receive null.
    dagger.internal.Preconditions.checkNotNull(
        fragment,
        "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
