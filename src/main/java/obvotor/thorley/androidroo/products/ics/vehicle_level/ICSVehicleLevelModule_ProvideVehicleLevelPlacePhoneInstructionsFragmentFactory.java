/*
 * Dagger Factory for the place-phone instructions fragment, which the module builds with its
 * no-argument constructor on every get().
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Factory;

import app.device.sensor.MotionDetector;

import javax.inject.Provider;

public final class ICSVehicleLevelModule_ProvideVehicleLevelPlacePhoneInstructionsFragmentFactory
    implements Factory<ICSVehiclePlacePhoneInstructionsFragment> {
  private final ICSVehicleLevelModule module;
  private final Provider<MotionDetector> motionDetectorProvider;

  public ICSVehicleLevelModule_ProvideVehicleLevelPlacePhoneInstructionsFragmentFactory(
      ICSVehicleLevelModule module, Provider<MotionDetector> motionDetectorProvider) {
    this.module = module;
    this.motionDetectorProvider = motionDetectorProvider;
  }

  @Override
  public ICSVehiclePlacePhoneInstructionsFragment get() {
    // The detector is requested from its provider but not passed to the fragment.
    motionDetectorProvider.get();
    // Any work the detector provider does still runs once per get(), before this fragment is
    // built. The fragment gets neither the detector nor the contract View.
    ICSVehiclePlacePhoneInstructionsFragment fragment =
        module.provideVehicleLevelPlacePhoneInstructionsFragment();
    // A null module result fails here with the same message as the other factories.
    dagger.internal.Preconditions.checkNotNull(
        fragment,
        "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
