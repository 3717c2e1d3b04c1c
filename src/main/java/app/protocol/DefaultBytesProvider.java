/*
 * Returns a new one-byte array holding 0xB0 on every call.
 */
package app.protocol;

public class DefaultBytesProvider implements BytesProvider {
    @Override
    public byte[] toBytes() {
        return new byte[]{(byte) 0xB0};
    }
}
