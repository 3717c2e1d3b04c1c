/*
 * Lets Dagger obtain an FmTransitions by asking the module for a new one on every get(), so two
 * requests yield two helpers over the same fragment manager.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.transitions.FmTransitions;

public final class ICSShowVehicleInfoModule_ProvidesFragmentManagerFactory implements Factory<FmTransitions> {
  private final ICSShowVehicleInfoModule module;

  public ICSShowVehicleInfoModule_ProvidesFragmentManagerFactory(ICSShowVehicleInfoModule module) {
    this.module = module;
  }

  @Override public FmTransitions get() {
    FmTransitions transitions = module.provideFragmentTransitions();
    // Throws NullPointerException with this message if the module returns null.
    dagger.internal.Preconditions.checkNotNull(transitions, "Cannot return null from a non-@Nullable @Provides method");
    return transitions;
  }
}
