package app.protocol.messages;

import app.protocol.BytesProvider;

/**
 * Adds a numeric message type to a byte-producing message.
 */
public interface TypedMessage extends BytesProvider {
    public int getType();
}
