/*
 * Wraps the single-byte command 0x08, which has no parameters.
 */
package app.protocol.commands.settings;

import app.protocol.RawBytes;

public class ModeCommand extends RawBytes
{
    public ModeCommand()
    {
        super(new byte[]{0x08});
    }
}
