package obvotor.thorley.androidroo.products.ics.firmware_update;

import c.b_2;

import injection.ComponentProvider;

public final class ICSFirmwareUpdateFollowInstructionsOnBaseFragment_Factory implements ComponentProvider<ICSFirmwareUpdateFollowInstructionsOnBaseFragment> {
  private final b_2<ICSFirmwareUpdateFollowInstructionsOnBaseFragment> membersInjector;

  public ICSFirmwareUpdateFollowInstructionsOnBaseFragment_Factory(b_2<ICSFirmwareUpdateFollowInstructionsOnBaseFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSFirmwareUpdateFollowInstructionsOnBaseFragment get() {
    ICSFirmwareUpdateFollowInstructionsOnBaseFragment instance = new ICSFirmwareUpdateFollowInstructionsOnBaseFragment();
    // Injection runs before the instance leaves get(), so callers never receive an uninjected
    // fragment. A new one is made on every call.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
