/*
 * Produces how-to-uninstall fragments: get constructs a new fragment on each call, passes it to
 * the stored members injector, and returns it.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSFirmwareUpdateHowToUninstallFragment_Factory implements Factory<ICSFirmwareUpdateHowToUninstallFragment> {
  private final MembersInjector<ICSFirmwareUpdateHowToUninstallFragment> membersInjector;

  public ICSFirmwareUpdateHowToUninstallFragment_Factory(MembersInjector<ICSFirmwareUpdateHowToUninstallFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSFirmwareUpdateHowToUninstallFragment get() {
    ICSFirmwareUpdateHowToUninstallFragment instance = new ICSFirmwareUpdateHowToUninstallFragment();
    // Injection has to follow construction, since the injector works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
