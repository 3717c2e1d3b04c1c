package obvotor.thorley.androidroo.http.providers;

import lib.common.collect.util.Util;

import com.google.inject.Provider;
import com.squareup.okhttp.ConnectionSpec;
import com.squareup.okhttp.OkHttpClient;

public class OkHttpClientProvider implements Provider<OkHttpClient>{
    @Override
    public OkHttpClient get() {
        final OkHttpClient client = new OkHttpClient();
        // Starts from COMPATIBLE_TLS and narrows the protocol versions to TLSv1.2 only, so a
        // server without TLSv1.2 cannot be reached.
        ConnectionSpec tls12 =
                new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                        .tlsVersions("TLSv1.2")
                        .build();
        client.setConnectionSpecs(Util.Lists.of(new ConnectionSpec[]{tls12}));
        return client;
    }
}
