/*
 * Holds a raw byte array and returns that same array unchanged.
 */
package app.protocol;

public class ByteFrame {
    protected byte[] data;

    public ByteFrame(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
