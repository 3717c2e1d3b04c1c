/*
 * Builds a three-byte command: 0x05 followed by the low 16 bits of the time, high byte first.
 */
package app.protocol.commands.settings;

import app.protocol.RawBytes;

public class DurationMessage extends RawBytes
{
    public DurationMessage(int time)
    {
        // Bits above 16 are dropped, so a time of 300 sends 0x05 0x01 0x2C.
        super(new byte[]{ 0x05, (byte)((time >> 8) & 0x000000FF), (byte)(time & 0x000000FF)} );
    }
}
