/*
 * Builds the networking pieces for the datalogging service. These are an OkHttp client that keeps
 * cookies through a RealmCookieStore and restricts TLS to version 1.2, a Retrofit service bound to
 * a fixed endpoint with the access-token interceptor, and a time fetcher wrapping that service.
 * The generated factories call these package-private methods and reject null results.
 */
package obvotor.thorley.androidroo.http.datalogging;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import app.device.sensor.ServerTimeFetcher;

import com.squareup.okhttp.ConnectionSpec;
import com.squareup.okhttp.OkHttpClient;

import obvotor.thorley.androidroo.http.apis.FmDataLoggingService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.util.RealmCookieHandler;
import obvotor.thorley.androidroo.http.util.RealmCookieStore;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;

import java.net.CookieHandler;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Module used to provide dependencies to datalogging services
 */
public class DataloggingModule {

    /**
     * Held only to construct the RealmCookieStore for each new client.
     */
    private Context context;

    public DataloggingModule(Context context) {
        this.context = context;
    }

    OkHttpClient createOkHttpClient() {
        OkHttpClient client = new OkHttpClient();
        // Starts from COMPATIBLE_TLS and narrows only the protocol versions to TLS 1.2, keeping
        // that spec's cipher suites.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .tlsVersions("TLSv1.2")
                .build();
        // Each call builds a new handler and store, so separately created clients never share a
        // RealmCookieHandler instance.
        CookieHandler cookieHandler = new RealmCookieHandler(new RealmCookieStore(context));
        client.setCookieHandler(cookieHandler);
        // This one spec (plus CLEARTEXT under an http:// endpoint setting) replaces the client's
        // default connection specs.
        client.setConnectionSpecs(ObvoTorHttpUtils.connectionSpecs(ImmutableList.copyOf(new ConnectionSpec[]{spec})));
        return client;
    }

    ServerTimeFetcher createTimeService(FmDataLoggingService service) {
        return new ServerTimeFetcher(service);
    }

    FmDataLoggingService createFmDataLoggingService(RestAdapter.Builder restAdapterBuilder,
                                                    OkClient okClient,
                                                    InsiderMessengerAccessTokenInterceptor interceptor){

        // The builder is changed in place, so a RestAdapter.Builder shared elsewhere keeps this
        // client, interceptor and endpoint for later builds. The interceptor runs on every request
        // made through the service.
        RestAdapter adapter = restAdapterBuilder.setClient(okClient)
                .setRequestInterceptor(interceptor)
                .setEndpoint(ObvoTorHttpUtils.endpoint("https://dep.example"))
                .build();
        // Retrofit generates the service implementation from the interface at this point.
        return adapter.create(FmDataLoggingService.class);
    }
}
