/*
 * Provides the troubleshooting fragment by calling the dashboard module's troubleshootingFragment
 * on each get(), and throws NullPointerException with the quoted message if that method returns
 * null.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import dagger.internal.Factory;

public final class TroubleshootingFragmentFactory implements Factory {
  private final DashboardModule module;

  public TroubleshootingFragmentFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    MoxiDashboardTroubleshootingFragment fragment = module.troubleshootingFragment();
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
