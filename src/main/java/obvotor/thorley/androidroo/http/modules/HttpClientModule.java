/*
 * Guice module that supplies OkHttpClient and OkClient through their provider classes, each as an
 * eager singleton created when the injector is built rather than on first request.
 */
package obvotor.thorley.androidroo.http.modules;

import com.google.inject.AbstractModule;
import com.squareup.okhttp.OkHttpClient;

import obvotor.thorley.androidroo.http.providers.OkClientProvider;
import obvotor.thorley.androidroo.http.providers.OkHttpClientProvider;

import retrofit.client.OkClient;

public class HttpClientModule extends AbstractModule {

	@Override
	protected void configure() {
		bind(OkHttpClient.class).toProvider(OkHttpClientProvider.class).asEagerSingleton();
		bind(OkClient.class).toProvider(OkClientProvider.class).asEagerSingleton();

	}
}
