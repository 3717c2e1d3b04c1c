/*
 * Dagger factory for the warning fragment built by DashboardModule.replaceBatteriesWarning; a null
 * return from the module ends in a NullPointerException carrying Dagger's provides-method message.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

public final class DashboardWarningFragmentFactory implements dagger.internal.Factory {
  private final DashboardModule component;

  public DashboardWarningFragmentFactory(DashboardModule module) {
    this.component = module;
  }

  @Override
  public Object get() {
    MoxiDashboardWarningFragment fragment = this.component.replaceBatteriesWarning();
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
