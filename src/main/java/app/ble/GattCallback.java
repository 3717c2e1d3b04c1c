/*
 * Receives GATT events from the Android Bluetooth stack and forwards each one to the
 * FmBluetoothService given at construction. Connection changes post a ConnectionState and
 * broadcast a matching action. Successful service discovery starts the device-information read and
 * then broadcasts. Successful reads go to handleCharacteristicRead, notifications are broadcast
 * with their characteristic, and write completions are acknowledged. Failed discovery is only
 * logged, and failed reads are dropped without a log.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import app.util.log.Logger;

import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

public class GattCallback extends android.bluetooth.BluetoothGattCallback {
    
    private FmBluetoothService service;
    private static final String TAG = GattCallback.class.getSimpleName();
    
    public GattCallback(FmBluetoothService service) {
        this.service = service;
    }
    
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        String intentAction;
        // Only newState decides the path and status is ignored, so states such as connecting or
        // disconnecting fall through with no action.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            intentAction = "obvotor.thorley.fmbluetooth.ACTION_GATT_CONNECTED";
            Logger.getInstance().log(TAG, "", "Connected to remote GATT server on device.");
            service.postConnectionState(FmBluetoothService.ConnectionState.CONNECTED);
            service.sendBroadcastAction(intentAction);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            intentAction = "obvotor.thorley.fmbluetooth.ACTION_GATT_DISCONNECTED";
            Logger.getInstance().log(TAG,"", "Disconnected from remote GATT server on device.");
            service.postConnectionState(FmBluetoothService.ConnectionState.DISCONNECTED);
            service.sendBroadcastAction(intentAction);
        }
    }
    
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // The device-information read is started before the discovery broadcast is sent.
            service.startDeviceInfoRead();
            service.sendBroadcastAction("obvotor.thorley.fmbluetooth.ACTION_GATT_SERVICES_DISCOVERED");
        } else {
            Logger.getInstance().log(TAG,"",
                                     "onServicesDiscovered was not successful and received the status: " + status);
        }
    }
    
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        Logger.getInstance().log(TAG,"", "WROTE DESCRIPTOR: " + descriptor + " with status " + status);
    }
    
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // A read with any other status is dropped silently, so handleCharacteristicRead only sees
        // successful reads.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            service.handleCharacteristicRead(characteristic);
        }
    }
    
    /*
    * Fires when the device sends a notification.
    * */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Every notification is broadcast under the same status-packet action, whatever
        // characteristic sent it.
        service.broadcastCharacteristicValue("obvotor.thorley.fmbluetooth.ACTION_STATUS_PACKET_AVAILABLE", characteristic);
    }
    
    /**
     * Called when a characteristic write has completed, whatever its status.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                      int status) {
        // The service is acknowledged on every write callback, so this call cannot tell it whether
        // a write failed.
        service.acknowledgeWrite();
    }
}
