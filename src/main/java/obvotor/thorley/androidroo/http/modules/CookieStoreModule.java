/*
 * Guice module that makes any injection of CookieStore in an injector using it resolve to a
 * RealmCookieStore that Guice builds.
 */
package obvotor.thorley.androidroo.http.modules;

import com.google.inject.AbstractModule;

import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.http.util.RealmCookieStore;

public class CookieStoreModule extends AbstractModule {

	@Override
	protected void configure() {
		bind(CookieStore.class).to(RealmCookieStore.class);
	}
}
