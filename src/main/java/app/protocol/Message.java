/*
 * Base for protocol messages held as a byte array whose byte 0 is the type code. Outgoing
 * subclasses fill data after the empty constructor; incoming ones pass the received bytes, which
 * triggers parse when there are at least two. The static checks classify a raw array by its first
 * byte.
 */
package app.protocol;

public class Message implements BytesProvider {
    protected byte[] data;

    public Message() {

    }

    /**
     * parse runs here, before any subclass constructor body, so overrides must not rely on their
     * own constructor having run.
     */
    public Message(byte[] data) {
        this.data = data;
        if (hasMinLength(data)) {
            parse();
        }
    }

    protected void parse() {

    }

    @Override
    public byte[] toBytes() {
        return data;
    }

    private static boolean hasMinLength(byte[] data) {
        return (data != null) && (data.length >= 2);
    }

    /**
     * Example: {2} is not type 2 because of the two-byte minimum, while {2, 0, 5} is.
     */
    public static boolean isType2(byte[] data) {
        return hasMinLength(data) && (data[0] == 2);
    }

    public static boolean isType3(byte[] data) {
        return hasMinLength(data) && (data[0] == 3);
    }

    public static boolean isType4(byte[] data) {
        return hasMinLength(data) && (data[0] == 4);
    }

    public static boolean isType5(byte[] data) {
        return hasMinLength(data) && (data[0] == 5);
    }

    public static boolean isType8(byte[] data) {
        return hasMinLength(data) && (data[0] == 8);
    }

    public static boolean isType9(byte[] data) {
        return hasMinLength(data) && (data[0] == 9);
    }

    public static boolean isType14(byte[] data) {
        return hasMinLength(data) && (data[0] == 14);
    }

    /**
     * Matches any Message whose toBytes returns the very same array object; arrays with equal
     * contents but separate identity do not match.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;

        if (obj != null) {
            if (obj instanceof Message) {
                Message rhs = (Message) obj;

                if (data == rhs.toBytes()) {
                    ret = true;
                }
            }
        }

        return ret;
    }
}
