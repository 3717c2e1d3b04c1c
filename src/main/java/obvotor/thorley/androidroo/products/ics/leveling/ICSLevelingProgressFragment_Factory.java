/*
 * Builds a new ICSLevelingProgressFragment on every get call and passes it through the members
 * injector before returning it, so callers never receive an uninjected instance.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSLevelingProgressFragment_Factory implements Factory<ICSLevelingProgressFragment> {
  private final MembersInjector<ICSLevelingProgressFragment> membersInjector;

  public ICSLevelingProgressFragment_Factory(MembersInjector<ICSLevelingProgressFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSLevelingProgressFragment get() {
    ICSLevelingProgressFragment instance = new ICSLevelingProgressFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }
}
