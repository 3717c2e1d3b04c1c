/*
 * Retrofit Gson converter built on a default Gson instance; the protected constructor limits
 * creation to subclasses and this package.
 */
package obvotor.thorley.androidroo.http.converters;

import com.google.gson.Gson;

import retrofit.converter.GsonConverter;

public class ObvoTorDataLoggingJsonConverter extends GsonConverter {

    protected ObvoTorDataLoggingJsonConverter() {
        super(new Gson());
    }
}
