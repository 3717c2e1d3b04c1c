/*
 * Wraps a status frame and classifies it by its first byte, compared as a signed value so 0xFD is
 * -3. MessageDispatcher builds one for lead bytes 0xF0 and 0xFA to 0xFF, and frames starting 0xFC
 * or 0xFE match none of these checks.
 */
package app.protocol;

public class StatusMessage {

    private byte[] data;

    public StatusMessage(byte[] data) {
        this.data = data;
    }

    /**
     * Bytes 1 and 2 go through ByteUtils.unsigned16 only for a start frame.
     */
    public int getValue() {
        int val = -1; // returned when this is not a start frame
        if (isStartFrame()) {
            val = ByteUtils.unsigned16(data[1], data[2]);
        }

        return val;
    }

    public boolean isStartFrame() {
        boolean isIt = false;

        if (data != null) {
            // A start frame needs at least three bytes so getValue can read bytes 1 and 2.
            if (data.length > 2) {
                if (data[0] == -3) { // 0xFD
                    isIt = true;
                }
            }
        }

        return isIt;
    }

    public boolean isAckFrame() {
        boolean isIt = false;

        if (data != null) {
            if (data.length > 0) {
                if (data[0] == -5) { // 0xFB
                    isIt = true;
                }
            }
        }

        return isIt;
    }

    public boolean isResetFrame() {
        boolean isIt = false;

        if (data != null) {
            // Unlike the other checks, reset also requires byte 1 to be zero, so {0xF0, 0x01} is
            // not a reset frame.
            if (data.length > 1) {
                if ((data[0] == -16) && (data[1] == 0)) { // 0xF0, 0x00
                    isIt = true;
                }
            }
        }

        return isIt;
    }

    public boolean isPingFrame() {
        boolean isIt = false;

        if (data != null) {
            if (data.length > 0) {
                if (data[0] == -1) { // 0xFF
                    isIt = true;
                }
            }
        }

        return isIt;
    }

    public boolean isEndFrame() {
        boolean isIt = false;

        if (data != null) {
            if (data.length > 0) {
                if (data[0] == -6) { // 0xFA
                    isIt = true;
                }
            }
        }

        return isIt;
    }
}
