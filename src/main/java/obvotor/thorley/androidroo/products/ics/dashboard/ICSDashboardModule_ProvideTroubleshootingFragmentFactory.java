/*
 * Dagger factory that delegates each get() call to the module's provideTroubleshootingFragment and
 * throws rather than returning null.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ICSDashboardModule_ProvideTroubleshootingFragmentFactory
    implements Factory<ICSDashboardTroubleshootingFragment> {
  private final ICSDashboardModule module;

  public ICSDashboardModule_ProvideTroubleshootingFragmentFactory(ICSDashboardModule module) {
    this.module = module;
  }

  @Override
  public ICSDashboardTroubleshootingFragment get() {
    // The module is called again on every get(), so fragment reuse depends only on the module
    // method.
    ICSDashboardTroubleshootingFragment provided = module.provideTroubleshootingFragment();
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
