/*
 * Lets Dagger obtain the VIN search fragment from the module, a new one per get(), with the
 * module's contractView already set.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

public final class ICSShowVehicleInfoModule_ProvidesShowVehicleInfoSearchFragmentFactory implements Factory<ICSShowVehicleInfoSearchFragment> {
  private final ICSShowVehicleInfoModule module;

  public ICSShowVehicleInfoModule_ProvidesShowVehicleInfoSearchFragmentFactory(ICSShowVehicleInfoModule module) {
    this.module = module;
  }

  @Override public ICSShowVehicleInfoSearchFragment get() {
    ICSShowVehicleInfoSearchFragment fragment = module.createSearchFragment();
    // A null from the module fails here with a NullPointerException.
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
