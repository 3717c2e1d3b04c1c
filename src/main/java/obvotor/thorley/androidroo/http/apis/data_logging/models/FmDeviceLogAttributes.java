/*
 * Turns a list of status messages into one write-offset entry per message, in the same order, and
 * exposes that list, which Gson writes under "device_logs".
 */
package obvotor.thorley.androidroo.http.apis.data_logging.models;

import com.google.gson.annotations.SerializedName;

import app.protocol.messages.StatusMessage;

import java.util.ArrayList;
import java.util.List;

public class FmDeviceLogAttributes {
    // Properties
    @SerializedName("device_logs")
    private List<FmDeviceLogAttributesWriteOffset> writeOffsets;
    // Constructor
    public FmDeviceLogAttributes(List<StatusMessage> logStatusList) {
        writeOffsets = new ArrayList<FmDeviceLogAttributesWriteOffset>();
        // A null list throws NullPointerException here, and an empty list yields an empty offsets
        // list.
        for(StatusMessage message : logStatusList) {
            FmDeviceLogAttributesWriteOffset offset = new FmDeviceLogAttributesWriteOffset(message);
            writeOffsets.add(offset);
        }
    }
    // Getter

    public List<FmDeviceLogAttributesWriteOffset> getWriteOffsets() {
        return writeOffsets;
    }
}
