/*
 * Creates a fresh ICSLevelingSuccessFragment on each get call and runs the members injector on it
 * before handing it out, so no two callers share one instance.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSLevelingSuccessFragment_Factory implements Factory<ICSLevelingSuccessFragment> {
  private final MembersInjector<ICSLevelingSuccessFragment> membersInjector;

  public ICSLevelingSuccessFragment_Factory(MembersInjector<ICSLevelingSuccessFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSLevelingSuccessFragment get() {
    ICSLevelingSuccessFragment instance = new ICSLevelingSuccessFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }
}
