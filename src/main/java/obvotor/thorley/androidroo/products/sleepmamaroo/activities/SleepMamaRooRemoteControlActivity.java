/*
 * Runs the mamaRoo sleep remote control dashboard: it connects to the address from the intent or
 * the stored sleep device and reacts to Bluetooth connection, service and status events. Status
 * updates flow through onWrite, which may switch the pager page, pass the state to the
 * DataCallback listeners and resync the countdown timer before storing it as currentState. Three
 * listener lists are filled by setupNotifiers and driven by the notify methods on connect,
 * disconnect, pause and resume. onCreate must build deviceManager before setupViews, which hands
 * it to the shade controller. The firmware version from onStatus starts an update check whose
 * results show a dialog or rebuild the support menu.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.collect.Maps;

import butterknife.ButterKnife;

import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;
import app.account.FirmwareInfo;
import app.account.ProductRegistration;
import app.callbacks.events.ReadEvents;
import app.callbacks.events.StateEvents;
import app.protocol.DeviceInfoService;
import app.protocol.ExtendedDeviceState;
import app.protocol.HexPayload;
import app.product.catalog.AnalyticsLogger;
import app.product.catalog.DeviceRepository;
import app.product.catalog.ProductUsageStore;
import app.ui.PageIndicatorListener;
import app.ui.adapter2.SleepMamaRooPagerAdapter;

import obvotor.thorley.androidroo.core.activities.FmConnectActivity;
import obvotor.thorley.androidroo.fragments.ConnectableDeviceDialogFragment;
import obvotor.thorley.androidroo.fragments.ErrorDialogFragment;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.notifiers.ServiceCallbacks;
import obvotor.thorley.androidroo.notifiers.DataCallback;
import obvotor.thorley.androidroo.notifiers.SleepMamaRooTimerNotifierService;
import obvotor.thorley.androidroo.notifiers.TimerCallbacks;
import obvotor.thorley.androidroo.products.sleepmamaroo.fragments.SleepMamaRooTimerControlFragment;
import obvotor.thorley.androidroo.views.dashboard.FadeVisibility;
import obvotor.thorley.androidroo.views.dashboard.LayoutVisibilityToggle;
import obvotor.thorley.androidroo.views.dashboard.TimerLabel;
import obvotor.thorley.androidroo.views.dashboard.TransitionToggle;
import obvotor.thorley.com.fmbluetooth.devices.CommandDevice;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Remote control screen for a mamaRoo sleep.
 * Holds the notifiers, analytics, main view animations and firmware listeners.
 */
public class SleepMamaRooRemoteControlActivity extends SleepMamaRooRemoteMenuHostActivity implements
        app.callbacks.events.ServiceCallbacks,
        ReadEvents,
        ConnectableDeviceDialogFragment.DeviceSelectionListener, FirmwareDownloadListener {

    private final String tag = SleepMamaRooRemoteControlActivity.class.getSimpleName();

    /**
     * Each list is filled by the addNotifier overload matching the argument's compile-time type
     * and is walked in insertion order by the notify methods.
     */
    protected List<TimerCallbacks> timerCallbacks = new ArrayList<>();
    protected List<DataCallback> dataCallbacks = new ArrayList<>();
    protected List<ServiceCallbacks> serviceCallbacks = new ArrayList<>();

    protected RelativeLayout connectionShadeLayout;
    protected View powerButtonParent;
    protected View troubleshootingView;
    protected View rootView;

    protected FadeVisibility powerShadeController;
    protected TimerLabel timerPaneController;
    protected LayoutVisibilityToggle connectionShadeController;
    protected TransitionToggle shadeController;

    protected ViewPager viewPager;
    protected RelativeLayout powerShadeLayout;
    protected ImageView powerButtonImage;
    protected TextView textViewTimerPane;
    protected View mainView;

    /**
     * Marks that the connected notification went out for the current connection:
     * handleStatusUpdate sets it, reconnect clears it, onServicesReady repeats the notification
     * while it is set.
     */
    protected boolean isFirmwareDialogShown;
    /**
     * onUpdateAvailable builds and shows the update dialog only while this is null.
     */
    protected ErrorDialogFragment firmwareDialog;

    protected ProductUsageStore reminderNotifier;
    protected FirmwareDownloader firmwareDownloader;
    /**
     * While true, finish disconnects and onDisconnected reconnects; onDeviceSelected and a result
     * code 1 for request 11000 clear it.
     */
    protected boolean shouldReconnect = true;

    protected CommandDevice deviceManager;
    /**
     * Last state handled by onWrite; reconnect clears it, so switchPage and onWrite's powered-off
     * check skip the first state of a new connection.
     */
    public ExtendedDeviceState currentState;

    protected String deviceAddress;

    private SleepMamaRooTimerControlFragment timerFragment;

    protected int screenHeight;
    protected float touchOffset = 0;

    protected String firmwareVersion;
    protected String bluetoothId;

    /**
     * Starts a connection only when the manager is neither connected nor connecting: it hides the
     * controls, refreshes deviceAddress and connects with a 25000 ms timeout. While a connection
     * is being made it only tells service listeners. Clearing isFirmwareDialogShown first lets
     * handleStatusUpdate send the connected notification again. Called from onResume, tryAgain and
     * onDisconnected.
     */
    protected void reconnect() {
        isFirmwareDialogShown = false;

        boolean connected = getBluetoothManager().getConnectionState() == FmBluetoothManager.ConnectionState.CONNECTED;
        boolean connecting = getBluetoothManager().getConnectionState() == FmBluetoothManager.ConnectionState.CONNECTING;

        if (!connected && !connecting) {
            mainView.setVisibility(View.GONE);
            powerButtonParent.setVisibility(View.GONE);

            connectionShadeController.onFinish();

            getAppCore().touchDeviceByAddress(deviceAddress);

            readDeviceAddress();

            getBluetoothManager()
                    .connectToDeviceWithAddressAndTimeout(this, deviceAddress, 25000, this, getDeviceUuid());

            currentState = null;
        } else if (connecting) {
            notifyConnecting();
        }
    }

    /**
     * Prefers the "connectedDeviceAddress" intent extra and falls back to the stored sleep device;
     * onCreate repeats the same lookup inline.
     */
    protected void readDeviceAddress() {
        String address = getIntent().getStringExtra("connectedDeviceAddress");
        if (address == null) {
            address = getAppCore().getSleepDevice().getAddress();
        }

        deviceAddress = address;
    }

    /**
     * Needs the views bound by ButterKnife and deviceManager already created, since the shade
     * controller takes it.
     */
    public void setupViews() {
        String deviceName = getAppCore().getSleepDevice().getName();

        this.connectionShadeController = new LayoutVisibilityToggle(connectionShadeLayout);
        this.powerShadeController = new FadeVisibility(powerShadeLayout);
        this.shadeController = new TransitionToggle(deviceName, deviceManager, powerButtonImage);
        this.timerPaneController = new TimerLabel(textViewTimerPane);

        connectionShadeController.onFinish();
    }

    @Override
    public void onUpdateAvailable(FirmwareInfo info) {
        if (firmwareDialog == null) {
            ErrorDialogFragment.ErrorDialogBuilder errorDialogBuilder = new ErrorDialogFragment.ErrorDialogBuilder(this);
            errorDialogBuilder.setTitle("Firmware Update");
            errorDialogBuilder.setMessage(getFormattedString(info.getVersion(), R.string.firmware_version_available_message));
            errorDialogBuilder.addButton("Update", new FirmwareUpdateClickListener(this));
            errorDialogBuilder.addButton("Later", new RemindLaterClickListener(this));

            firmwareDialog = errorDialogBuilder.build();

            firmwareDialog.show(getFragmentManager(), "FIRMWARE_DIALOG");
        }
    }

    /**
     * Shows the controls and hides troubleshooting; if the connected notification was already sent
     * for this connection, it is sent again.
     */
    @Override
    public void onServicesReady() {
        troubleshootingView.setVisibility(View.GONE);

        mainView.setVisibility(View.VISIBLE);
        powerButtonParent.setVisibility(View.VISIBLE);

        if (isFirmwareDialogShown) {
            notifyConnected();
        }
    }

    @Override
    public void onError() {
        // Only when not connected: status updates stop and troubleshooting is shown; tryAgain
        // turns status updates back on.
        boolean connected = getBluetoothManager().getConnectionState() == FmBluetoothManager.ConnectionState.CONNECTED;

        if (!connected) {
            getBluetoothManager().disableStatusUpdates(this);

            showTroubleshootingView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sleep_mamaroo_remote_control_activity);

        // Fills the protected view fields through the _ViewBinding class before setupViews wraps
        // them.
        ButterKnife.bind(this);

        overridePendingTransition(R.anim.rise_from_bottom, R.anim.hold);

        // Order matters: setupNotifiers registers the controllers setupViews creates, so running
        // it first would add null entries that the notify loops would dereference.
        createDeviceManager();
        setupViews();
        setupViewPager();
        setupNotifiers();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Read by the pager touch listener to decide whether to consume a touch.
        screenHeight = metrics.heightPixels;

        String address = getIntent().getStringExtra("connectedDeviceAddress");
        if (address == null) {
            address = getAppCore().getSleepDevice().getAddress();
        }

        deviceAddress = address;

        getBluetoothManager().setConnectionCallback(this);
        getAppCore().touchDeviceByAddress(deviceAddress);

        actionBar.hide();

        AnalyticsLogger.getInstance().logEvent("MMRS Dashboard");

        // checks for a firmware update once the device has told its version
        firmwareDownloader = new FirmwareDownloader(this, "mamaRoo sleep", "38", this);

        reminderNotifier = new ProductUsageStore(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with onPause, which stops status updates and pauses the timer listeners again.
        deviceManager.attachListener(this);

        getBluetoothManager().setConnectionCallback(this);
        getBluetoothManager().enableStatusUpdates(this);

        reconnect();

        notifyResumed();
    }

    /**
     * Called by the try-again button and by a RESULT_OK from the connection error screen.
     */
    public void tryAgain() {
        reconnect();
        // onError stopped the status updates; the new connection reports through them.
        getBluetoothManager().enableStatusUpdates(this);
        notifyResumed();

        // Reverses showTroubleshootingView: the shade, main view and power button fade back in
        // over 500 ms and troubleshooting is hidden at zero alpha.
        connectionShadeLayout.setVisibility(View.VISIBLE);
        connectionShadeLayout.animate()
                .alpha(1.0f)
                .setDuration(500)
                .start();

        mainView.animate()
                .alpha(1.0f)
                .setDuration(500)
                .start();

        powerButtonParent.animate()
                .alpha(1.0f)
                .setDuration(500)
                .start();

        troubleshootingView.setVisibility(View.GONE);
        troubleshootingView.setAlpha(0.0f);
    }

    @Override
    public void onPacket(HexPayload packet) {
        // Records the packet's hex form as bluetoothId before logging the connected event.
        bluetoothId = packet.toHexString();

        HashMap map = Maps.newHashMap();
        map.put("BluetoothID", bluetoothId);
        map.put("FirmwareVersion", firmwareVersion);

        AnalyticsLogger.getInstance().logEventWithMap("MMRS Connected");
    }

    @Override
    public void onDeviceSelected(ProductRegistration device) {
        // Choosing the address already in use does nothing. Otherwise the current link is dropped
        // first, and clearing shouldReconnect keeps onDisconnected and finish from reconnecting or
        // disconnecting again while the connect flow for the new address opens.
        if (!deviceAddress.equals(device.getAddress())) {
            getBluetoothManager().disconnect(this);

            shouldReconnect = false;

            openConnectFlow(device.getAddress());
        }
    }

    @Override
    public void onWrite(ExtendedDeviceState state, boolean b) {
        // Skip a received update with the flag set while the last known state is powered off
        if (b && state.isFlagB() && currentState != null && !currentState.isPower()) {
            return;
        }

        // A flagB state is treated as not playing motion, and setActive2 on deviceManager mirrors
        // the flag.
        if (state.isFlagB()) {
            state.setMotionPlaying(false);
            deviceManager.setActive2(true);
        } else {
            deviceManager.setActive2(false);
        }

        // The flag only picks the analytics event name, received or sent.
        if (b) {
            state.toMap();
            AnalyticsLogger.getInstance().logEventWithMap("MMRS Status Received");
        } else {
            state.toMap();
            AnalyticsLogger.getInstance().logEventWithMap("MMRS Status Sent");
        }

        // switchPage and the powered-off check read the previous currentState, so it is replaced
        // only after listeners and the timer have seen the new state.
        switchPage(state);

        notifyStatusListeners(state);
        updateTimer(state);

        currentState = state;
    }

    @Override
    public void onOffset(int i) {

    }

    /**
     * Connecting is signalled to service listeners through onFinish, and connected through
     * onCancel in notifyConnected.
     */
    protected void notifyConnecting() {
        for (ServiceCallbacks callback : serviceCallbacks) {
            callback.onFinish();
        }
    }

    protected void notifyConnected() {
        for (ServiceCallbacks callback : serviceCallbacks) {
            callback.onCancel();
        }
    }

    /**
     * Timer listeners get onStop on pause and onStart on resume.
     */
    protected void notifyPaused() {
        for (TimerCallbacks callback : timerCallbacks) {
            callback.onStop();
        }
    }

    protected void notifyResumed() {
        for (TimerCallbacks callback : timerCallbacks) {
            callback.onStart();
        }
    }

    public void createDeviceManager() {
        this.deviceManager = new CommandDevice(this, getBluetoothManager(), this);
    }

    public StateEvents getDeviceManager() {
        return deviceManager;
    }

    protected void updateFirmwareVersion() {
        // Stores the firmware version with a null name, then asks firmwareDownloader, built with
        // this activity as its listener, to check the stored sleep device.
        DeviceRepository.getInstance().setLatestSleepDeviceNames(null, firmwareVersion);
        firmwareDownloader.checkForUpdate(DeviceRepository.getInstance().getSleepDevice());
    }

    public void setupNotifiers() {
        // Each call lands in the list chosen by the argument's compile-time type.
        addNotifier(powerShadeController);
        // The casts pick the overload: shadeController is registered both as a DataCallback and as
        // a ServiceCallbacks.
        addNotifier((DataCallback) shadeController);
        addNotifier((DataCallback) timerPaneController);
        addNotifier((ServiceCallbacks) shadeController);
        addNotifier(connectionShadeController);
    }

    public void setupViewPager() {
        // Keeps up to two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new SleepMamaRooPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new PageIndicatorListener(viewPager, rootView));
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Example: ACTION_DOWN at y 1000 with xdpi 320 gives dpToPixels 1000 * 320 / 160 =
                // 2000, minus 500 is 1500; on a 1920-pixel screen 1500 is not above it, so the
                // pager still scrolls. ACTION_UP resets the offset to 0.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    touchOffset = dpToPixels(((int) motionEvent.getY())) - 500;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    touchOffset = 0f;
                }

                // Consume the touch once the offset is past the screen height
                return touchOffset > screenHeight;
            }
        });
    }

    protected void showTroubleshootingView() {
        // Troubleshooting fades in while the connection shade is hidden at once and the main view
        // and power button fade out over 500 ms.
        troubleshootingView.animate()
                .alpha(1.0f)
                .setDuration(500)
                .start();

        troubleshootingView.setVisibility(View.VISIBLE);

        connectionShadeLayout.setVisibility(View.GONE);
        connectionShadeLayout.setAlpha(0.0f);

        mainView.animate()
                .alpha(0.0f)
                .setDuration(500)
                .start();

        powerButtonParent.animate()
                .alpha(0.0f)
                .setDuration(500)
                .start();
    }

    @Override
    public void onStatus(DeviceInfoService status) {
        // Each status report refreshes the firmware version and reruns the update check.
        this.firmwareVersion = status.getSoftwareVersion();

        updateFirmwareVersion();
    }

    protected void notifyStatusListeners(ExtendedDeviceState state) {
        for (DataCallback callback : dataCallbacks) {
            callback.onData(state);
        }
    }

    public void addNotifier(TimerCallbacks callback) {
        this.timerCallbacks.add(callback);
    }

    public void addNotifier(ServiceCallbacks callback) {
        this.serviceCallbacks.add(callback);
    }

    public void addNotifier(DataCallback callback) {
        this.dataCallbacks.add(callback);
    }

    public void setTimerFragment(SleepMamaRooTimerControlFragment fragment) {
        this.timerFragment = fragment;
    }

    /**
     * Resyncs the countdown from a device state in seconds. Example: 3601 seconds becomes 60 + 1 =
     * 61 minutes for startTimer, while 3600 becomes exactly 60.
     */
    protected void updateTimer(ExtendedDeviceState state) {
        // No change when the state or timer fragment is missing, the user timer is off or the
        // countdown is 0.
        if (state == null || timerFragment == null) {
            return;
        }

        if (!state.isUserTimerOn()) {
            return;
        }

        int time = state.getCountDownTimer();

        if (time == 0) {
            return;
        }

        // A countdown above 14400 seconds stops the on-screen timer instead.
        if (time > 14400) {
            timerFragment.stopTimer();
            return;
        }

        // The service timer pauses when motion, vibration and sound are all off.
        boolean paused = !state.isMotionPlaying() && state.getVibration() == 0 && !state.isSoundPlaying();
        SleepMamaRooTimerNotifierService.instance.setPaused(paused);

        // A device countdown within 5 seconds of the service's remaining time leaves the timer
        // alone.
        if (Math.abs(time - ((int) SleepMamaRooTimerNotifierService.instance.remainingSeconds)) <= 5) {
            return; //Timer is close enough and won't be noticeably updated
        }

        time = (time / 60) + ((time % 60) == 0 ? 0 : 1);

        timerFragment.startTimer(time);
    }

    @Override
    public void onRead(ExtendedDeviceState state, boolean firstEvent) {
        // The second argument is passed on as the subscribed flag.
        handleStatusUpdate(firstEvent);
    }

    protected void switchPage(ExtendedDeviceState state) {
        // The first state after a connect has nothing to compare with, so the page stays.
        if (currentState == null) {
            return;
        }

        // The sign of compareWith picks the page: negative goes to page 1, positive to page 0,
        // zero leaves the pager as it is.
        int newPage = currentState.compareWith(state);

        if (newPage != 0) {
            viewPager.setCurrentItem(newPage < 0 ? 1 : 0);
        }
    }

    @Override
    public void close(View view) {
        super.close(view);

        // The closing screen drops toward the bottom, the reverse of the rise used in onCreate.
        overridePendingTransition(R.anim.hold, R.anim.drop_from_top);
    }

    @Override
    public void onBackPressed() {
        //Back press is ignored on this screen
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        getBluetoothManager().disableStatusUpdates(this);

        notifyPaused();
    }

    public void showNotWorkingView() {
        Intent intent = new Intent(this, SleepMamaRooRemoteControlConnectionErrorActivity.class);
        // Request code 1016 is matched in onActivityResult, where RESULT_OK runs tryAgain.
        startActivityForResult(intent, 1016);

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result of 1 for request 11000 stops automatic reconnects and the disconnect in finish.
        if (requestCode == 11000 && resultCode == 1) {
            shouldReconnect = false;
        } else if (requestCode == 1016 && resultCode == Activity.RESULT_OK) {
            tryAgain();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs its body once per connection: the first subscribed read while connected notifies
     * listeners, sets the flag and asks the device for its status.
     */
    protected void handleStatusUpdate(boolean subscribed) {
        boolean connected = getBluetoothManager().getConnectionState() == FmBluetoothManager.ConnectionState.CONNECTED;

        if (connected && !isFirmwareDialogShown && subscribed) {
            notifyConnected();

            isFirmwareDialogShown = true;

            deviceManager.requestStatus();
        }
    }

    @Override
    public void onDownloadComplete() {
    }

    @Override
    public void onUpToDate() {
        // An up-to-date device resets the firmware reminder usage and rebuilds the support menu.
        reminderNotifier.resetUsage("FIRMWARE_UPDATE_REMINDER");

        buildSupportMenu();
    }

    /**
     * Hands off to FmConnectActivity, which asks for Bluetooth and comes back to this product.
     */
    public void showConnectScreen() {
        Intent intent = new Intent(this, FmConnectActivity.class);
        intent.putExtra("startPairingFlow", false);
        intent.putExtra("productName", "mamaRoo sleep");

        startActivity(intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();

        // Paths that clear shouldReconnect skip this disconnect; onDeviceSelected has already
        // disconnected on its own.
        if (shouldReconnect) {
            getBluetoothManager().disconnect(this);
        }
    }

    protected int dpToPixels(int dp) {
        // Scales by xdpi over the default density of 160; for example 100 dp at xdpi 480 gives 300
        // pixels.
        return Math.round(getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * dp);
    }

    /**
     * The manager calls this when Bluetooth is off.
     */
    @Override
    public void onConnected() {
        showConnectScreen();
    }

    @Override
    public void onDisconnected() {
        // Service listeners are told a connection is pending even when shouldReconnect blocks the
        // reconnect.
        notifyConnecting();

        if (shouldReconnect) {
            reconnect();
        }
    }

    protected void openConnectFlow(String address) {
        // The chosen address is touched before the connect screen opens, and finish plus a zero
        // transition closes this screen with no animation.
        getAppCore().touchDeviceByAddress(address);

        Intent intent = new Intent(this, FmConnectActivity.class);
        intent.putExtra("productName", "mamaRoo sleep");

        startActivity(intent);
        finish();

        overridePendingTransition(0, 0);
    }
}
