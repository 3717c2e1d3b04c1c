/*
 * Lets Dagger obtain the error fragment from the module, which builds a new fragment already
 * holding the module's contractView on each get().
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

public final class ICSShowVehicleInfoModule_ProvidesShowVehicleInfoErrorFragmentFactory implements Factory<ICSShowVehicleInfoErrorFragment> {
  private final ICSShowVehicleInfoModule module;

  public ICSShowVehicleInfoModule_ProvidesShowVehicleInfoErrorFragmentFactory(ICSShowVehicleInfoModule module) {
    this.module = module;
  }

  @Override public ICSShowVehicleInfoErrorFragment get() {
    ICSShowVehicleInfoErrorFragment fragment = module.createErrorFragment();
    // Turns a null result into a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
