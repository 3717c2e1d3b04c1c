/*
 * Message whose payload is the fixed bytes 0x0E, 0x00; ControlDevice.powerOff sends it.
 */
package obvotor.thorley.com.fmbluetooth.devices;

import app.protocol.Message;

public class PowerOffPacket extends Message{

    public PowerOffPacket(){
        this.data = new byte[] {(byte) 0x0e, 0x00};
    }
}
