/*
 * Provides the instructions fragment by calling the module, which builds a new fragment each time
 * and sets its presenter field.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

public final class ICSFirmwareUpdateModule_ProvideInstructionsFragmentFactory implements Factory<FmFirmwareUpdateInstructionsFragment> {
  private final ICSFirmwareUpdateModule module;

  public ICSFirmwareUpdateModule_ProvideInstructionsFragmentFactory(ICSFirmwareUpdateModule module) {
    this.module = module;
  }

  @Override
  public FmFirmwareUpdateInstructionsFragment get() {
    FmFirmwareUpdateInstructionsFragment fragment = module.instructionsFragment();
    // checkNotNull guarantees callers a non-null fragment and throws with the message shown if
    // there is none.
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
