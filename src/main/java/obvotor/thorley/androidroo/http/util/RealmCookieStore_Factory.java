/*
 * Factory that creates a new RealmCookieStore on every get, taking the Context from its provider
 * at that moment.
 */
package obvotor.thorley.androidroo.http.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmCookieStore_Factory implements Factory<RealmCookieStore> {
  /**
   * Asked for a Context once per created store.
   */
  private Provider<Context> contextProvider;

  public RealmCookieStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public RealmCookieStore get() {
    return new RealmCookieStore(
        contextProvider.get()
        );
  }
}
