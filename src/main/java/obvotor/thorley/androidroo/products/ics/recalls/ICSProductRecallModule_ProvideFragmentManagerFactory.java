/*
 * Dagger factory that returns the module's activity fragment manager on every get().
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import android.app.FragmentManager;

import dagger.internal.Factory;

public final class ICSProductRecallModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ICSProductRecallModule module;

  public ICSProductRecallModule_ProvideFragmentManagerFactory(ICSProductRecallModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    FragmentManager provided = module.provideFragmentManager();
    // A null from provideFragmentManager throws NullPointerException with this message instead of
    // being injected.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
