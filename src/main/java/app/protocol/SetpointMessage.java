/*
 * Type 5 message holding the value negated, in tenths, truncated toward zero: 2.57 becomes -25,
 * whose low byte is 0xE7.
 */
package app.protocol;

public class SetpointMessage extends Message {

    public SetpointMessage(float value) {
        super();

        int real = (int) (-1.0f * 10.0f * value);
        this.data = new byte[]{5, 0, ByteUtils.highByte(real), (byte) (real & 255)};
    }

    public SetpointMessage(byte[] data) {
        super(data);
    }
}
