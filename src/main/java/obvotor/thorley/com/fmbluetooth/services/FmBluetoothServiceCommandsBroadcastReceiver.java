/*
 * Turns the three command broadcasts into calls on FmBluetoothService: connect with the address
 * extra, disconnect, or queue the data extra as a packet. Other actions are ignored. Extras are
 * passed through as they arrive; connect rejects a null address, while a null data array goes on
 * to queuePacket.
 */
package obvotor.thorley.com.fmbluetooth.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FmBluetoothServiceCommandsBroadcastReceiver extends BroadcastReceiver {
    private final FmBluetoothService service;

    public FmBluetoothServiceCommandsBroadcastReceiver(FmBluetoothService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if ("obvotor.thorley.fmbluetooth.ACTION_COMMAND_GATT_CONNECT".equals(action)) {
            String address = intent.getStringExtra("obvotor.thorley.fmbluetooth.EXTRA_ADDRESS");
            service.connect(address);
        } else if ("obvotor.thorley.fmbluetooth.ACTION_COMMAND_GATT_DISCONNECT".equals(action)) {
            service.disconnect();
        } else if ("obvotor.thorley.fmbluetooth.ACTION_COMMAND_GATT_WRITE_DATA".equals(action)) {
            byte[] data = intent.getByteArrayExtra("obvotor.thorley.fmbluetooth.EXTRA_DATA");
            service.queuePacket(data);
        }
    }
}
