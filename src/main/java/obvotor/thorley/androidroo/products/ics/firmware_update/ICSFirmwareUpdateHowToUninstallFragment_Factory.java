package obvotor.thorley.androidroo.products.ics.firmware_update;

import c.b_2;

import injection.ComponentProvider;

public final class ICSFirmwareUpdateHowToUninstallFragment_Factory implements ComponentProvider<ICSFirmwareUpdateHowToUninstallFragment> {
  private final b_2<ICSFirmwareUpdateHowToUninstallFragment> membersInjector;

  public ICSFirmwareUpdateHowToUninstallFragment_Factory(b_2<ICSFirmwareUpdateHowToUninstallFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSFirmwareUpdateHowToUninstallFragment get() {
    // Makes a new fragment per call. injectMembers must run before the return, because the
    // constructor itself sets nothing.
    ICSFirmwareUpdateHowToUninstallFragment instance = new ICSFirmwareUpdateHowToUninstallFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }
}
