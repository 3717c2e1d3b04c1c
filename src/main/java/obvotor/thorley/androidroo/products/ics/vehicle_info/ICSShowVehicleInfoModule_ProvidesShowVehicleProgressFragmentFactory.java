/*
 * Lets Dagger obtain the progress fragment, which the module builds fresh on each get() with no
 * contract or arguments.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

public final class ICSShowVehicleInfoModule_ProvidesShowVehicleProgressFragmentFactory implements Factory<ICSShowVehicleProgressFragment> {
  private final ICSShowVehicleInfoModule module;

  public ICSShowVehicleInfoModule_ProvidesShowVehicleProgressFragmentFactory(ICSShowVehicleInfoModule module) {
    this.module = module;
  }

  @Override public ICSShowVehicleProgressFragment get() {
    ICSShowVehicleProgressFragment fragment = module.createProgressFragment();
    // Fails with a NullPointerException rather than returning null.
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
