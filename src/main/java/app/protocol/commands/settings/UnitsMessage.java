package app.protocol.commands.settings;

import app.protocol.BytesProvider;
import app.protocol.messages.TypedMessage;

import obvotor.thorley.com.fmbluetooth.devices.UnitSystem;

/**
 * Encodes the unit system as the two-byte command 0x01 followed by 0x02 for imperial or 0x01 for
 * anything else, including null.
 */
public class UnitsMessage implements BytesProvider, TypedMessage {
    private UnitSystem units;

    public UnitsMessage(UnitSystem units) {
        this.units = units;
    }

    @Override
    public int getType() {
        // The type repeats the unit code sent in the second byte.
        return 0xff & (units == UnitSystem.IMPERIAL ? 0x02 : 0x01);
    }

    public byte[] toBytes() {
        byte[] data = new byte[2];
        data[0] = 0x01;
        data[1] = (byte)(units == (UnitSystem.IMPERIAL) ? 0x02 : 0x01);
        return data;
    }
}
