/*
 * Builds the three-byte message {11, 0, value} from one byte.
 */
package app.protocol;

public class BytePayloadMessage extends Message {

    public BytePayloadMessage(byte value) {
        super();
        this.data = new byte[]{11, 0, value};
    }
}
