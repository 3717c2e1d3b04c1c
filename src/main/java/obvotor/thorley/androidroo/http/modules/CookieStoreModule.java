package obvotor.thorley.androidroo.http.modules;

import com.google.inject.AbstractModule;
import com.google.inject.b.e_2;

import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.http.util.RealmCookieStore;

/**
 * Guice module that pairs CookieStore with RealmCookieStore, the same class NetModule builds.
 */
public class CookieStoreModule extends AbstractModule {

	@Override
	protected void configure() {
		((e_2) bind(CookieStore.class)).b(RealmCookieStore.class);
	}
}
