package obvotor.thorley.androidroo.products.strollerx.dashboard;

/**
 * Supplies the very-low-battery warning through veryLowBatteryWarning. It shares its fragment type
 * with the other warning factories.
 */
public final class DashboardThirdWarningFragmentFactory implements c.c.b_2 {
  private final DashboardModule component;

  public DashboardThirdWarningFragmentFactory(DashboardModule module) {
    this.component = module;
  }

  @Override
  public Object get() {
    MoxiDashboardWarningFragment fragment = this.component.veryLowBatteryWarning();
    android.support.v4.app.b_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
