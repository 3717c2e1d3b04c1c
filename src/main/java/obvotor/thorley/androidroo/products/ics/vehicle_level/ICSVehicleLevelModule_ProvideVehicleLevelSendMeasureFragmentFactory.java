/*
 * Dagger Factory for the send-measurement fragment. It needs only the module, whose method calls
 * newInstance with the contract View.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Factory;

public final class ICSVehicleLevelModule_ProvideVehicleLevelSendMeasureFragmentFactory
    implements Factory<ICSVehicleLevelSendMeasurementFragment> {
  private final ICSVehicleLevelModule module;

  public ICSVehicleLevelModule_ProvideVehicleLevelSendMeasureFragmentFactory(
      ICSVehicleLevelModule module) {
    this.module = module;
  }

  @Override
  public ICSVehicleLevelSendMeasurementFragment get() {
    // newInstance also creates the fragment's Handler, so get() must run on a thread with a
    // Looper.
    ICSVehicleLevelSendMeasurementFragment fragment = module.provideVehicleLevelSendMeasureFragment();
    dagger.internal.Preconditions.checkNotNull(
        fragment,
        "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
