package app.protocol;

import com.google.common.io.BaseEncoding;

/**
 * Big-endian byte helpers for the device frames: unsigned values read from two or four bytes, the
 * high byte of a 16-bit value, and a hex dump for log text.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /**
     * Unsigned 16 bits: {0x01, 0x2C} gives 300 and {0xFF, 0x9C} gives 65436.
     */
    public static int unsigned16(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    /**
     * Unsigned 32 bits, first byte highest.
     */
    public static long unsigned32(byte b0, byte b1, byte b2, byte b3) {
        return ((long) (b0 & 0xFF) << 24) | ((b1 & 0xFF) << 16) | ((b2 & 0xFF) << 8) | (b3 & 0xFF);
    }

    /**
     * Bits 8..15 of the value, the byte sent before (value & 255).
     */
    public static byte highByte(int value) {
        return (byte) (value >> 8);
    }

    /**
     * Upper-case hex of every byte, so {0xFB, 0x01} gives "FB01".
     */
    public static String hex(byte[] bytes) {
        return BaseEncoding.base16().encode(bytes);
    }
}
