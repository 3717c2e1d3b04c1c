/*
 * Dagger Factory for the countdown fragment. Each get() pulls a MotionDetector from the injected
 * provider and passes it to the module, which returns a new fragment holding it and the contract
 * View.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Factory;

import app.device.sensor.MotionDetector;

import javax.inject.Provider;

public final class ICSVehicleLevelModule_ProvideVehicleLevelCountdownFragmentFactory
    implements Factory<ICSVehicleLevelCountDownFragment> {
  private final ICSVehicleLevelModule module;
  private final Provider<MotionDetector> motionDetectorProvider;

  public ICSVehicleLevelModule_ProvideVehicleLevelCountdownFragmentFactory(
      ICSVehicleLevelModule module, Provider<MotionDetector> motionDetectorProvider) {
    this.module = module;
    this.motionDetectorProvider = motionDetectorProvider;
  }

  @Override
  public ICSVehicleLevelCountDownFragment get() {
    // The detector is fetched before the module call, so a failing detector provider stops
    // creation before any fragment exists.
    ICSVehicleLevelCountDownFragment fragment =
        module.provideVehicleLevelCountdownFragment(motionDetectorProvider.get());
    dagger.internal.Preconditions.checkNotNull(
        fragment,
        "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
