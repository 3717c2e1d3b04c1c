/*
 * Asks the injected logging service for the server's current time and passes its Unix timestamp to
 * a LevelListener. The request is asynchronous: fetchServerTime returns at once and onLevel runs
 * from the success callback. A failed request calls no listener method.
 */
package app.device.sensor;

import obvotor.thorley.androidroo.http.apis.FmDataLoggingService;
import obvotor.thorley.androidroo.http.responses.RetrieveCurrentServerTimeResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ServerTimeFetcher {
    private final String tag = ServerTimeFetcher.class.getSimpleName();

    private FmDataLoggingService loggingService;

    public ServerTimeFetcher(FmDataLoggingService loggingService) {
        this.loggingService = loggingService;
    }

    public void fetchServerTime(final LevelListener listener) {
        // Each call sends a new request with its own callback, so concurrent calls share no state.
        loggingService.retrieveCurrentServerTime(new Callback<RetrieveCurrentServerTimeResponse>() {

            @Override
            public void success(RetrieveCurrentServerTimeResponse retrieveCurrentServerTimeResponse, Response response) {
                listener.onLevel(retrieveCurrentServerTimeResponse.getUnixTimestamp());
            }

            @Override
            public void failure(RetrofitError error) {
                new StringBuilder().append("Failed to retrieve current time from server: ").append(error.toString()).toString();
            }
        });
    }
}
