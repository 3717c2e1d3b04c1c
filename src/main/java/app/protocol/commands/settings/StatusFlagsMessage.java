package app.protocol.commands.settings;

import app.protocol.RawBytes;

/**
 * Parses a status reply and reduces byte 4 to a single flags level. Bits 2, 1 and 0 are checked in
 * that order, and the highest set bit wins. A missing byte 4 or no set bit gives -1.
 */
public class StatusFlagsMessage extends RawBytes {
    private int flags;

    /**
     * Bit positions used here are 0 to 2, so sign extension of the byte does not affect the
     * result.
     */
    private boolean testBit(byte b, int bit) {
        return ((b >> bit) & 0x01) == 1;
    }

    public StatusFlagsMessage(byte[] data) {
        super(data);

        if (data == null) return;
        // With null or fewer than four bytes the method returns early and flags stays 0, not -1.
        if (data.length < 4) return;

        byte statusCode = data[1];
        byte errorFlags = data[2];
        byte overflowBits = data[3];

        if (data.length > 4) {
            byte flows = data[4];
            // For example, 0x06 gives 2, 0x03 gives 1, 0x01 gives 0 and 0x08 gives -1.
            if (testBit(flows, 2)) {
                flags = 2;
            } else if (testBit(flows, 1))  {
                flags = 1;
            } else if (testBit(flows, 0)) {
                flags = 0;
            } else {
                flags = -1;
            }
        } else {
            flags = -1;
        }
    }

    @Override
    public byte[] toBytes() {
        return data;
    }

    public int getFlags() {
        return flags;
    }
}
