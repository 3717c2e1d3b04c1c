/*
 * Creates remove-carrier fragments: each get call builds a new instance, runs the stored members
 * injector on it, and returns it.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSFirmwareUpdateRemoveCarrierFragment_Factory implements Factory<ICSFirmwareUpdateRemoveCarrierFragment> {
  private final MembersInjector<ICSFirmwareUpdateRemoveCarrierFragment> membersInjector;

  public ICSFirmwareUpdateRemoveCarrierFragment_Factory(MembersInjector<ICSFirmwareUpdateRemoveCarrierFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSFirmwareUpdateRemoveCarrierFragment get() {
    ICSFirmwareUpdateRemoveCarrierFragment instance = new ICSFirmwareUpdateRemoveCarrierFragment();
    // The injector can only act on an object that already exists, so this call must come after the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
