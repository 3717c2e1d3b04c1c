/*
 * Dagger factory that asks DashboardModule.deviceNotFoundFragment for the device-not-found
 * fragment on every get() and throws a NullPointerException with Dagger's message if the module
 * returns null.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

public final class DashboardDeviceNotFoundFragmentFactory implements dagger.internal.Factory {
  private final DashboardModule component;

  public DashboardDeviceNotFoundFragmentFactory(DashboardModule module) {
    this.component = module;
  }

  @Override
  public Object get() {
    MoxiDashboardDeviceNotFoundFragment fragment = this.component.deviceNotFoundFragment();
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
