package obvotor.thorley.androidroo.products.ics.dashboard;

import android.support.v4.app.b_2;

import injection.ComponentProvider;

/**
 * Each get() asks the module for a fresh troubleshooting fragment; nothing is cached here.
 */
public final class ICSDashboardModule_ProvideTroubleshootingFragmentFactory
    implements ComponentProvider<ICSDashboardTroubleshootingFragment> {
  private final ICSDashboardModule module;

  public ICSDashboardModule_ProvideTroubleshootingFragmentFactory(ICSDashboardModule module) {
    this.module = module;
  }

  @Override
  public ICSDashboardTroubleshootingFragment get() {
    ICSDashboardTroubleshootingFragment provided = module.createTroubleshootingFragment();
    b_2.a(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
