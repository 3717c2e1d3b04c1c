/*
 * Creates a new ICSProductRecallNoticeFragment on every get() and runs its members injector on it
 * before returning it.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSProductRecallNoticeFragment_Factory implements Factory<ICSProductRecallNoticeFragment> {
  private final MembersInjector<ICSProductRecallNoticeFragment> membersInjector;

  public ICSProductRecallNoticeFragment_Factory(MembersInjector<ICSProductRecallNoticeFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSProductRecallNoticeFragment get() {
    ICSProductRecallNoticeFragment instance = new ICSProductRecallNoticeFragment();
    // Injection runs after construction, so the constructor cannot use injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
