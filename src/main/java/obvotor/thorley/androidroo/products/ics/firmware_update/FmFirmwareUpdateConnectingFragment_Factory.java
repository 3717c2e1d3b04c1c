/*
 * Provides the connecting fragment to the component: get constructs a new fragment, then hands it
 * to the stored members injector before returning it.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class FmFirmwareUpdateConnectingFragment_Factory
    implements Factory<FmFirmwareUpdateConnectingFragment> {
  private final MembersInjector<FmFirmwareUpdateConnectingFragment> membersInjector;

  @Override
  public FmFirmwareUpdateConnectingFragment get() {
    FmFirmwareUpdateConnectingFragment fragment = new FmFirmwareUpdateConnectingFragment();
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public FmFirmwareUpdateConnectingFragment_Factory(
      MembersInjector<FmFirmwareUpdateConnectingFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<FmFirmwareUpdateConnectingFragment> create(
      MembersInjector<FmFirmwareUpdateConnectingFragment> membersInjector) {
    return new FmFirmwareUpdateConnectingFragment_Factory(membersInjector);
  }
}
