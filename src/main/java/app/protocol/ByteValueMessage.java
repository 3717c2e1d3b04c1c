/*
 * Carries one signed byte value in a three-byte message laid out as type, zero, value.
 */
package app.protocol;

public class ByteValueMessage extends Message {
    protected int value;

    /**
     * Builds {2, 0, value}; the value is narrowed to a byte in data, so 300 is stored as 44 while
     * getValue still returns 300.
     */
    public ByteValueMessage(int value) {
        this.value = value;
        this.data = new byte[]{2, 0, (byte) value};
    }

    public ByteValueMessage(byte[] data) {
        super(data);
    }

    public int getValue() {
        return value;
    }

    /**
     * Reads byte 2 as signed, so 0xC8 gives -56; arrays shorter than three bytes leave value at 0.
     */
    @Override
    protected void parse() {
        if (data != null) {
            if (data.length >= 3) {
                this.value = data[2];
            }
        }
    }

    /**
     * The argument's class must be exactly ByteValueMessage and only value is compared, so a
     * ParamMessage argument never matches.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;

        if (obj != null) {
            if (obj.getClass() == ByteValueMessage.class) {
                ByteValueMessage rhs = (ByteValueMessage) obj;

                if (value == rhs.value) {
                    ret = true;
                }
            }
        }

        return ret;
    }
}
