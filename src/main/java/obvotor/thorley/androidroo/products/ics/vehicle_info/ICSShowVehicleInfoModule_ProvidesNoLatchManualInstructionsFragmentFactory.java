/*
 * Lets Dagger obtain the no-latches instructions fragment, taking a new one from the module on
 * each get() rather than reusing an earlier instance.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

public final class ICSShowVehicleInfoModule_ProvidesNoLatchManualInstructionsFragmentFactory implements Factory<ICSShowVehicleInfoNoLatchesInstructionsFragment> {
  private final ICSShowVehicleInfoModule module;

  public ICSShowVehicleInfoModule_ProvidesNoLatchManualInstructionsFragmentFactory(ICSShowVehicleInfoModule module) {
    this.module = module;
  }

  @Override public ICSShowVehicleInfoNoLatchesInstructionsFragment get() {
    ICSShowVehicleInfoNoLatchesInstructionsFragment fragment = module.createNoLatchesInstructionsFragment();
    // A null from the module stops here with a NullPointerException, so callers never receive
    // null.
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
