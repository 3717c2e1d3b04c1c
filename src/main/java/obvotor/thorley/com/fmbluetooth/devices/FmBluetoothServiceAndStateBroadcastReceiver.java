package obvotor.thorley.com.fmbluetooth.devices;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callbacks.DeviceListener;
import app.protocol.DeviceInfoService;
import app.util.log.Logger;

/**
 * Routes each broadcast by its action string to one of the hooks above; actions it does not know,
 * or a null action, are ignored. All hooks except the GATT-connected and services-discovered ones
 * cast the listener to FmBluetoothManager, so the listener passed in must be one.
 */
public class FmBluetoothServiceAndStateBroadcastReceiver extends BroadcastReceiver {

    private final String tag = FmBluetoothServiceAndStateBroadcastReceiver.class.getSimpleName();
    protected DeviceListener manager;

    /**
     * Called when services for Bluetooth device are discovered.
     */
    protected void onServicesDiscovered() {
        Logger.getInstance().log(tag, "", "Bluetooth services discovered...");
    }

    public FmBluetoothServiceAndStateBroadcastReceiver(DeviceListener manager) {
        this.manager = manager;
    }

    /**
     * Called when GATT is disconnected.
     */
    protected void onGattDisconnected() {
        ((FmBluetoothManager) manager).onDisconnected();
    }

    /**
     * Called when Bluetooth state has changed.
     *
     * @param state The state of adapter
     */
    protected void onBluetoothStateChanged(int state) {
        // Only the turning-off transition is acted on; STATE_OFF and the on states do nothing
        // here.
        if (state == BluetoothAdapter.STATE_TURNING_OFF) {
            ((FmBluetoothManager) manager).onLinkDisabled();
        }
    }

    /**
     * Called when the device information is read from the bluetooth device
     */
    public void onDeviceInfoRead(DeviceInfoService deviceInfo) {
        ((FmBluetoothManager) manager).onFirmwareVersionReceived(deviceInfo);
        ((FmBluetoothManager) manager).onConnected();
    }

    /**
     * Called when data is received from device (i.e. read from a characteristic, received as
     * notification)
     *
     * @param byteData The data received from device. For communications, this is the packet
     *                 bytes.
     */
    protected void onDataReceived(byte[] byteData) {
        ((FmBluetoothManager) manager).handleReceivedData(byteData);
    }

    /**
     * Called when GATT is connected.
     */
    protected void onGattConnected() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        final String action = intent.getAction();

        if ("obvotor.thorley.fmbluetooth.ACTION_GATT_CONNECTED".equals(action)) {
            onGattConnected();
        } else if ("obvotor.thorley.fmbluetooth.ACTION_GATT_DISCONNECTED".equals(action)) {
            onGattDisconnected();
        } else if ("obvotor.thorley.fmbluetooth.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
            onServicesDiscovered();
        } else if ("obvotor.thorley.fmbluetooth.ACTION_DATA_AVAILABLE"
                .equals(action)) {
            // Both data actions read the same extra and share one handler; if the extra is absent
            // the handler receives null.
            onDataReceived(intent.getByteArrayExtra("obvotor.thorley.fmbluetooth.EXTRA_DATA"));
        } else if ("obvotor.thorley.fmbluetooth.ACTION_STATUS_PACKET_AVAILABLE".equals(action)) {
            onDataReceived(intent.getByteArrayExtra("obvotor.thorley.fmbluetooth.EXTRA_DATA"));
        } else if ("obvotor.thorley.fmbluetooth.ACTION_READ_DEVICE_INFO".equals(action)) {
            // A missing extra is passed on as null through the cast.
            onDeviceInfoRead((DeviceInfoService) intent.getSerializableExtra(
                    "obvotor.thorley.fmbluetooth.EXTRA_DEVICE_INFO_SERIALIZABLE"));
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // When the extra is absent the state defaults to STATE_ON, which the handler ignores,
            // so a malformed intent never reports the link as disabled.
            final int state = intent.getIntExtra(BluetoothAdapter
                    .EXTRA_STATE, BluetoothAdapter.STATE_ON);
            onBluetoothStateChanged(state);
        }
    }
}
