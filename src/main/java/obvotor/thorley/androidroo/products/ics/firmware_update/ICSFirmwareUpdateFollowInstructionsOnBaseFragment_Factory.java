/*
 * Supplies follow-instructions-on-base fragments: get creates a fresh fragment on every call, runs
 * the stored members injector on it, and returns it. Nothing is cached, so two calls give two
 * separate fragments.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSFirmwareUpdateFollowInstructionsOnBaseFragment_Factory implements Factory<ICSFirmwareUpdateFollowInstructionsOnBaseFragment> {
  private final MembersInjector<ICSFirmwareUpdateFollowInstructionsOnBaseFragment> membersInjector;

  public ICSFirmwareUpdateFollowInstructionsOnBaseFragment_Factory(MembersInjector<ICSFirmwareUpdateFollowInstructionsOnBaseFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSFirmwareUpdateFollowInstructionsOnBaseFragment get() {
    ICSFirmwareUpdateFollowInstructionsOnBaseFragment instance = new ICSFirmwareUpdateFollowInstructionsOnBaseFragment();
    // Members are injected after the constructor returns, so the fragment is complete only once
    // this line has run.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
