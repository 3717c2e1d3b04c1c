/*
 * Builds download-step fragments on request: each get call constructs a new instance and lets the
 * held injector fill its members before returning it.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSFirmwareUpdateDownloadFragment_Factory implements Factory<ICSFirmwareUpdateDownloadFragment> {
  private final MembersInjector<ICSFirmwareUpdateDownloadFragment> membersInjector;

  public ICSFirmwareUpdateDownloadFragment_Factory(MembersInjector<ICSFirmwareUpdateDownloadFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSFirmwareUpdateDownloadFragment get() {
    ICSFirmwareUpdateDownloadFragment instance = new ICSFirmwareUpdateDownloadFragment();
    // Injection runs only after construction, so injected members are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
