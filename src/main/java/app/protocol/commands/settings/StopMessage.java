package app.protocol.commands.settings;

import app.protocol.RawBytes;
import app.protocol.messages.TypedMessage;

/**
 * Sends the fixed one-byte stop command 0x04, which is also its type.
 */
public class StopMessage extends RawBytes implements TypedMessage {

    private final static byte[] payload = new byte[]{0x04};

    public StopMessage() {
        super(payload);
    }

    public int getType() {
        return 0x04;
    }

    @Override
    public byte[] toBytes() {
        // The same static array is returned every time, so callers must not modify it.
        return payload;
    }
}
