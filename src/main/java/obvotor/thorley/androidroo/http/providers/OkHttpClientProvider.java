/*
 * Builds a new OkHttpClient on each get, limited to TLSv1.2. The client's connection specs are
 * whatever ObvoTorHttpUtils.connectionSpecs returns for a one-element list holding that spec.
 */
package obvotor.thorley.androidroo.http.providers;

import com.google.common.collect.ImmutableList;

import com.google.inject.Provider;
import com.squareup.okhttp.ConnectionSpec;
import com.squareup.okhttp.OkHttpClient;

import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;

public class OkHttpClientProvider implements Provider<OkHttpClient>{
    @Override
    public OkHttpClient get() {
        final OkHttpClient client = new OkHttpClient();
        // Copies the COMPATIBLE_TLS spec's settings and narrows its allowed protocol versions to
        // TLSv1.2 alone.
        ConnectionSpec tls12 =
                new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                        .tlsVersions("TLSv1.2")
                        .build();
        client.setConnectionSpecs(ObvoTorHttpUtils.connectionSpecs(ImmutableList.copyOf(new ConnectionSpec[]{tls12})));
        return client;
    }
}
