/*
 * Dagger factory that gets the not-found dashboard fragment. Each get() call delegates to the
 * module's provider method and throws instead of returning null.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ICSDashboardModule_ProvideNotFoundFragmentFactory
    implements Factory<ICSDashboardNotFoundFragment> {
  /**
   * Each get() calls the provider method on this module again. Nothing is cached here, so any
   * reuse of the fragment is up to the module.
   */
  private final ICSDashboardModule module;

  public ICSDashboardModule_ProvideNotFoundFragmentFactory(ICSDashboardModule module) {
    this.module = module;
  }

  @Override
  public ICSDashboardNotFoundFragment get() {
    // The module result goes through Preconditions.checkNotNull before it is returned.
    ICSDashboardNotFoundFragment provided = module.provideNotFoundFragment();
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
