/*
 * Routes raw host packets by their first byte: type 2 becomes a DeviceSettings2 passed to
 * onSetting, type 7 becomes a StatusFlagsMessage passed to onPayload, and anything else, including
 * empty or null arrays, is dropped. Hex payloads are forwarded as text. The CommandWriter built in
 * the constructor is the transport that ActionCreator sends through.
 */
package obvotor.thorley.com.fmbluetooth.devices;

import android.content.Context;

import app.callbacks.events.PayloadEvents;
import app.protocol.DeviceSettings2;
import app.protocol.HexPayload;
import app.protocol.commands.settings.StatusFlagsMessage;
import app.sender.CommandWriter;

import javax.inject.Inject;

public class BluetoothDevice2 extends BaseFmDevice {

    private PayloadEvents events;
    protected CommandWriter transport;


    @Override
    public void handle(byte[] event) {
        // the first byte tells the packet type
        boolean isSynch = event != null && event.length >= 1 && event[0] == 2;
        boolean isNotification = event != null && event.length >= 1 && event[0] == 7;
        if(isSynch) {
            DeviceSettings2 deviceSettings = new DeviceSettings2(event);
            events.onSetting(deviceSettings, true);

        }else if(isNotification){
            events.onPayload(new StatusFlagsMessage(event));
        }
    }

    /**
     * Registers for incoming data once connected. The host must be an FmBluetoothManager, or the
     * cast throws.
     */
    @Override
    public void onConnected() {
        ((FmBluetoothManager)deviceHost).setDataListener(this);
    }

    @Inject
    public BluetoothDevice2(Context c, BluetoothHost bh, PayloadEvents events) {
        super(c, bh);
        this.events = events;
        this.transport = new CommandWriter(bh, c);
    }

    @Override
    public void handle(HexPayload payload) {
        events.onText(payload.toHexString());
    }
}
