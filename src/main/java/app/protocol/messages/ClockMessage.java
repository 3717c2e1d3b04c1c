package app.protocol.messages;

/**
 * Holds clock values read back from the device and can encode some of them into a 9-byte frame
 * starting with 0xD2. The frame carries the type and flags, the low 40 bits of the counter, and
 * the low byte of the end time. The base and start times travel only through the getters.
 */
public class ClockMessage implements TypedMessage {
    private final long baseTime;
    private final long startTime;
    private final long counterValue;
    private final long endTime;
    private final int flags;
    private final int type;

    public byte[] toBytes() {
        // Only the low byte of type and of flags reaches the frame.
        byte[] b = null;

        // get the tangible representation of the counter value
        long value = counterValue;
        long endTime = this.endTime;

        // A negative counter would have its sign bits cut away silently, so it is rejected before
        // encoding.
        if (value < 0) {
            throw new IllegalArgumentException("Unsigned number cannot be less than 0");
        }

        // split the low five bytes of the counter value, most significant first
        byte[] temp = new byte[] {
                (byte) ((value >> 32) & 0xFF),
                (byte) ((value >> 24) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) ((value) & 0xFF)
        };
        // With counter 0x0102030405 the frame reads D2, type, flags, 01 02 03 04 05, followed by
        // the end time byte.
        b = new byte[] {(byte) 0xD2,
                (byte)type,
                (byte)(flags & 0xff),
                temp[0],temp[1],temp[2],temp[3],temp[4],
                (byte) endTime};
        return b;
    }

    /**
     * Values are stored unchanged; counterValue is validated only when toBytes runs.
     */
    public ClockMessage(long baseTime,
                        long startTime,
                        long counterValue,
                        long endTime,
                        int flags, int type) {
        this.baseTime = baseTime;
        this.startTime = startTime;
        this.counterValue = counterValue;
        this.endTime = endTime;
        this.flags = flags;
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getBaseTime() {
        return baseTime;
    }

    public int getFlags() {
        return flags;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCounterValue() {
        return counterValue;
    }
}
