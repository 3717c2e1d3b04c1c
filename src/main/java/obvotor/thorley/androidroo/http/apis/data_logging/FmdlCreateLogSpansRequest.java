package obvotor.thorley.androidroo.http.apis.data_logging;

import com.google.gson.annotations.SerializedName;

import app.protocol.messages.LogPacket;

import java.util.List;

/**
 * Wraps newly created log spans for transport to the datalogging service.
 */
public class FmdlCreateLogSpansRequest {
    /**
     * Gson writes this list under the "log_spans" key of the request body.
     */
    @SerializedName("log_spans")
    private List<LogPacket>logSpans;
}
