package obvotor.thorley.androidroo.products.ics.firmware_update;

import c.b_2;

import injection.ComponentProvider;

/**
 * Follows the same build-then-inject order as the other fragment factories. get() never caches, so
 * two calls give two separate fragments.
 */
public final class ICSFirmwareUpdateGenericProgressFragment_Factory implements ComponentProvider<ICSFirmwareUpdateGenericProgressFragment> {
  private final b_2<ICSFirmwareUpdateGenericProgressFragment> membersInjector;

  public ICSFirmwareUpdateGenericProgressFragment_Factory(b_2<ICSFirmwareUpdateGenericProgressFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSFirmwareUpdateGenericProgressFragment get() {
    ICSFirmwareUpdateGenericProgressFragment instance = new ICSFirmwareUpdateGenericProgressFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }
}
