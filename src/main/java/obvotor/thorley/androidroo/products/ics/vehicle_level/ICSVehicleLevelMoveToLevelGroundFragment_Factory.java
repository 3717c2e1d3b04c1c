/*
 * Dagger Factory that builds the move-to-level-ground fragment with its constructor and then
 * applies its members injector before returning it.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSVehicleLevelMoveToLevelGroundFragment_Factory
    implements Factory<ICSVehicleLevelMoveToLevelGroundFragment> {
  private final MembersInjector<ICSVehicleLevelMoveToLevelGroundFragment> membersInjector;

  public ICSVehicleLevelMoveToLevelGroundFragment_Factory(
      MembersInjector<ICSVehicleLevelMoveToLevelGroundFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSVehicleLevelMoveToLevelGroundFragment get() {
    ICSVehicleLevelMoveToLevelGroundFragment fragment = new ICSVehicleLevelMoveToLevelGroundFragment();
    // Injection runs before return, so a caller never holds an instance whose injectable members
    // are still unset.
    membersInjector.injectMembers(fragment);
    return fragment;
  }
}
