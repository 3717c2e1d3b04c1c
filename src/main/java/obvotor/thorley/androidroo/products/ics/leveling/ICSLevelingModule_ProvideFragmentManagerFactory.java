/*
 * Wraps ICSLevelingModule.provideFragmentManager as a Dagger factory. Each get call asks the
 * module again, and a null manager becomes a NullPointerException instead of being returned.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

import android.app.FragmentManager;

import dagger.internal.Factory;

public final class ICSLevelingModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ICSLevelingModule module;

  public ICSLevelingModule_ProvideFragmentManagerFactory(ICSLevelingModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    FragmentManager result = module.provideFragmentManager();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
