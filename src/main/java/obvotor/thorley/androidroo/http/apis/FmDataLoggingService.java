/*
 * Retrofit interface for a logging API: one call uploads a packet of log spans, the other asks for
 * the server's current time. Both calls are asynchronous and report through their Callback.
 */
package obvotor.thorley.androidroo.http.apis;

import app.protocol.messages.LogPacket;

import obvotor.thorley.androidroo.http.responses.RetrieveCurrentServerTimeResponse;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

public interface FmDataLoggingService {
    /**
     * The packet is serialized as the request body, and the raw Response reaches the callback.
     */
    @POST("/api/v1/spans")
    void createLogSpans(@Body LogPacket logPacket, Callback<Response> span);

    @GET("/api/v1/system_time")
    void retrieveCurrentServerTime(Callback<RetrieveCurrentServerTimeResponse> currentServerTime);
}
