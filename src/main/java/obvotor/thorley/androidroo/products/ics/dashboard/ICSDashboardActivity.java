/*
 * Runs the dashboard screen for a registered car seat: it connects over Bluetooth, shows live
 * device status and notifications, and opens pairing, guided install, alerts, settings and
 * troubleshooting. onCreate sets the layout, binds the views, builds the Dagger component that
 * fills the injected fields, shows the view fragment and sends a first command after two seconds.
 * onResume sets the listeners, connects and starts the repeating status check. onPause releases
 * the device service and clears every pending callback on both handlers. Device callbacks set
 * serialNumber, lastStatus and newFirmwareAvailable, which later calls read.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;

import app.account.AppState;
import app.account.FirmwareInfo;
import app.account.ProductRegistration;
import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;
import app.callbacks.BluetoothCommands;
import app.callbacks.ProgressListener;
import app.callbacks.events.ServiceCallbacks;
import app.protocol.ByteValueMessage;
import app.protocol.DeviceSettings;
import app.protocol.DeviceInfoService;

import obvotor.thorley.androidroo.core.controllers.FmProductDataLoggingController;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.datalogging.DataloggingModule;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.alerts.ICSDashboardAlertActivity;
import obvotor.thorley.androidroo.products.ics.enter_guided_install.ICSEnteringGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.pairing.ICSPairingActivity;
import obvotor.thorley.androidroo.products.ics.pairing.ICSTroubleshootingFragment;
import obvotor.thorley.androidroo.products.ics.settings.ICSDashboardSettingsActivity;

import javax.inject.Inject;

public class ICSDashboardActivity extends ICSGuidedInstallActivity implements BluetoothCommands, ServiceCallbacks, ICSDashboardContract.View, FirmwareDownloadListener, ICSTroubleshootingFragment.Contract {

    /**
     * Set only by onText, so it is null until the device has reported its text, and send passes it
     * on to the status service as it stands.
     */
    protected String serialNumber;
    /**
     * Most recent settings from send. Null means no status has arrived yet, which gates the
     * command in onServicesReady and the periodic check.
     */
    protected DeviceSettings lastStatus;

    /**
     * Set by the firmware update callbacks and handed to the settings screen as an intent extra.
     */
    private boolean newFirmwareAvailable;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     * onPause drops all of its pending runnables.
     */
    protected Handler mainHandler = new Handler();

    @Inject
    protected ICSDashboardViewFragment viewFragment;

    @Inject
    protected ICSDashboardTroubleshootingFragment troubleshootingFragment;

    @Inject
    protected ICSDashboardNotFoundFragment notFoundFragment;

    @Inject
    protected FmTransitions transitions;

    @Inject
    protected FirmwareDownloader downloadService;
    @Inject
    protected ICSDashboardStatusService statusService;
    @Inject
    protected ICSDashboardNotifications notifications;
    @Inject
    protected FmRealmAdapter realmAdapter2;

    @Inject
    protected FmProductDataLoggingController dataLoggingController;

    @Inject
    protected AppState carSeatManager;

    /**
     * Filled by the view binding in onCreate, not by Dagger, so it is usable only after
     * ButterKnife.bind.
     */
    protected ICSNotificationBar notificationBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks up the notification bar
        // view and fails if it is absent.
        setContentView(R.layout.ics_dashboard_activity);

        ButterKnife.bind(this);

        // The activity fills all three module roles: view contract, Activity and firmware
        // listener. Download results therefore come back to onUpdateAvailable and onUpToDate here.
        DaggerICSDashboardComponent
                .builder()
                .dashboardModule(new ICSDashboardModule(this, this, this))
                .infantCarSeatModule(new InfantCarSeatModule(this))
                .dataloggingModule(new DataloggingModule(this))
                .netComponent(getNetComponent())
                .build()
                .inject(this);

        // Injection must finish first, because transitions and viewFragment are null before it.
        transitions.showFragment(viewFragment, false);

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendCommand();
            }
        }, 2000);
    }

    @Override
    public boolean shouldSendCommand() {
        return true;
    }

    public void onReadyForCommands() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3456 matches the request code in openSettingsPage. The settings screen closes the
        // dashboard by returning CLOSE_ON_RESULT as true, and a null result intent is ignored.
        if (requestCode == 3456) {
            if (data != null && data.getBooleanExtra("CLOSE_ON_RESULT", false)) {
                close(null);
            }
        }
    }

    @Override
    public void onStatus(DeviceInfoService newStatus) {
        // Stores the reported software version on the latest car seat registration inside one
        // Realm transaction, then checks for a firmware update against that registration.
        realmAdapter2.beginTransaction();
        ProductRegistration activeRegistration = getAppCore().getLatestByType("car seat");
        activeRegistration.setVersion(newStatus.getSoftwareVersion());
        realmAdapter2.commitTransaction();

        downloadService.checkForUpdate(activeRegistration);

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                device.requestStatus();
                device.requestState();
            }
        }, 1000);
    }

    @Override
    public void send(DeviceSettings newStatus) {
        lastStatus = newStatus;

        // The serial number is passed as it stands, so it is null if onText has not run yet.
        statusService.updateStatus(serialNumber, newStatus);
        notifications.onStatusChanged(newStatus);

        viewFragment.setConnected(true);
        viewFragment.updateStatus(newStatus);

        if ((lastStatus == null || newStatus.getFlagsA() != lastStatus.getFlagsA())
                || (lastStatus != null && newStatus.getFlagsB() != lastStatus.getFlagsB())) {
        }
    }

    /**
     * schedule status checks
     */
    private void scheduleStatusCheck() {
        // Runs every 15 seconds and reposts itself at the end of each run, so it keeps going (at
        // 15 s, 30 s, 45 s and on) until onPause clears the idle handler. The two-byte command
        // goes out only when the last status reports session flags equal to 3.
        idleHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lastStatus != null && 3 == lastStatus.getSessionFlags()) {
                    getBluetoothManager().writeData(ICSDashboardActivity.this, new byte[]{13, 0x00});
                }
                scheduleStatusCheck();
            }
        }, 15000);
    }

    @Override
    public void startGuidedInstall() {
        Intent enterGuidedInstallIntent = new Intent(this, ICSEnteringGuidedInstallActivity.class);
        startActivity(enterGuidedInstallIntent);
    }

    @Override
    protected void exitScreen() {

    }

    @Override
    protected boolean shouldReleaseOnPause() {
        return false;
    }

    @Override
    public boolean shouldAcquireOnResume() {
        return false;
    }

    @Override
    public void dismissTransition() {
        transitions.goBack();
    }

    @Override
    public void openPairing() {
        startActivity(new Intent(this, ICSPairingActivity.class));
        // The dashboard finishes after it starts pairing, and finish also disconnects and shuts
        // down Bluetooth.
        finish();
        overridePendingTransition(
                R.anim.fade_in,
                R.anim.fade_out);
    }

    @Override
    public void showNotification(ICSNotification notification) {
        notificationBar.show(notification);
        viewFragment.onNotification(notification);
    }

    @Override
    public void openNotificationAlert(ICSNotification notification) {
        final Intent intent = new Intent(this, ICSDashboardAlertActivity.class);
        intent.putExtra("NOTIFICATION_ALERT_KEY", notification.getKey());
        startActivity(intent);
    }

    @Override
    public void showTroubleshooting() {
        // The notification bar animates out before the troubleshooting fragment slides in.
        notificationBar.animateOut();
        transitions.replaceWithSlide(troubleshootingFragment);
    }

    @Override
    protected boolean shouldConnectImmediately() {
        return false;
    }


    @Override
    public void onUpdateAvailable(FirmwareInfo info) {
        newFirmwareAvailable = true;
        viewFragment.setNotificationIconVisible(true);
    }

    @Override
    public void onUpToDate() {
        newFirmwareAvailable = false;
        viewFragment.setNotificationIconVisible(false);
    }

    @Override
    public void onText(String s) {
        ProductRegistration reg = getAppCore().getLatestByType("car seat");

        // The text is kept as the serial number even when no registration exists. Data logging is
        // bound only when a registration exists, using its stored version.
        this.serialNumber = s;

        if (reg != null) {
            dataLoggingController.bindDevice(s, reg.getVersion());
        }
    }

    @Override
    protected boolean shouldShowBluetoothDisabled() {
        return false;
    }

    @Override
    public void onServicesReady() {

        acquireDeviceService();

        // If three seconds pass with no status received, a two-byte command is written to the
        // device. The view is marked connected right away, not after that check.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (lastStatus == null) {
                    getBluetoothManager().writeData(ICSDashboardActivity.this, new byte[]{(byte) 0xfc, 0});
                }
            }
        }, 3000);

        viewFragment.setConnected(true);
    }

    @Override
    protected void onPause() {
        releaseDeviceService();

        // Passing null removes every pending runnable on each handler. This ends the status check
        // loop and any delayed reconnect or command.
        mainHandler.removeCallbacksAndMessages(null);
        idleHandler.removeCallbacksAndMessages(null);

        super.onPause();

    }

    @Override
    public void onConnected() {
    }

    @Override
    public void finish() {
        // Disconnecting and shutting down come after the activity finishes, so both close and
        // openPairing drop the connection.
        super.finish();

        getBluetoothManager().disconnect(this);
        getBluetoothManager().shutdown(this);
    }

    @Override
    public void onDisconnected() {
        // Retries the connection two seconds after a drop. The retry is discarded if the activity
        // pauses first.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectCarSeat();
            }
        }, 2000);

        viewFragment.setConnected(false);
    }

    @Override
    public void onError() {
        viewFragment.setShowConnectionHelp(true);
        viewFragment.setConnected(false);
    }

    @Override
    public void send(ByteValueMessage message) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Listeners are set before connecting, so callbacks from the new connection reach this
        // activity.
        device.setListener(this);
        getBluetoothManager().setStateListener((ProgressListener) this);

        acquireDeviceService();
        connectCarSeat();

        scheduleStatusCheck();

    }

    @Override
    protected void onStart() {
        super.onStart();

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifications.refresh();
            }
        }, 1000);

        // The bar is already bound here, because onCreate runs before onStart.
        notificationBar.setDashboardView(this);
    }

    @Override
    public void refreshDashboard() {
        transitions.showFragment(viewFragment, true);

        connectCarSeat();
        scheduleStatusCheck();
    }

    protected void connectCarSeat() {

        // Connects with a 5000 ms timeout only when no connection exists and a car seat
        // registration is present. In every other case, including an existing connection, the view
        // is marked disconnected.
        ProductRegistration reg = getAppCore().getLatestByType("car seat");
        if (!getBluetoothManager().isConnected() && reg != null) {
            getBluetoothManager()
                    .connectToDeviceWithAddressAndTimeout(getApplicationContext(), reg.getAddress(), 5000, this, getDeviceUuid());
        } else {
            viewFragment.setConnected(false);
        }
    }

    @Override
    public void onDownloadComplete() {

    }

    @Override
    public void close(View v) {
        finish();
    }

    public void openSettingsPage(View view) {
        final Intent openSettingsPageIntent = new Intent(this, ICSDashboardSettingsActivity.class);
        // Passes the firmware flag to settings and uses request code 3456, so onActivityResult can
        // act on the reply.
        openSettingsPageIntent.putExtra("NEW_FIRMWARE_AVAILABLE_KEY", newFirmwareAvailable);
        startActivityForResult(openSettingsPageIntent, 3456);
    }
}
