/*
 * Request body for postFirmwareUpdate that records a device's firmware version before and after an
 * update, sent under the snake_case JSON keys.
 */
package obvotor.thorley.androidroo.http.apis;

import com.google.gson.annotations.SerializedName;

public class FmFirmwareUpdatesRecord {

    @SerializedName("old_version")
    protected String oldVersion;

    @SerializedName("new_version")
    protected String newVersion;

    /**
     * Values are stored as given, with no check for null or equal versions.
     */
    public FmFirmwareUpdatesRecord(String oldVersion, String newVersion) {
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }
}
