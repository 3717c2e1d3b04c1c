// Stand-in for the GATT connection class of an outside Bluetooth LE SDK (package ble.sdk), which
// can't be had here. FmBluetoothManager builds one per connection attempt and hands it the link's
// frames 0xB1..0xB3; this stand-in only logs them.
package ble.sdk.common.core.gatt;

import android.content.Context;

import app.callbacks.DeviceListener;
import app.protocol.ByteUtils;
import app.util.log.Logger;

import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

import java.util.UUID;

/**
 * One connection attempt of the manager, made with the phone's id. The manager hands it the link's
 * frames 0xB1..0xB3; nothing in the app answers them, so they are only logged.
 */
public class GattConnection {
    private final UUID serviceUuid;

    public GattConnection(Context context, BluetoothHost host, UUID serviceUuid, DeviceListener listener) {
        this.serviceUuid = serviceUuid;
    }

    public void handle(byte[] frame) {
        Logger.getInstance().log("GattConnection", serviceUuid + ": ", ByteUtils.hex(frame));
    }
}
