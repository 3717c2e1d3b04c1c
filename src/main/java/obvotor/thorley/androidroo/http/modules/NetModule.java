/*
 * Plain factory methods for the network objects: an OkHttpClient restricted to TLS 1.2, its
 * Retrofit OkClient wrapper, a Realm-backed cookie store, an opened Realm adapter, and the ICS
 * service built from a RestAdapter.Builder. Each NetModule_* factory class calls one of these
 * methods from its get(). DaggerNetComponent decides sharing by whether it wraps that factory in
 * DoubleCheckProvider.of.
 */
package obvotor.thorley.androidroo.http.modules;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import com.squareup.okhttp.ConnectionSpec;
import com.squareup.okhttp.OkHttpClient;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.http.util.RealmCookieStore;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class NetModule {


	public NetModule() {
	}

	@Singleton
	OkHttpClient createOkHttpClient() {
		// Only the single spec below is allowed (plus CLEARTEXT under an http:// endpoint setting),
		// so plain http requests and servers lacking TLS 1.2 fail to connect.
		OkHttpClient client = new OkHttpClient();

		// Force TLS 1.2 Connection
		client.setConnectionSpecs(ObvoTorHttpUtils.connectionSpecs(ImmutableList.copyOf(new ConnectionSpec[]{new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
				.tlsVersions("TLSv1.2")
				.build()})));

		return client;
	}

	/**
	 * Callers receive openRealm()'s return value, so it must not be null or the factory's null
	 * check throws.
	 */
	@Singleton
	protected FmRealmAdapter createRealmAdapter(Context context) {
		return new FmRealmAdapter(context).openRealm();
	}

	/**
	 * Mutates the builder it is given by setting the endpoint and the request interceptor, so it
	 * needs a builder that no other code is also configuring.
	 */
	@Singleton
	ICSProductService createIcsProductService(RestAdapter.Builder restBuilder, InsiderMessengerAccessTokenInterceptor interceptor) {
		return restBuilder.setEndpoint(ObvoTorHttpUtils.endpoint("https://app-service.example"))
				.setRequestInterceptor(interceptor)
				.build().create(ICSProductService.class);
	}

	@Singleton
	OkClient createOkClient(OkHttpClient client) {
		return new OkClient(client);
	}

	@Singleton
	CookieStore createCookieStore(Context context) {
		return new RealmCookieStore(context);
	}

	RestAdapter.Builder createRestAdapterBuilder() {
		return new RestAdapter.Builder();
	}
}
