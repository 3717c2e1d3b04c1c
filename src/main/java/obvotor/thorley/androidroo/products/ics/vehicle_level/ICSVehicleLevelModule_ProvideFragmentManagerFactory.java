/*
 * Dagger Factory that returns the activity's FragmentManager through provideFragmentManager on
 * each get().
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.app.FragmentManager;

import dagger.internal.Factory;

public final class ICSVehicleLevelModule_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final ICSVehicleLevelModule module;

  public ICSVehicleLevelModule_ProvideFragmentManagerFactory(ICSVehicleLevelModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    FragmentManager manager = module.provideFragmentManager();
    // Fails with this message if the module returns null, so null never reaches a consumer of this
    // binding.
    dagger.internal.Preconditions.checkNotNull(
        manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
