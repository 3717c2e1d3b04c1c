/*
 * Derives one log's type id and last write offset from a raw status message. The type id is the
 * message status, and the offset is read from the message's serialized bytes.
 */
package obvotor.thorley.androidroo.http.apis.data_logging.models;

import com.google.gson.annotations.SerializedName;

import app.protocol.messages.StatusMessage;

import java.util.Arrays;

public class FmDeviceLogAttributesWriteOffset{

    // Properties
    @SerializedName("log_type_id")
    private int logTypeId;

    @SerializedName("last_write_offset")
    private long lastWriteOffset;

    public FmDeviceLogAttributesWriteOffset(StatusMessage message) {
        this.logTypeId = message.getStatus();

        // Messages shorter than ten bytes keep offset 0.
        long lastWriteOffset = 0;
        // Grab bytes 5 thru 9 of the status message
        if(message.toBytes().length >= 10) {
            // Last write offset, big-endian
            byte[] b = Arrays.copyOfRange(message.toBytes(), 5, 10);
            if(b.length >= 5) {
                long value = 0;
                for (int i = 0; i < b.length; i++) {
                    // Bytes 5 to 9 are folded big-endian into a 40-bit unsigned value, with the
                    // 0xff mask stopping sign extension of negative bytes; e.g. 00 00 00 01 02
                    // gives 0x0102 = 258.
                    value = ((value << 8) | (b[i] & 0xff));
                }
                lastWriteOffset = value;
            }
        }

        this.lastWriteOffset = lastWriteOffset;
    }

    public long getLastWriteOffset() {
        return lastWriteOffset;
    }

    public int getLogTypeId() {
        return logTypeId;
    }
}
