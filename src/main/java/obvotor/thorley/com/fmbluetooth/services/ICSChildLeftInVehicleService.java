/*
 * Started service that checks, after a session, whether to raise a caution alert. If notifications
 * and auto-connect are enabled and the shared manager is idle, it scans for 10 seconds. Two
 * seconds after a matching device is found, it connects to it. The latest DeviceSettings it
 * receives through send(DeviceSettings) are checked on connect or disconnect, which may raise a
 * notification. Every check, and every stop event, then shuts the manager down and stops the
 * service.
 */
package obvotor.thorley.com.fmbluetooth.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;

import app.resources.DrawableIds;
import app.callbacks.BluetoothCommands;
import app.callbacks.events.ScanEvents;
import app.protocol.ByteValueMessage;
import app.protocol.DeviceInfoService;
import app.protocol.DeviceSettings;
import app.protocol.ParamMessage;

import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import java.util.UUID;

public class ICSChildLeftInVehicleService extends Service implements ScanEvents, BluetoothCommands{


    /**
     * Process-wide manager fetched in onStartCommand and used by every later callback.
     */
    private FmBluetoothManager bluetoothManager;
    /**
     * Latest settings pushed through send(DeviceSettings); while still null, checkChildLeft shows
     * nothing.
     */
    private DeviceSettings deviceStatus;
    /**
     * Activity opened when the notification is tapped; if it is null, showNotification does
     * nothing.
     */
    private Class nextActivity;
    private UUID whitelistUuid;
    /**
     * Optional filter on the device address; null accepts the first device whose name matches.
     */
    private String icsAddress;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Both preferences default to true. When the condition fails, the method returns without
     * scanning. WHITELIST_UUID_KEY must hold a valid UUID string, because UUID.fromString throws
     * otherwise.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        SharedPreferences notificationPreferences = getSharedPreferences("ICS_NOTIFICATIONS", Context.MODE_PRIVATE);
        boolean ICSNotificationsOn = notificationPreferences.getBoolean("ICS_NOTIFICATIONS_ON", true);
        boolean ICSShouldConnect = notificationPreferences.getBoolean("ICS_SHOULD_CONNECT", true);

        bluetoothManager = FmBluetoothManager.getInstance();

        if (ICSNotificationsOn && ICSShouldConnect && !bluetoothManager.isConnected() && !bluetoothManager.isConnecting()) {
            bluetoothManager.startService(getApplicationContext());
            bluetoothManager.enableStatusUpdates(getApplicationContext());

            String whitelistUuidString = intent.getStringExtra("WHITELIST_UUID_KEY");
            whitelistUuid = UUID.fromString(whitelistUuidString);

            icsAddress = intent.getStringExtra("ICS_ADDRESS_KEY");

            nextActivity = (Class) intent.getSerializableExtra("ICS_NEXT_ACTIVITY_CLASS");

            // Scans for 10 000 ms with the given primary and secondary name filters, reporting
            // matches to this service.
            bluetoothManager.scanForDevicesWithTimeout(getApplicationContext(), 10000, this, new String[]{"Snap!"}, new String[]{"panS!"});
        }
        return Service.START_NOT_STICKY;
    }


    /**
     * Shows the alert only when the device reports session flags 3, is running
     * and notifications are on, then stops monitoring.
     */
    private void checkChildLeft() {
        // The preference is read again at check time, so switching notifications off while
        // monitoring suppresses the alert.
        if (deviceStatus != null && deviceStatus.getSessionFlags() == 3 && deviceStatus.isRunning()  ) {

            SharedPreferences prefs = getSharedPreferences("ICS_NOTIFICATIONS", Context.MODE_PRIVATE);
            boolean preference = prefs.getBoolean("ICS_NOTIFICATIONS_ON", true);

            if(preference) {
                showNotification("CAUTION", "Carrier possibly left in vehicle.");
            }
        }
        // Runs whether or not an alert was shown, so each check ends monitoring.
        stopMonitoring();
    }

    /**
     * Order: status updates are disabled, the link is disconnected if still connected, the manager
     * is shut down and the service stops.
     */
    private void stopMonitoring() {
        bluetoothManager.disableStatusUpdates(getApplicationContext());
        if (bluetoothManager != null && bluetoothManager.isConnected()) {
            bluetoothManager.disconnect(getApplicationContext());
        }
        bluetoothManager.shutdown(getApplicationContext());

        stopSelf();
    }

    /**
     * Each status report creates a new ControlDevice, passing the manager and this service as its
     * command callback.
     */
    @Override
    public void onStatus(DeviceInfoService info) {
        new ControlDevice(getApplicationContext(),
                                                bluetoothManager, this);
    }

    @Override
    public void send(ParamMessage message) {}

    @Override
    public void send(ByteValueMessage message) {}

    @Override
    public void send(DeviceSettings status) {
        this.deviceStatus = status;
    }

    @Override
    public void onText(String text) {}

    /**
     * Uses request code 0 with FLAG_UPDATE_CURRENT and notification id 1, so a later alert
     * replaces an earlier one instead of stacking.
     */
    public void showNotification(String title, String content){

        if(nextActivity == null) {
            return;
        }

        Notification.Builder notiBuilder = new Notification.Builder(this);

        Intent intent = new Intent(this, nextActivity);

        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        notiBuilder.setContentIntent(pendingIntent);

        notiBuilder.setContentText(content);
        notiBuilder.setContentTitle(title);

        notiBuilder.setAutoCancel(true);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            notiBuilder.setColor(getResources().getColor(android.R.color.black));
        }
        notiBuilder.setSmallIcon(DrawableIds.notification_icon_4moms);

        Notification notice = notiBuilder.build();

        NotificationManager noticationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        noticationManager.notify(1, notice);
    }

    /**
     * Needs "Snap!" in the name and, if icsAddress is set, a case-insensitive address match. It
     * stops the scan and then, after 2 seconds on this thread's Handler, connects with a 25 000 ms
     * timeout and the whitelist UUID.
     */
    @Override
    public void onPrimaryFilterMatch(final String address, String name, int rssi, String serialNumber) {
        //When an ICS device is found connect
        if(name.contains("Snap!") && (icsAddress == null || address.equalsIgnoreCase(icsAddress))) {
            bluetoothManager.stopScanForDevices(getApplicationContext());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bluetoothManager.connectToDeviceWithAddressAndTimeout(getApplicationContext(), address, 25000, ICSChildLeftInVehicleService.this, whitelistUuid);
                }
            }, 2000);
        }
    }

    @Override
    public void onSecondaryFilterMatch(String address, String name, int rssi, String serialNumber) {}

    @Override
    public void connect() {}

    @Override
    public void disconnect() {}

    @Override
    public void requestData() {}

    /**
     * Connecting and disconnecting both run the same check, which then ends monitoring.
     */
    @Override
    public void onConnected() {
        checkChildLeft();
    }

    @Override
    public void onStopped() {
        stopMonitoring();
    }

    @Override
    public void onDisconnected() {
       checkChildLeft();
    }

    /**
     * Registers this service for connection callbacks only once services are ready; onConnected
     * and onDisconnected depend on that registration.
     */
    @Override
    public void onServicesReady() {
        if (bluetoothManager != null) {
            bluetoothManager.setConnectionCallback(this);
        }
    }

    @Override
    public void onError() {}
}
