/*
 * Contract for objects that expose their content as a byte array.
 */
package app.protocol;

public interface BytesProvider {
    public byte[] toBytes();
}
