package app.protocol;

import java.util.Date;

/**
 * Time frame 0xC0: bytes 2..5 hold the time in milliseconds, big-endian, as TimestampFrame reads
 * them back; only the low 32 bits of the date fit.
 */
public class DataEvent extends ByteFrame implements BytesProvider {

    public DataEvent(byte[] data) {
        super(data);
    }

    public DataEvent(Date date) {
        super(new byte[]{(byte) 0xC0, 0, (byte) (date.getTime() >> 24), (byte) (date.getTime() >> 16),
                (byte) (date.getTime() >> 8), (byte) date.getTime()});
    }

    @Override
    public byte[] toBytes() {
        return data;
    }
}
