package app.protocol.messages;

/**
 * Reads the status code from byte 3 of the reply and also uses it as the message type.
 */
public class StatusMessage extends RawMessage implements TypedMessage {

    @Override
    public int getType() {
        return getStatus();
    }

    public StatusMessage(byte[] value) {
        super(value);
    }

    public int getStatus() {
        // A reply shorter than four bytes yields 0, and 0xC8 yields 200.
        return toBytes().length >= 4 ? toBytes()[3] & 0xff : 0;
    }

}
