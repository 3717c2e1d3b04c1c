/*
 * Wraps a byte array as a BytesProvider that returns the same array; also declares a Units enum.
 */
package app.protocol;

public class RawBytes implements BytesProvider {
    protected byte[] data;

    public static enum Units {
        IMPERIAL, METRIC
    }

    public RawBytes(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] toBytes() {
        return data;
    }
}
