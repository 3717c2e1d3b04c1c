package app.protocol.commands.settings;

import app.protocol.messages.TypedMessage;

import obvotor.thorley.com.fmbluetooth.devices.DisplayMode;

/**
 * Encodes a display mode setting as a two-byte command that starts with 0x03. The second byte is
 * chosen from the mode's position in its enum, not from its name.
 */
public class ModeSettingMessage implements TypedMessage {
    private DisplayMode mode;

    public ModeSettingMessage(DisplayMode mode) {
        this.mode = mode;
    }

    @Override
    public int getType() {
        // The type equals the leading command byte written by toBytes.
        return 0x03;
    }

    public byte[] toBytes() {
        byte[] data = new byte[2];
        data[0] = (byte) 0x03;

        // the device code depends on the position of the mode in its enum
        switch(mode.ordinal()) {
            case 0:
                data[1] = 0x02;
                break;
            case 1:
                data[1] = 0x01;
                break;
            case 2:
                data[1] = 0x03;
                break;
            default:
                data[1] = (byte)0xFF; // invalid
        }
        return data;
    }
}
