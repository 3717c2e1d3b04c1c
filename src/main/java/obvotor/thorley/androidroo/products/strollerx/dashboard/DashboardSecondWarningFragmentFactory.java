package obvotor.thorley.androidroo.products.strollerx.dashboard;

/**
 * Supplies the replace-batteries-soon warning through replaceBatteriesSoonWarning. Its type
 * matches the other warning factories, so the module method is the only difference.
 */
public final class DashboardSecondWarningFragmentFactory implements c.c.b_2 {
  private final DashboardModule component;

  public DashboardSecondWarningFragmentFactory(DashboardModule module) {
    this.component = module;
  }

  @Override
  public Object get() {
    MoxiDashboardWarningFragment fragment = this.component.replaceBatteriesSoonWarning();
    android.support.v4.app.b_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
