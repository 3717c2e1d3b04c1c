/*
 * Builds the manual install fragment for Dagger through its no-arg constructor and then runs the
 * members injector, so contractView stays unset and the fragment falls back to its click-time
 * lookup.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ICSVehicleInfoManualInstallFragment_Factory implements Factory<ICSVehicleInfoManualInstallFragment> {
  private MembersInjector<ICSVehicleInfoManualInstallFragment> membersInjector;

  public ICSVehicleInfoManualInstallFragment_Factory(
      MembersInjector<ICSVehicleInfoManualInstallFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override public ICSVehicleInfoManualInstallFragment get() {
    ICSVehicleInfoManualInstallFragment instance = new ICSVehicleInfoManualInstallFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }
}
