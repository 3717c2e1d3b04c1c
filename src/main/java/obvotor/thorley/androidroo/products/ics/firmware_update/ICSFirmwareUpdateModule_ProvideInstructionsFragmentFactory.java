package obvotor.thorley.androidroo.products.ics.firmware_update;

import injection.ComponentProvider;

/**
 * Every get() returns a new fragment whose presenter field already holds the module's contract
 * view. Nothing is cached.
 */
public final class ICSFirmwareUpdateModule_ProvideInstructionsFragmentFactory implements ComponentProvider<FmFirmwareUpdateInstructionsFragment> {
  private final ICSFirmwareUpdateModule module;

  public ICSFirmwareUpdateModule_ProvideInstructionsFragmentFactory(ICSFirmwareUpdateModule module) {
    this.module = module;
  }

  @Override
  public FmFirmwareUpdateInstructionsFragment get() {
    FmFirmwareUpdateInstructionsFragment fragment = module.instructionsFragment();
    android.support.v4.app.b_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
