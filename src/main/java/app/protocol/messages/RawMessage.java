package app.protocol.messages;

import app.protocol.BytesProvider;

/**
 * Wraps a byte array and returns the same reference from toBytes without copying it.
 */
public class RawMessage implements BytesProvider {
    private byte[] data;

    public RawMessage(byte[] data)
    {
        this.data = data;
    }

    public byte[] toBytes() {
        return data;
    }
}
