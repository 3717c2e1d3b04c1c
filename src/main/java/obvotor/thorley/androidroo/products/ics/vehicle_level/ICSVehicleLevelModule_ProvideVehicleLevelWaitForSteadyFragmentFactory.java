/*
 * Dagger Factory for the wait-for-steady fragment. Each get() takes a MotionDetector from its
 * provider and passes it to the module. The module stores it as the fragment's presenter, along
 * with the contract View and a new Handler.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Factory;

import app.device.sensor.MotionDetector;

import javax.inject.Provider;

public final class ICSVehicleLevelModule_ProvideVehicleLevelWaitForSteadyFragmentFactory
    implements Factory<ICSVehicleLevelWaitForSteadyFragment> {
  private final ICSVehicleLevelModule module;
  private final Provider<MotionDetector> motionDetectorProvider;

  public ICSVehicleLevelModule_ProvideVehicleLevelWaitForSteadyFragmentFactory(
      ICSVehicleLevelModule module, Provider<MotionDetector> motionDetectorProvider) {
    this.module = module;
    this.motionDetectorProvider = motionDetectorProvider;
  }

  @Override
  public ICSVehicleLevelWaitForSteadyFragment get() {
    // Because the module creates the Handler during this call, get() must be called on a thread
    // with a Looper.
    ICSVehicleLevelWaitForSteadyFragment fragment =
        module.provideVehicleLevelWaitForSteadyFragment(motionDetectorProvider.get());
    dagger.internal.Preconditions.checkNotNull(
        fragment,
        "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
