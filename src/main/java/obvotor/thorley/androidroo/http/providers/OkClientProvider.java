/*
 * Guice provider that wraps the injected OkHttpClient in a Retrofit OkClient, so Retrofit sends
 * its calls through that configured client.
 */
package obvotor.thorley.androidroo.http.providers;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.squareup.okhttp.OkHttpClient;

import retrofit.client.OkClient;

public class OkClientProvider implements Provider<OkClient> {
    /**
     * Filled by Guice field injection before get runs; every OkClient this provider returns shares
     * this one client.
     */
    @Inject
    private OkHttpClient okHttpClient;

    @Override
    public OkClient get() {
        return new OkClient(okHttpClient);
    }
}
