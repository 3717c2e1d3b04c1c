/*
 * Creates a new ICSProductRecallReminderFragment on every get() and runs its members injector on
 * it before returning it.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSProductRecallReminderFragment_Factory implements Factory<ICSProductRecallReminderFragment> {
  private final MembersInjector<ICSProductRecallReminderFragment> membersInjector;

  public ICSProductRecallReminderFragment_Factory(MembersInjector<ICSProductRecallReminderFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ICSProductRecallReminderFragment get() {
    ICSProductRecallReminderFragment instance = new ICSProductRecallReminderFragment();
    // Injection runs after construction, so the constructor cannot use injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
