/*
 * Dagger factory returning the fragment built by DashboardModule.replaceBatteriesSoonWarning; the
 * other warning factories return the same MoxiDashboardWarningFragment type and differ only in the
 * module method they call.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

public final class DashboardSecondWarningFragmentFactory implements dagger.internal.Factory {
  private final DashboardModule component;

  public DashboardSecondWarningFragmentFactory(DashboardModule module) {
    this.component = module;
  }

  @Override
  public Object get() {
    MoxiDashboardWarningFragment fragment = this.component.replaceBatteriesSoonWarning();
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
