/*
 * Android started service that drives one Bluetooth LE GATT link, with commands arriving as
 * broadcasts through a registered receiver. connect either reuses the existing GATT for the same
 * address or, once the ready flag allows, opens a new one and arms a 10-second ConnectRetryTask. A
 * posted CONNECTED state starts service discovery under a 3-second watchdog, and
 * startDeviceInfoRead then reads each device-info characteristic in turn. After that it enables
 * notifications on the data characteristic and reaches CONNECTED_WITH_SERVICES. Outgoing packets
 * go one at a time from writeQueue, and the head is resent every 300 ms until acknowledgeWrite
 * removes it.
 */
package obvotor.thorley.com.fmbluetooth.services;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.resources.StringIds;
import app.ble.GattCallback;
import app.callbacks.ServiceListener;
import app.util.log.Logger;
import app.protocol.DeviceInfoService;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public class FmBluetoothService extends Service implements ServiceListener {

    /**
     * Created and registered in onCreate and unregistered in onDestroy; it forwards connect,
     * disconnect and write commands to this service.
     */
    protected FmBluetoothServiceCommandsBroadcastReceiver commandsReceiver;
    /**
     * Handed to connectGatt in connectToNewDevice; it is built with a reference to this service.
     */
    protected BluetoothGattCallback gattCallback = new GattCallback(this);

    /**
     * The normal forward path is DISCONNECTED, CONNECTING, CONNECTED, REQUESTING_DEVICE_INFO, then
     * CONNECTED_WITH_SERVICES. ATTEMPTING_CONNECTION_AFTER_ERROR is set only when gatt.connect()
     * returns false in reconnectGatt.
     */
    public enum ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED, //still need to discover services!
        ATTEMPTING_CONNECTION_AFTER_ERROR,
        CONNECTED_WITH_SERVICES,
        REQUESTING_DEVICE_INFO
    }

    private static final String TAG = FmBluetoothService.class.getSimpleName();

    /**
     * Set by connectToNewDevice and cleared by cleanupConnection; isConnectedTo and both retry
     * timers rely on it.
     */
    protected String deviceAddress;
    protected BluetoothAdapter bluetoothAdapter;
    protected BluetoothGatt gatt;
    /**
     * False from disconnect until cleanupConnection runs, so connectWhenReady keeps polling
     * instead of opening a new GATT while the old one is still awaiting cleanup.
     */
    protected boolean ready = true;
    /**
     * Read by ConnectRetryTask and by the discovery watchdog to decide whether a retry is still
     * needed.
     */
    protected ConnectionState connectionState = ConnectionState.DISCONNECTED;
    /**
     * The head is the packet currently on the air; it stays queued until acknowledged. The queue
     * is emptied by disconnect, by a posted DISCONNECTED state and when the device-info phase
     * ends.
     */
    protected Queue<byte[]> writeQueue = new LinkedList<byte[]>();

    //Handlers for delayed callbacks:
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Handler discoverHandler = new Handler(Looper.getMainLooper());
    protected Handler cleanupHandler = new Handler(Looper.getMainLooper());
    protected Handler connectTimeoutHandler = new Handler(Looper.getMainLooper());
    protected Handler readyRetryHandler = new Handler(Looper.getMainLooper());
    protected Handler readHandler = new Handler(Looper.getMainLooper());
    /**
     * Bound to the looper of the thread that constructs the service; only acknowledgeWrite cancels
     * its pending resend.
     */
    protected Handler writeHandler = new Handler();
    /**
     * True between scheduleCleanup and cleanupConnection, so a DISCONNECTED state can run the
     * cleanup at once instead of waiting out the timer.
     */
    protected boolean cleanupScheduled;
    protected DeviceInfoService deviceInfo;
    protected BluetoothDevice device;

    /**
     * Index into deviceInfo's characteristic UUID array of the next value to read; reset to 0 by
     * startDeviceInfoRead.
     */
    protected int readIndex = 0;
    /**
     * These three cached lookups are nulled in disconnect, so they are looked up afresh on the
     * next GATT.
     */
    protected BluetoothGattService deviceInfoService;
    protected BluetoothGattService dataService;
    protected BluetoothGattCharacteristic dataCharacteristic;


    protected void initDeviceInfo() {
        deviceInfo = new DeviceInfoService();
    }


    /**
     * Reads one device-info characteristic, given by its UUID string, and re-posts itself every 2
     * seconds until handleCharacteristicRead or removeAllCallbacks clears readHandler.
     */
    protected class ReadDeviceInfoTask implements Runnable {
        private String address;

        public ReadDeviceInfoTask(String address) {
            this.address = address;
        }

        @Override
        public void run() {
            readCharacteristic(findCharacteristic(getDeviceInfoService(), address));
            readHandler.postDelayed(this, 2000); //retry
        }
    }

    /**
     * With three UUIDs, successive calls read indexes 0, 1 and 2 as each read completes; the
     * fourth call takes the else branch and finishes the phase.
     */
    private void requestNextDeviceInfo() {

        if (readIndex < deviceInfo.getCharacteristicUuids().length) {
            new ReadDeviceInfoTask(deviceInfo.getCharacteristicUuids()[readIndex++]).run();
        } else {
            // Posted rather than run directly, so notification setup happens after this call
            // returns on the main looper.
            mainHandler.post(new NotificationEnabler());
            final Intent intent = new Intent("obvotor.thorley.fmbluetooth.ACTION_READ_DEVICE_INFO");
            intent.putExtra("obvotor.thorley.fmbluetooth.EXTRA_DEVICE_INFO_SERIALIZABLE", deviceInfo);
            sendBroadcast(intent);
            connectionState = ConnectionState.CONNECTED_WITH_SERVICES;
            // Drops any packets queued while device info was being read.
            writeQueue.clear();
        }
    }

    /**
     * In REQUESTING_DEVICE_INFO, any read is taken as the answer to the pending device-info read.
     * It cancels the 2-second retry, stores the value as a string from offset 0 and moves to the
     * next UUID. In any other state the value is broadcast as data.
     */
    public void handleCharacteristicRead(BluetoothGattCharacteristic characteristic) {
        if (connectionState == ConnectionState.REQUESTING_DEVICE_INFO) {
            readHandler.removeCallbacksAndMessages(null);
            deviceInfo.putCharacteristic(characteristic.getUuid().toString(),
                    characteristic.getStringValue(0));
            requestNextDeviceInfo();
        } else {
            broadcastCharacteristicValue("obvotor.thorley.fmbluetooth.ACTION_DATA_AVAILABLE", characteristic);
        }
    }

    /**
     * Only asks the GATT to disconnect; closing it is left to cleanupConnection, either after 3
     * seconds or earlier when a DISCONNECTED state is posted. Cached service and characteristic
     * references are dropped so the next connection looks them up again.
     */
    public void disconnect() {
        ready = false;
        if (bluetoothAdapter.isEnabled()) {
            if (gatt != null) gatt.disconnect();
        }
        removeAllCallbacks();
        writeQueue.clear();
        connectionState = ConnectionState.DISCONNECTED;
        dataService = null;
        dataCharacteristic = null;
        deviceInfoService = null;
        scheduleCleanup();

    }

    /**
     * The head is the packet that writePacket last sent, because queuePacket and writeNextQueued
     * both send the queue head.
     */
    public void removeLastSentPacket() {
        if (!writeQueue.isEmpty()) {
            writeQueue.remove();
            String sizeMessage = "writeQueue size:" + writeQueue.size();
        } else {
            Logger.getInstance().log(FmBluetoothService.TAG, "", "Acme BTLE Lib:  removeMostlyRecentSentPacketFromWriteQueue with empty writeQueue (SHOULD NOT HAPPEN)");
        }
    }


    /**
     * Not bindable; clients talk to it only through broadcasts.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Registers for the three command actions. From API 33 it registers as not exported, so only
     * broadcasts from this app reach the receiver.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        initDeviceInfo();

        commandsReceiver = new FmBluetoothServiceCommandsBroadcastReceiver(this);
        IntentFilter commandsFilter = new IntentFilter();
        commandsFilter.addAction("obvotor.thorley.fmbluetooth.ACTION_COMMAND_GATT_CONNECT");
        commandsFilter.addAction("obvotor.thorley.fmbluetooth.ACTION_COMMAND_GATT_DISCONNECT");
        commandsFilter.addAction("obvotor.thorley.fmbluetooth.ACTION_COMMAND_GATT_WRITE_DATA");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(commandsReceiver, commandsFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(commandsReceiver, commandsFilter);
        }
    }

    /**
     * disconnect here runs after removeAllCallbacks and still posts a 3-second cleanup on
     * cleanupHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        removeAllCallbacks();
        unregisterReceiver(commandsReceiver);
        disconnect();
    }

    /**
     * The adapter is fetched here rather than in onCreate, so canConnect rejects connect requests
     * until the service has been started. START_NOT_STICKY means the system does not restart it
     * after a kill.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        bluetoothAdapter = getBluetoothManager().getAdapter();
        return START_NOT_STICKY;
    }



    /**
     * Returns silently if the adapter is off or the data characteristic is missing; the packet
     * still stays queued. A successful write schedules WriteNextPacketTask, which rewrites the
     * queue head after 300 ms unless acknowledgeWrite cancels it first.
     */
    public void writePacket(final byte[] data) {
        BluetoothGattCharacteristic dataCharacteristic = getDataCharacteristic();
        if (!bluetoothAdapter.isEnabled() || dataCharacteristic == null) {
            return;
        }
        dataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        dataCharacteristic.setValue(data);
        if (gatt != null) {
            gatt.writeCharacteristic(dataCharacteristic);
            writeHandler.postDelayed(new WriteNextPacketTask(this), 300); //resends unless acknowledgeWrite cancels it
        }
    }

    /**
     * Logs which precondition failed and returns without reading.
     */
    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (!bluetoothAdapter.isEnabled() || gatt == null) {
            if (!bluetoothAdapter.isEnabled()) {
                Logger.getInstance().log(TAG, "", "Bluetooth adapter not enabled");
            } else if (gatt == null) {
                Logger.getInstance().log(TAG, "", "Bluetooth gatt client null");
            }
            return;
        }
        gatt.readCharacteristic(characteristic);
    }

    /**
     * Sends only when nothing is in flight, then appends. For example, queuing A on an empty queue
     * writes A and stores it as the head. Queuing B only appends it, and the acknowledgement for A
     * removes A and writes B.
     */
    public void queuePacket(byte[] data) {
        if (writeQueue.isEmpty()) {
            writePacket(data);
        }
        writeQueue.add(data);
        String sizeMessage = "writeQueue size:" + writeQueue.size();
    }

    /**
     * Returns null for a null service; UUID.fromString throws IllegalArgumentException on a
     * malformed string.
     */
    public BluetoothGattCharacteristic findCharacteristic(BluetoothGattService service, String serviceUuid) {

        return service != null ? service.getCharacteristic(UUID.fromString(serviceUuid)) : null;
    }

    /**
     * Writes ENABLE_NOTIFICATION_VALUE to the first descriptor matching the fixed UUID and then
     * stops; if no descriptor matches, nothing is written.
     */
    public void enableNotifications(BluetoothGattCharacteristic characteristic) {
        List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
        for (BluetoothGattDescriptor descriptor : descriptors) {
            if (!UUID.fromString("00002902-0000-1000-8000-00805f9b34fb").equals(descriptor.getUuid())) continue;
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
            break;
        }
    }

    /**
     * Posting to the main looper applies state changes one after another, on the same thread as
     * the other handler tasks.
     */
    public void postConnectionState(ConnectionState state) {
        mainHandler.post(new StateChangeRunnable(state));
    }

    /**
     * The side effects run first and the new state is stored last. CONNECTED cancels the connect
     * retry and starts discovery. DISCONNECTED empties the queue and, if a cleanup timer is
     * pending, cancels it and cleans up at once.
     */
    private class StateChangeRunnable implements Runnable {
        private ConnectionState newState;

        public StateChangeRunnable(ConnectionState newState) {
            this.newState = newState;
        }

        @Override
        public void run() {
            if (newState == ConnectionState.CONNECTED) {
                connectTimeoutHandler.removeCallbacksAndMessages(null);
                boolean started = discoverServices();
                Logger.getInstance().log(TAG, "",
                        started ? "Remote service discovery started" :
                                "Remote service discovery NOT STARTED");
            } else if (newState == ConnectionState.DISCONNECTED) {
                writeQueue.clear();
                if (cleanupScheduled) {
                    cleanupHandler.removeCallbacksAndMessages(null);
                    cleanupConnection();
                }
            }
            connectionState = newState;
        }
    }

    /**
     * setCharacteristicNotification enables delivery on the Android side, and the descriptor write
     * in enableNotifications asks the remote device to send notifications.
     */
    private class NotificationEnabler implements Runnable {
        @Override
        public void run() {
            BluetoothGattCharacteristic characteristic = getDataCharacteristic();
            if (characteristic != null) {
                gatt.setCharacteristicNotification(characteristic, true);
                enableNotifications(characteristic);
            }
        }
    }

    /**
     * A null or empty value produces no broadcast.
     */
    public void broadcastCharacteristicValue(String action, BluetoothGattCharacteristic characteristic) {
        final Intent intent = new Intent(action);
        byte[] data = characteristic.getValue();
        if (data != null && data.length > 0) {
            intent.putExtra("obvotor.thorley.fmbluetooth.EXTRA_DATA", data);

            sendBroadcast(intent);
        }

    }

    /**
     * The 3-second discovery watchdog is armed whenever the adapter is on, even if gatt is null
     * and false is returned.
     */
    public boolean discoverServices() {
        if (bluetoothAdapter.isEnabled()) {
            scheduleServiceDiscovery();
            return gatt != null && gatt.discoverServices();
        }
        return false;
    }


    /**
     * A null lookup is not cached, so each call tries again until the service has been discovered.
     */
    public BluetoothGattCharacteristic getDataCharacteristic() {
        if (dataCharacteristic == null) {
            dataCharacteristic = findCharacteristic(getDataService(), getString(StringIds.bluetooth_characteristic_uuid));
        }
        return dataCharacteristic;
    }

    public void connect(String address) {

        if (canConnect(address)) {
            connectIfNeeded(address);
        } else {
            Logger.getInstance().log(TAG, "connect(): ", "BluetoothAdapter not initialized or unspecified address.");
        }
    }

    /**
     * For the same address with a live GATT it reconnects on that object; otherwise it opens a new
     * GATT once ready allows.
     */
    protected void connectIfNeeded(String address) {
        if(isConnectedTo(address)) {
            reconnectGatt();
        }
        else {
            connectWhenReady(address);
        }
    }

    /**
     * Checks only for a missing adapter or address; whether the adapter is enabled is checked
     * later.
     */
    protected boolean canConnect(String address) {
        boolean canConnect = true;
        if (bluetoothAdapter == null || address == null) {
            canConnect = false;
        }
        return canConnect;
    }

    /**
     * getRemoteDevice throws IllegalArgumentException for a malformed address. The previous GATT
     * is closed before a direct connection (autoConnect false) is opened. The 10-second retry is
     * then armed and the state marked CONNECTING.
     */
    protected void connectToNewDevice(String address) {
        // Connect to new device
        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (!bluetoothAdapter.isEnabled() || device == null) {
            Logger.getInstance().log(TAG, "connectToNewDevice(): ", "Device not found.  Unable to connect.");
            return;
        }

        if (gatt != null) gatt.close();
        this.device = device;
        gatt = device.connectGatt(this, false, gattCallback);
        scheduleConnectTimeout(address);
        deviceAddress = address;
        connectionState = ConnectionState.CONNECTING;

    }

    /**
     * The retry is armed whether gatt.connect() succeeds or fails, so ConnectRetryTask tries again
     * in 10 seconds in both cases. With the adapter off, nothing is armed and false is returned.
     */
    protected boolean reconnectGatt() {
        boolean result = false;
        if (bluetoothAdapter.isEnabled()) {
            if (gatt.connect()) {
                connectionState = ConnectionState.CONNECTING;
                result = true;
            } else {
                connectionState = ConnectionState.ATTEMPTING_CONNECTION_AFTER_ERROR;
            }
            scheduleConnectTimeout(deviceAddress);
        }
        return result;
    }

    /**
     * Poll until the service is ready then attempt a connection.
     */
    protected void connectWhenReady(final String address) {
        // Runs once at once; while it waits, it re-posts itself every 500 ms on readyRetryHandler,
        // which removeAllCallbacks clears.
        new Runnable(){
            @Override
            public void run(){
                if (!ready) {
                    Logger.getInstance().log(TAG, "", "Waiting for ready...");
                    readyRetryHandler.postDelayed(this, 500);
                } else {
                    connectToNewDevice(address);
                }
            }
        }.run();
    }

    /**
     * Looked up once per connection and kept until disconnect nulls it; a failed lookup is retried
     * on the next call.
     */
    public BluetoothGattService getDataService() {
        if (dataService == null) {
            dataService = findService(getString(StringIds.bluetooth_service_uuid));
        }
        return dataService;
    }

    public BluetoothGattService getDeviceInfoService() {
        if (deviceInfoService == null) {
            deviceInfoService = findService(getString(StringIds.device_info_service_uuid));
        }
        return deviceInfoService;
    }

    /**
     * Returns null when the adapter is off, when there is no GATT, or when the service is not
     * among the discovered services.
     */
    public BluetoothGattService findService(String serviceUuid) {
        if (bluetoothAdapter.isEnabled() && gatt != null) {
            return gatt.getService(UUID.fromString(serviceUuid));
        }
        return null;
    }

    public BluetoothManager getBluetoothManager() {
        return (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * Clearing first keeps at most one retry pending. Each retry reaches reconnectGatt or
     * connectToNewDevice, which re-arm it, so retries repeat every 10 seconds until CONNECTED is
     * posted or the callbacks are removed.
     */
    protected void scheduleConnectTimeout(String finalDeviceAddress) {
        connectTimeoutHandler.removeCallbacksAndMessages(null);
        connectTimeoutHandler.postDelayed(new ConnectRetryTask(this, finalDeviceAddress), 10000);

    }

    /**
     * After 3 seconds, unless device-info reading or full setup has begun, it retries discovery
     * and calls connect with the stored address. For that same address, connect ends in
     * reconnectGatt. startDeviceInfoRead cancels the watchdog.
     */
    protected void scheduleServiceDiscovery() {
        discoverHandler.removeCallbacksAndMessages(null);
        discoverHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (connectionState != ConnectionState.CONNECTED_WITH_SERVICES
                        && connectionState != ConnectionState.REQUESTING_DEVICE_INFO) {
                    if (bluetoothAdapter.isEnabled()) {
                        if (gatt != null) {
                            gatt.discoverServices();
                        }
                    }
                    connect(deviceAddress);
                }
            }
        }, 3000);
    }


    /**
     * The resend is cancelled right away on the calling thread; removing the acknowledged head and
     * sending the next packet happen on the main looper.
     */
    public void acknowledgeWrite() {
        writeHandler.removeCallbacksAndMessages(null);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                removeLastSentPacket();
                writeNextQueued();
            }
        });
    }

    /**
     * Cancels the discovery watchdog so it cannot reconnect mid-read, then starts reading from
     * index 0.
     */
    public void startDeviceInfoRead() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                discoverHandler.removeCallbacksAndMessages(null);
                connectionState = ConnectionState.REQUESTING_DEVICE_INFO;
                readIndex = 0;
                requestNextDeviceInfo();
            }
        });
    }


    /**
     * The argument must be non-null; the connect path guarantees this through canConnect.
     */
    protected boolean isConnectedTo(String address) {
        return deviceAddress!= null && address.equals(deviceAddress)  && gatt != null;
    }


    /**
     * Earlier cleanup posts are not removed, so two disconnects queue two cleanups.
     */
    protected void scheduleCleanup(){
        cleanupScheduled = true;
        cleanupHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cleanupConnection();
            }
        }, 3000);
    }

    /**
     * cleanupHandler and writeHandler are not cleared here, so a scheduled cleanup still runs.
     */
    protected void removeAllCallbacks() {
        connectTimeoutHandler.removeCallbacksAndMessages(null);
        discoverHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        readyRetryHandler.removeCallbacksAndMessages(null);
        readHandler.removeCallbacksAndMessages(null);
    }


    /**
     * The GATT is closed only while the adapter is on, but the reference and address are always
     * dropped. Setting ready releases any connectWhenReady poll, and a broadcast then reports that
     * cleanup is complete.
     */
    protected void cleanupConnection() {

        if (gatt != null) {
            if (bluetoothAdapter.isEnabled()) {
                gatt.close();
            }
            gatt = null;
            deviceAddress = null;
        }
        cleanupScheduled = false;
        ready = true;
        Logger.getInstance().log(TAG, "", "ACTION_BLUETOOTH_CLEANUP_COMPLETE");
        sendBroadcastAction("obvotor.thorley.fmbluetooth.ACTION_BLUETOOTH_CLEANUP_COMPLETE");
    }

    /**
     * Uses peek rather than poll, so the packet stays at the head until acknowledged; both the
     * acknowledgement path and the 300 ms resend call this.
     */
    protected void writeNextQueued() {
        if (!writeQueue.isEmpty()) {
            writePacket(writeQueue.peek());
        }
    }

    public void sendBroadcastAction(String intentAction) {
        final Intent intent = new Intent(intentAction);
        sendBroadcast(intent);
    }



}
