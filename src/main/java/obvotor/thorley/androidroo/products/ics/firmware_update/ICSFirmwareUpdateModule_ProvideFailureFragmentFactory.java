package obvotor.thorley.androidroo.products.ics.firmware_update;

import injection.ComponentProvider;

/**
 * Every get() goes through FmFirmwareUpdateFailureFragment.newInstance, so the contract arrives
 * through that factory method rather than a field assignment.
 */
public final class ICSFirmwareUpdateModule_ProvideFailureFragmentFactory implements ComponentProvider<FmFirmwareUpdateFailureFragment> {
  private final ICSFirmwareUpdateModule module;

  public ICSFirmwareUpdateModule_ProvideFailureFragmentFactory(ICSFirmwareUpdateModule module) {
    this.module = module;
  }

  @Override
  public FmFirmwareUpdateFailureFragment get() {
    FmFirmwareUpdateFailureFragment fragment = module.failureFragment();
    android.support.v4.app.b_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
