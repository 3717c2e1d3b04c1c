package obvotor.thorley.androidroo.http.requests.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class wrapping a list of log entries and their log type
 */
public class ObvoTorLogEntriesAttributes {
    @SerializedName("log_entries")
    private List<ObvoTorLogEntry> logEntries;

    /**
     * Boxed Integer, so an unset type id stays null and Gson leaves the key out.
     */
    @SerializedName("log_type_id")
    private Integer logTypeId;
}
