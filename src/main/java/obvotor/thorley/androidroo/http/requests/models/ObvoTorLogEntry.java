package obvotor.thorley.androidroo.http.requests.models;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for a single raw log entry
 */
public class ObvoTorLogEntry {
    /**
     * Gson writes a byte array as a JSON array of numbers.
     */
    @SerializedName("raw_entry")
    private byte[] rawEntry;
}
