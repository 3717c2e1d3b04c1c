/*
 * Factory that builds a new RealmCookieHandler on every get. It passes the store from its provider
 * to the constructor, then runs member injection on the new instance before returning it.
 */
package obvotor.thorley.androidroo.http.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmCookieHandler_Factory implements Factory<RealmCookieHandler> {
  private Provider<RealmCookieStore> cookieStoreProvider;
  private MembersInjector<RealmCookieHandler> membersInjector;

  public RealmCookieHandler_Factory(
      MembersInjector<RealmCookieHandler> membersInjector,
      Provider<RealmCookieStore> cookieStoreProvider) {
    this.membersInjector = membersInjector;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override public RealmCookieHandler get() {
    // Construction comes first so the membersInjector works on a fully built handler; the store
    // provider is asked once per handler.
    return injectMembers(
        new RealmCookieHandler(
            cookieStoreProvider.get()
            ));
  }

  /**
   * Returns the same instance it was given, letting get chain construction and injection in one
   * expression.
   */
  private RealmCookieHandler injectMembers(RealmCookieHandler instance) {
    membersInjector.injectMembers(instance);
    return instance;
  }
}
