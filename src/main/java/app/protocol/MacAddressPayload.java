/*
 * Renders bytes 1 to 6 as twelve uppercase hex digits instead of the parent's from-byte-2 format;
 * needs at least seven bytes.
 */
package app.protocol;

public class MacAddressPayload extends HexPayload {
    private byte[] data;

    public MacAddressPayload(byte[] data) {
        super(data);
        this.data = data;
    }

    @Override
    public String toHexString() {
        StringBuilder sRet = new StringBuilder();

        for (int i = 1; i < 7; i++) {
            sRet.append(String.format("%02X", data[i]));
        }

        return sRet.toString();
    }
}
