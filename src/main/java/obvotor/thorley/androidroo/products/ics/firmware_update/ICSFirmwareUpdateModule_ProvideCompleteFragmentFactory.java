/*
 * Provides the completion fragment by delegating to the module's completeFragment, which builds a
 * new fragment on each get call.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

public final class ICSFirmwareUpdateModule_ProvideCompleteFragmentFactory implements Factory<FmFirmwareUpdateCompleteFragment> {
  private final ICSFirmwareUpdateModule module;

  public ICSFirmwareUpdateModule_ProvideCompleteFragmentFactory(ICSFirmwareUpdateModule module) {
    this.module = module;
  }

  @Override
  public FmFirmwareUpdateCompleteFragment get() {
    FmFirmwareUpdateCompleteFragment fragment = module.completeFragment();
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
