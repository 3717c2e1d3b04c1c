/*
 * Lets Dagger obtain the vehicle info fragment from the module, a new one per get(), each holding
 * the module's contractView.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

public final class ICSShowVehicleInfoModule_ProvidesShowVehicleInfoFragmentFactory implements Factory<ICSShowVehicleInfoFragment> {
  private final ICSShowVehicleInfoModule module;

  public ICSShowVehicleInfoModule_ProvidesShowVehicleInfoFragmentFactory(ICSShowVehicleInfoModule module) {
    this.module = module;
  }

  @Override public ICSShowVehicleInfoFragment get() {
    ICSShowVehicleInfoFragment fragment = module.createShowVehicleInfoFragment();
    // Fails with a NullPointerException instead of passing a null fragment on.
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
