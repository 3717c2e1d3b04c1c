package obvotor.thorley.androidroo.http.modules;

import com.google.inject.AbstractModule;
import com.google.inject.b.a_2;
import com.google.inject.b.e_2;
import com.squareup.okhttp.OkHttpClient;

import obvotor.thorley.androidroo.http.providers.OkClientProvider;
import obvotor.thorley.androidroo.http.providers.OkHttpClientProvider;

import retrofit.client.OkClient;

/**
 * Guice module for the OkHttp client and the Retrofit OkClient, each tied to its own provider
 * class.
 */
public class HttpClientModule extends AbstractModule {

	@Override
	protected void configure() {
		((a_2) ((e_2) bind(OkHttpClient.class)).c(OkHttpClientProvider.class)).a();
		((a_2) ((e_2) bind(OkClient.class)).c(OkClientProvider.class)).a();

	}
}
