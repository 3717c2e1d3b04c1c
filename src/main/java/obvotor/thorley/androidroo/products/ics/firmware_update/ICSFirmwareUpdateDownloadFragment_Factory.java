package obvotor.thorley.androidroo.products.ics.firmware_update;

import c.b_2;

import injection.ComponentProvider;

/**
 * Each get() builds a new fragment and passes it to injectMembers before returning it, so no
 * instance is shared between calls.
 */
public final class ICSFirmwareUpdateDownloadFragment_Factory implements ComponentProvider<ICSFirmwareUpdateDownloadFragment> {
  private final b_2<ICSFirmwareUpdateDownloadFragment> membersInjector;

  public ICSFirmwareUpdateDownloadFragment_Factory(b_2<ICSFirmwareUpdateDownloadFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSFirmwareUpdateDownloadFragment get() {
    ICSFirmwareUpdateDownloadFragment instance = new ICSFirmwareUpdateDownloadFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }
}
