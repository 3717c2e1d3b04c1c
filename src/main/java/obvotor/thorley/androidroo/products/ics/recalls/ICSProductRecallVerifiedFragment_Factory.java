/*
 * Creates a new ICSProductRecallVerifiedFragment on every get() and runs its members injector on
 * it before returning it.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSProductRecallVerifiedFragment_Factory implements Factory<ICSProductRecallVerifiedFragment> {
  private final MembersInjector<ICSProductRecallVerifiedFragment> membersInjector;

  public ICSProductRecallVerifiedFragment_Factory(MembersInjector<ICSProductRecallVerifiedFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSProductRecallVerifiedFragment get() {
    ICSProductRecallVerifiedFragment instance = new ICSProductRecallVerifiedFragment();
    // Injection runs after construction, so the constructor cannot use injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
