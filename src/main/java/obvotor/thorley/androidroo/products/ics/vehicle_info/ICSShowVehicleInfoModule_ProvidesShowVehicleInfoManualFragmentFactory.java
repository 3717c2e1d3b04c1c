/*
 * Lets Dagger obtain the manual install fragment through the module's newInstance path, so each
 * new fragment already holds the contractView and needs no later lookup.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

public final class ICSShowVehicleInfoModule_ProvidesShowVehicleInfoManualFragmentFactory implements Factory<ICSVehicleInfoManualInstallFragment> {
  private final ICSShowVehicleInfoModule module;

  public ICSShowVehicleInfoModule_ProvidesShowVehicleInfoManualFragmentFactory(ICSShowVehicleInfoModule module) {
    this.module = module;
  }

  @Override public ICSVehicleInfoManualInstallFragment get() {
    ICSVehicleInfoManualInstallFragment fragment = module.createManualInstallFragment();
    // Throws NullPointerException with this message if the module returns null.
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
