/*
 * Sends a packet's bytes to the device by casting the BluetoothHost to FmBluetoothManager and
 * calling writeData with the stored context.
 */
package app.sender;

import android.content.Context;

import app.protocol.BytesProvider;

import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

public class CommandWriter {
    private final BluetoothHost device;
    private Context context;
    
    public void sendPacket(BytesProvider packet) {
        // A null packet is skipped without any write or error.
        if (packet != null) {
            ((FmBluetoothManager) device).writeData(context, packet.toBytes());
        }
    }
    
    public CommandWriter(BluetoothHost device, Context context) {
        this.device = device;
        this.context = context;
    }
}
