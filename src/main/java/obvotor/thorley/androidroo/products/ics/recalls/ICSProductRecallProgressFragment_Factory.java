/*
 * Creates a new ICSProductRecallProgressFragment on every get() and runs its members injector on
 * it before returning it.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSProductRecallProgressFragment_Factory implements Factory<ICSProductRecallProgressFragment> {
  private final MembersInjector<ICSProductRecallProgressFragment> membersInjector;

  public ICSProductRecallProgressFragment_Factory(MembersInjector<ICSProductRecallProgressFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSProductRecallProgressFragment get() {
    ICSProductRecallProgressFragment instance = new ICSProductRecallProgressFragment();
    // Injection runs after construction, so the constructor cannot use injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
