/*
 * Provides the fragment manager of the activity passed to the module, looked up again on each get
 * call.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.FragmentManager;

import dagger.internal.Factory;

public final class ICSFirmwareUpdateModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ICSFirmwareUpdateModule module;

  public ICSFirmwareUpdateModule_ProvideFragmentManagerFactory(ICSFirmwareUpdateModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    FragmentManager manager = module.fragmentManager();
    // If the activity returns no fragment manager, this throws rather than passing null on.
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
