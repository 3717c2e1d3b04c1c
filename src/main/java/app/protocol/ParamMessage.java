/*
 * Same value message with type byte 3: the value constructor replaces the parent's array with {3,
 * 0, value}.
 */
package app.protocol;

public class ParamMessage extends ByteValueMessage {

    public ParamMessage(int value) {
        super(value);
        this.value = value;
        data = new byte[]{3, 0, (byte) value};
    }

    public ParamMessage(byte[] data) {
        super(data);
    }
}
