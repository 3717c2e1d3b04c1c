/*
 * Creates ICSChildSizingProgressFragment instances for Dagger: get builds a new fragment through
 * its no-argument constructor and then runs the members injector on it, so each call yields a
 * distinct, injected instance.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ICSChildSizingProgressFragment_Factory implements Factory<ICSChildSizingProgressFragment> {
  private final MembersInjector<ICSChildSizingProgressFragment> membersInjector;

  @Override
  public ICSChildSizingProgressFragment get() {
    ICSChildSizingProgressFragment fragment = new ICSChildSizingProgressFragment();
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public ICSChildSizingProgressFragment_Factory(
      MembersInjector<ICSChildSizingProgressFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }
}
