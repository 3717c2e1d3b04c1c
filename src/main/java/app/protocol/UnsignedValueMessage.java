/*
 * Reads byte 2 as 0 to 255, so 0xC8 gives 200 where ByteValueMessage gives -56; shorter arrays
 * give 0.
 */
package app.protocol;

public class UnsignedValueMessage extends Message {
    public UnsignedValueMessage(byte[] data) {
        super(data);
    }

    public int getValue() {
        int val = 0;
        if (data != null) {
            if (data.length >= 3) {
                val = (0xff & (int) data[2]);
            }
        }

        return val;
    }

}
