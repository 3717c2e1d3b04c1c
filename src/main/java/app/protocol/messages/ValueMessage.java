package app.protocol.messages;

import app.protocol.BytesProvider;

/**
 * Builds a three-byte value frame of 0xD1, 0x01 and the value's low byte, and returns the whole
 * value as its type.
 */
public class ValueMessage implements BytesProvider, TypedMessage
{
    private final Integer value;

    public ValueMessage(Integer value)
    {
        this.value = value;
    }

    @Override
    public int getType() {
        // Unboxing throws if the value is null.
        return value;
    }

    public byte[] toBytes()
    {
        byte[] data = new byte[3];
        data[0] = (byte)0xD1;
        data[1] = (byte)0x01;
        // Only the low 8 bits are sent, so 300 becomes 44.
        data[2] = value.byteValue();

        return data;
    }
}
