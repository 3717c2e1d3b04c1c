package app.protocol;

import java.util.Date;

public class TimestampFrame extends ByteFrame {

    public TimestampFrame(byte[] data) {
        super(data);
    }

    /**
     * Bytes 2..5 are read as one unsigned big-endian value and used as milliseconds since the
     * epoch. Fewer than six bytes give null.
     */
    public Date getTimestamp() {
        if (data.length >= 6) {
            long bigVal = ByteUtils.unsigned32(data[2], data[3], data[4], data[5]);
            Date d = new Date(bigVal);
            return d;
        } else {
            return null;
        }
    }

}
