package app.protocol.messages;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-filled description of one log range on the device, with the start and end offsets and a
 * numeric log type id. LogPacket copies these values into its own JSON fields.
 */
public class LogRecordInfo {
    @SerializedName("end_offset")
    private long endOffset;

    @SerializedName("product_log_type_id")
    private int logTypeId;

    /**
     * Only getters exist, so values come solely from deserialization.
     */
    @SerializedName("start_offset")
    private long startOffset;

    public long getEndOffset() {
        return endOffset;
    }

    public int getLogTypeId() {
        return logTypeId;
    }

    public long getStartOffset() {
        return startOffset;
    }
}
