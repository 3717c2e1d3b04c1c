/*
 * Provides the uninstall-base fragment from the module, which creates a new one per call with its
 * view field already set.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

public final class ICSFirmwareUpdateModule_ProvideUninstallBaseFragmentFactory implements Factory<ICSFirmwareUpdateUninstallBaseFragment> {
  private final ICSFirmwareUpdateModule module;

  public ICSFirmwareUpdateModule_ProvideUninstallBaseFragmentFactory(ICSFirmwareUpdateModule module) {
    this.module = module;
  }

  @Override
  public ICSFirmwareUpdateUninstallBaseFragment get() {
    ICSFirmwareUpdateUninstallBaseFragment fragment = module.uninstallBaseFragment();
    // A null from the module stops here with an exception that carries this message.
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
