/*
 * Renders bytes from index 2 onward as uppercase two-digit hex, so 0xFF prints "FF"; arrays of two
 * bytes or fewer give an empty string.
 */
package app.protocol;

public class HexPayload {
    private byte[] data;

    public HexPayload(byte[] data) {
        this.data = data;
    }

    public String toHexString() {
        StringBuilder sRet = new StringBuilder();

        for (int i = 2; i < data.length; i++) {
            sRet.append(String.format("%02X", data[i]));
        }

        return sRet.toString();
    }
}
