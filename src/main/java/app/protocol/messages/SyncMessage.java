package app.protocol.messages;

import java.util.Arrays;

/**
 * Device data frame whose type is byte 1 and whose payload starts after a 3-byte header.
 */
public class SyncMessage extends RawMessage implements TypedMessage {
    private long timestamp;

    @Override
    public int getType() {
        // The type is read as unsigned from byte 1, or is 0 for a frame shorter than two bytes.
        return toBytes().length >= 2 ? toBytes()[1] & 0xff : 0;
    }

    public SyncMessage(byte[] value) {
        super(value);
    }

    public void syncFrom(ClockMessage clockMessage) {
        long baseTime = clockMessage.getBaseTime();
        long startTime = clockMessage.getStartTime();
        long counterValue = clockMessage.getCounterValue();
        long flags = clockMessage.getFlags();

        // Only the counter value is kept, and the timestamp stays 0 until this method is called.
        timestamp = counterValue;
    }

    public byte[] getPayload() {
        // A three-byte frame gives an empty payload, and a shorter one makes copyOfRange throw.
        return Arrays.copyOfRange(toBytes(), 3, toBytes().length);
    }

    public long getTimestamp() {
        return timestamp;
    }
}
