/*
 * Dagger Factory that hands out a MotionDetector by calling the module's
 * provideFmGroundAngleReader on every get().
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.internal.Factory;

import app.device.sensor.MotionDetector;

public final class ICSVehicleLevelModule_ProvideFmGroundAngleReaderFactory
    implements Factory<MotionDetector> {
  private final ICSVehicleLevelModule module;

  public ICSVehicleLevelModule_ProvideFmGroundAngleReaderFactory(ICSVehicleLevelModule module) {
    this.module = module;
  }

  @Override
  public MotionDetector get() {
    MotionDetector motionDetector = module.provideFmGroundAngleReader();
    // A null from the module fails here with the given message instead of reaching an injection
    // site.
    dagger.internal.Preconditions.checkNotNull(
        motionDetector,
        "Cannot return null from a non-@Nullable @Provides method");
    return motionDetector;
  }
}
