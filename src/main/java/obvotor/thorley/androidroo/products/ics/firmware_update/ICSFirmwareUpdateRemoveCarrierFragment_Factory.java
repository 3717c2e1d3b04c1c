package obvotor.thorley.androidroo.products.ics.firmware_update;

import c.b_2;

import injection.ComponentProvider;

/**
 * The fragment is built with its no-arg constructor, then handed to injectMembers. A new instance
 * is made per get() and never cached.
 */
public final class ICSFirmwareUpdateRemoveCarrierFragment_Factory implements ComponentProvider<ICSFirmwareUpdateRemoveCarrierFragment> {
  private final b_2<ICSFirmwareUpdateRemoveCarrierFragment> membersInjector;

  public ICSFirmwareUpdateRemoveCarrierFragment_Factory(b_2<ICSFirmwareUpdateRemoveCarrierFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSFirmwareUpdateRemoveCarrierFragment get() {
    ICSFirmwareUpdateRemoveCarrierFragment instance = new ICSFirmwareUpdateRemoveCarrierFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }
}
