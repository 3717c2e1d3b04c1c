package obvotor.thorley.androidroo.http.utils;

import com.google.common.collect.ImmutableList;
import com.squareup.okhttp.ConnectionSpec;

import java.util.List;

/**
 * The endpoint setting: the system property "obvotor.api.base" (for example http://localhost:8080)
 * points every server the app talks to at one base URL. Absent, each keeps the endpoint written in
 * its code.
 */
public class ObvoTorHttpUtils {

    public static final String BASE_URL_PROPERTY = "obvotor.api.base";

    public static String endpoint(String endpoint) {
        return System.getProperty(BASE_URL_PROPERTY, endpoint);
    }

    /**
     * The given connection specs, plus CLEARTEXT when the setting names an http:// base.
     */
    public static List<ConnectionSpec> connectionSpecs(List<ConnectionSpec> specs) {
        return endpoint("").startsWith("http:")
                ? ImmutableList.<ConnectionSpec>builder().addAll(specs).add(ConnectionSpec.CLEARTEXT).build() : specs;
    }
}
