/*
 * Hands out generic progress fragments: every get builds a new one with its no-argument
 * constructor, then applies the members injector given at construction.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSFirmwareUpdateGenericProgressFragment_Factory implements Factory<ICSFirmwareUpdateGenericProgressFragment> {
  private final MembersInjector<ICSFirmwareUpdateGenericProgressFragment> membersInjector;

  public ICSFirmwareUpdateGenericProgressFragment_Factory(MembersInjector<ICSFirmwareUpdateGenericProgressFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSFirmwareUpdateGenericProgressFragment get() {
    ICSFirmwareUpdateGenericProgressFragment instance = new ICSFirmwareUpdateGenericProgressFragment();
    // The instance is only returned after injection, so callers never see it half set up.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
