package obvotor.thorley.androidroo.products.ics.dashboard;

import android.support.v4.app.b_2;

import injection.ComponentProvider;

/**
 * Each get() asks the module for a fresh fragment; this class keeps nothing between calls.
 */
public final class ICSDashboardModule_ProvideNotFoundFragmentFactory
    implements ComponentProvider<ICSDashboardNotFoundFragment> {
  private final ICSDashboardModule module;

  public ICSDashboardModule_ProvideNotFoundFragmentFactory(ICSDashboardModule module) {
    this.module = module;
  }

  @Override
  public ICSDashboardNotFoundFragment get() {
    // The module result goes through b_2.a with the @Provides message before it is returned.
    ICSDashboardNotFoundFragment provided = module.createNotFoundFragment();
    b_2.a(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
