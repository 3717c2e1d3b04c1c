package app.protocol.messages;

import com.google.gson.annotations.SerializedName;

import app.protocol.ProductLogType;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;

/**
 * JSON upload body that Gson serializes, made of device info, the start and end offsets, the log
 * type and the payload. LogPacketBuilder collects SyncMessage bodies and concatenates them into
 * that payload. Each byte becomes an int from 0 to 255, so the JSON shows unsigned numbers.
 */
public class LogPacket {

    @SerializedName("device")
    private DeviceInfo device;

    @SerializedName("start_offset")
    private long currentGapStartAddress;

    @SerializedName("end_offset")
    private long currentGapEndAddress;

    @SerializedName("log_type")
    private ProductLogType logType;

    @SerializedName("payload")
    private int[] bytes;

    /**
     * The record must not be null, because its offsets and log type id are read at once.
     */
    public LogPacket(LogRecordInfo record, int[] value) {
        currentGapStartAddress = record.getStartOffset();
        currentGapEndAddress = record.getEndOffset();
        logType = new ProductLogType(record.getLogTypeId());
        bytes = value;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public static class LogPacketBuilder {
        private LogRecordInfo header;
        /**
         * Chunks hold each message's bytes after its 3-byte header.
         */
        private final ArrayDeque<byte[]> chunks;

        public LogPacketBuilder(LogRecordInfo header) {
            this.header = header;
            this.chunks = new ArrayDeque<>();
        }

        public LogPacketBuilder addChunk(SyncMessage m) {
            // push adds at the head and build iterates from the head, so the payload holds chunks
            // in the reverse order of addChunk calls.
            chunks.push(Arrays.copyOfRange(m.toBytes(), 3, m.toBytes().length));
            return this;
        }

        public LogPacket build() {
            Iterator<byte[]> iterator = chunks.iterator();

            // The size of chunks times 16 only presizes the buffer, and chunks of any length still
            // fit.
            ByteArrayOutputStream bos = new ByteArrayOutputStream(chunks.size() * 16);
            while (iterator.hasNext()) {
                byte[] bytes = iterator.next();
                bos.write(bytes, 0, bytes.length);
            }

            byte[] bytes = bos.toByteArray();
            int[] ints = new int[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                // Masking turns a byte of -1 into 255.
                ints[i] = bytes[i] & 0xff;
            }

            return new LogPacket(header, ints);
        }

        public long getStartOffset() {
            return header.getStartOffset();
        }
    }
}
