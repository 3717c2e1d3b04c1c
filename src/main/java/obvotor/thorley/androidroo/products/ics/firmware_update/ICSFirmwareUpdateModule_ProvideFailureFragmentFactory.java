/*
 * Provides the failure fragment through the module's failureFragment, which calls newInstance with
 * the shared contract view.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

public final class ICSFirmwareUpdateModule_ProvideFailureFragmentFactory implements Factory<FmFirmwareUpdateFailureFragment> {
  private final ICSFirmwareUpdateModule module;

  public ICSFirmwareUpdateModule_ProvideFailureFragmentFactory(ICSFirmwareUpdateModule module) {
    this.module = module;
  }

  @Override
  public FmFirmwareUpdateFailureFragment get() {
    FmFirmwareUpdateFailureFragment fragment = module.failureFragment();
    // Fails fast with this message if the module gives back null, because the return value is not
    // marked as nullable.
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
