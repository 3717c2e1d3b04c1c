/*
 * Runs the MamaRoo remote control dashboard: it connects to one device through the Bluetooth
 * manager, shows a connection shade, a power shade and paged controls, and keeps them in step with
 * the device's status. Device events arrive through the ServiceCallbacks and WriteEvents methods
 * and are passed on to three listener lists: timer callbacks on resume and pause, notifier
 * callbacks on connect and disconnect, and response callbacks on each status. onCreate must build
 * the controller before initViews, and initViews before registerNotifiers, because each step uses
 * objects the previous one created. A failed connection shows a troubleshooting view, and tryAgain
 * restores the dashboard.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.common.collect.Maps;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.activities.FmConnectActivity;
import obvotor.thorley.androidroo.fragments.ConnectableDeviceDialogFragment;
import obvotor.thorley.androidroo.fragments.ErrorDialogFragment;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.notifiers.NotifierCallbacks;
import obvotor.thorley.androidroo.notifiers.ResponseCallback;
import obvotor.thorley.androidroo.notifiers.TimerCallbacks;
import obvotor.thorley.androidroo.views.controls.FadeVisibilityHandler;
import obvotor.thorley.androidroo.views.controls.LayoutVisibilityController;
import obvotor.thorley.androidroo.views.controls.TransitionToggle;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;
import obvotor.thorley.com.fmbluetooth.devices.StatusDevice;

import app.callbacks.events.ServiceCallbacks;
import app.callbacks.events.StateListener;
import app.callbacks.events.WriteEvents;
import app.protocol.DeviceInfoService;
import app.protocol.DeviceState;
import app.protocol.HexPayload;
import app.ui.adapter2.MamaRooPagerAdapter;
import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;
import app.account.FirmwareInfo;
import app.account.ProductRegistration;
import app.ui.PageIndicatorListener;
import app.product.catalog.AnalyticsLogger;
import app.product.catalog.DeviceRepository;
import app.product.catalog.ProductUsageStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MamaRooRemoteControlActivity
        extends MamaRooRemoteMenuHostActivity
        implements ServiceCallbacks,
        WriteEvents,
        ConnectableDeviceDialogFragment.DeviceSelectionListener,
        FirmwareDownloadListener
{
    private final String tag = MamaRooRemoteControlActivity.class.getSimpleName();

    protected RelativeLayout powerShadeLayout;
    protected RelativeLayout connectionShadeLayout;
    protected ViewPager viewPager;

    protected ImageView powerButtonImage;
    protected View rootView;
    protected View mainView;
    protected View powerButtonParent;
    protected View troubleshootingView;
    /**
     * Filled only through addTimerCallbacks; notifyResumed calls onStart on each entry on resume
     * and retry, and notifyPaused calls onStop on each on pause.
     */
    protected List<TimerCallbacks> resumeListeners = new ArrayList<>();
    /**
     * Set once a connected status has been handled for the current connection, so
     * onConnectedChanged notifies listeners and requests status once per connection; reconnect
     * clears it, and onServicesReady reads it to learn whether that status came first.
     */
    protected boolean reconnectPending;
    protected List<ResponseCallback> statusListeners = new ArrayList<>();
    /**
     * notifyDisconnected calls onResume on each entry and notifyConnected calls onPause, so the
     * connection shade's onResume and onPause follow disconnect and connect.
     */
    protected List<NotifierCallbacks> connectionListeners = new ArrayList<>();
    protected String deviceAddress;
    /**
     * Last status handled by onWrite; it is null before the first status and after each new
     * connection attempt, which turns off page switching and the unpowered filter in onWrite.
     */
    public DeviceState currentStatus;
    protected StatusDevice deviceController;
    protected FadeVisibilityHandler powerShade;
    protected int screenHeight;
    /**
     * Worked out from the touch's y position on touch down and reset to 0 on touch up; while it
     * exceeds screenHeight the pager's touches are consumed.
     */
    protected float dragOffset = 0;
    protected LayoutVisibilityController connectionShade;
    /**
     * Cleared when switching devices or when request 10000 returns result 1; while it is true,
     * onDisconnected reconnects and finish disconnects the device.
     */
    protected boolean shouldReconnect = true;
    protected String bluetoothId;
    protected String firmwareVersion;
    protected TransitionToggle powerButtonController;
    protected ErrorDialogFragment firmwareDialog;
    protected ProductUsageStore firmwareReminder;
    protected FirmwareDownloader firmwareDownloader;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mama_roo_remote_control_activity);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.rise_from_bottom, R.anim.hold);
        createController();
        initViews();
        initViewPager();
        registerNotifiers();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        String deviceAddressExtra = getIntent().getStringExtra("connectedDeviceAddress");
        // The intent extra wins; without it the app core's default device address is used, and
        // resolveConnectedAddress repeats this choice on each reconnect.
        deviceAddress = deviceAddressExtra == null ? getAppCore().getDefaultDevice().getAddress() : deviceAddressExtra;
        getBluetoothManager().setConnectionCallback(this);
        getAppCore().touchDeviceByAddress(deviceAddress);
        actionBar.hide();
        AnalyticsLogger.getInstance().logEvent("MMR Dashboard");

        // check if there is a firmware update, once the device has told its version
        firmwareDownloader = new FirmwareDownloader(this, "mamaRoo", "3", this);

        this.firmwareReminder = new ProductUsageStore(this);
    }

    public void createController() {
        deviceController = new StatusDevice(this, getBluetoothManager(), this);
    }

    public StateListener getDeviceController() {
        return deviceController;
    }

    /**
     * Stores the version reported by onStatus in the repository, passing null as the first
     * argument, then checks the repository's default device; results return through the
     * FirmwareDownloadListener methods of this activity.
     */
    protected void checkFirmwareUpdate() {
        DeviceRepository deviceRepository = DeviceRepository.getInstance();
        deviceRepository.setLatestDeviceNames(null, this.firmwareVersion);
        firmwareDownloader.checkForUpdate(deviceRepository.getDefaultDevice());
    }

    /**
     * Registers this activity again for status updates that onPause or onError turned off, then
     * reconnects if needed and restarts the timer listeners.
     */
    protected void onResume() {
        super.onResume();
        deviceController.setStatusListener(this);
        getBluetoothManager().setConnectionCallback(this);
        getBluetoothManager().enableStatusUpdates(this);
        reconnect();
        notifyResumed();
    }

    public void initViews() {
        final String name = getAppCore().getDefaultDevice().getName();
        connectionShade = new LayoutVisibilityController(connectionShadeLayout);
        this.powerShade = new FadeVisibilityHandler(powerShadeLayout);
        this.powerButtonController = new TransitionToggle(name, deviceController, powerButtonImage);
        this.connectionShade.onResume();
    }

    public void registerNotifiers() {
        // powerButtonController receives both statuses and connection changes, while powerShade
        // only gets statuses and connectionShade only connection changes.
        addResponseCallback(powerShade);
        addResponseCallback(powerButtonController);
        addNotifierCallbacks(powerButtonController);
        addNotifierCallbacks(connectionShade);
    }

    public void initViewPager() {
        viewPager.setAdapter(new MamaRooPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new PageIndicatorListener(viewPager, rootView));
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Example: a touch at y 300 on a screen with xdpi 320 gives toPixels(300) =
                    // 600, minus 500 is 100, so it is consumed only if 100 exceeds screenHeight.
                    dragOffset = toPixels((int) event.getY()) - 500;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    dragOffset = 0f;
                }
                // Returning true consumes the event so the pager does not act on it; false lets
                // the pager handle the touch as usual.
                return dragOffset > screenHeight;
            }
        });
    }

    /**
     * Scales by the horizontal dpi over 160 rather than the logical density, so 100 at xdpi 480
     * gives 300 and the result is rounded to the nearest pixel.
     */
    protected int toPixels(int dp) {
        final float logicalDensity = getResources().getDisplayMetrics().xdpi;
        final float px = dp * (logicalDensity / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    /**
     * Reverses showTroubleshooting: reconnects if needed, restarts the timer listeners, fades the
     * shade, main view and power button back to full opacity over 500 ms and hides the
     * troubleshooting view.
     */
    public void tryAgain() {
        reconnect();
        // onError stopped the status updates; the new connection reports through them.
        getBluetoothManager().enableStatusUpdates(this);

        notifyResumed();
        // animate the shade
        connectionShadeLayout.setVisibility(View.VISIBLE);
        connectionShadeLayout.animate().alpha(1).setDuration(500).start();

        mainView.animate().alpha(1).setDuration(500).start();

        powerButtonParent.animate().alpha(1).setDuration(500).start();

        // hide the troubleshooting view
        troubleshootingView.setVisibility(View.GONE);
        // Alpha goes back to 0 so the fade-in in showTroubleshooting starts from transparent the
        // next time.
        troubleshootingView.setAlpha(0f);
    }

    /**
     * Does nothing while already connected; while a connection is in progress it only notifies the
     * connection listeners of the disconnected state; otherwise it hides the main view and power
     * button, resumes the connection shade and starts a connection with a 25000 ms timeout.
     */
    protected void reconnect() {
        // Cleared first so the next connected status counts as new and notifies the listeners
        // again.
        reconnectPending = false;
        final boolean alreadyConnected = getBluetoothManager().getConnectionState() == FmBluetoothManager.ConnectionState.CONNECTED;
        final boolean connecting = getBluetoothManager().getConnectionState() == FmBluetoothManager.ConnectionState.CONNECTING;
        if (!alreadyConnected && !connecting) {
            mainView.setVisibility(View.GONE);
            powerButtonParent.setVisibility(View.GONE);
            connectionShade.onResume();
            getAppCore().touchDeviceByAddress(deviceAddress);
            resolveConnectedAddress();
            getBluetoothManager().connectToDeviceWithAddressAndTimeout(this, deviceAddress, 25000, this, getDeviceUuid());
            // Cleared after the connect call so the first status of the new connection is not
            // compared with one from the old connection.
            currentStatus = null;
        }
        else if (connecting) {
            notifyDisconnected();
        }
    }

    protected void resolveConnectedAddress() {
        String connectedAddress = getIntent().getStringExtra("connectedDeviceAddress");
        if (connectedAddress == null) {
            connectedAddress = getAppCore().getDefaultDevice().getAddress();
        }
        deviceAddress = connectedAddress;
    }

    /**
     * Leaves this screen for the connect activity with startPairingFlow false and productName
     * mamaRoo, then finishes this activity.
     */
    @Override public void onConnected() {
        Intent mamaRooConnectIntent = new Intent(this, FmConnectActivity.class);
        mamaRooConnectIntent.putExtra("startPairingFlow", false);
        mamaRooConnectIntent.putExtra("productName", "mamaRoo");
        startActivity(mamaRooConnectIntent);
        finish();
    }

    @Override public void onUpdateAvailable(FirmwareInfo info) {
        // firmwareDialog is only ever assigned here, so the update dialog is built at most once
        // per activity instance.
        if (firmwareDialog == null) {
            ErrorDialogFragment.ErrorDialogBuilder dialogBuilder = new ErrorDialogFragment.ErrorDialogBuilder(this);
            dialogBuilder.setTitle("Firmware Update");
            dialogBuilder.setMessage(getFormattedString(info.getVersion(), R.string.firmware_version_available_message));
            dialogBuilder.addButton("Update", new FirmwareUpdateClickListener(this));
            dialogBuilder.addButton("Later", new FirmwareReminderClickListener(this));
            firmwareDialog = dialogBuilder.build();
            firmwareDialog.show(getFragmentManager(), "FIRMWARE_DIALOG");
        }
    }

    @Override public void onDownloadComplete() {

    }

    @Override public void onUpToDate() {
        firmwareReminder.resetUsage("FIRMWARE_UPDATE_REMINDER");
        buildMenu();
    }

    /**
     * Each status report stores the software version and starts a new firmware check with it.
     */
    @Override public void onStatus(DeviceInfoService info) {
        firmwareVersion = info.getSoftwareVersion();
        checkFirmwareUpdate();
    }

    /**
     * Shows the dashboard views once the services are ready, hiding the troubleshooting view.
     */
    @Override public void onServicesReady() {
        troubleshootingView.setVisibility(View.GONE);
        mainView.setVisibility(View.VISIBLE);
        powerButtonParent.setVisibility(View.VISIBLE);

        // if the device already reported a connected status, clear the connection shade
        if (reconnectPending) {
            notifyConnected();
        }
    }

    /**
     * The status data is not used here; only the connected flag is passed on.
     */
    @Override public void onRead(DeviceState data, boolean connected) {
        onConnectedChanged(connected);
    }

    @Override public void onPacket(HexPayload payload) {
        bluetoothId = payload.toHexString();
        final HashMap attrs = Maps.newHashMap();
        attrs.put("BluetoothID", this.bluetoothId);
        attrs.put("FirmwareVersion", this.firmwareVersion);
        AnalyticsLogger.getInstance().logEvent("MMR Connected");
    }

    @Override public void onOffset(int numBytes) {
    }

    /**
     * Connection listeners are told first; the reconnect then follows unless a device switch or
     * request 10000 turned shouldReconnect off.
     */
    @Override public void onDisconnected() {
        notifyDisconnected();
        if (shouldReconnect) {
            reconnect();
        }
    }

    protected void onConnectedChanged(boolean connected) {
        // if we're connected and not currently "reconnecting"
        if (getBluetoothManager().getConnectionState() == FmBluetoothManager.ConnectionState.CONNECTED && !reconnectPending && connected) {
            // "hide" the connection shade
            notifyConnected();
            // Set after notifying, so later connected reads on this connection skip this block
            // until reconnect clears the flag.
            reconnectPending = true;
            deviceController.requestStatus();
        }
    }

    @Override public void onWrite(DeviceState data, boolean received) {
        // ignore a received status while the current status is not powered
        final boolean playingMotion = currentStatus != null && !currentStatus.isPower() && received && data.isFlagB();
        if (playingMotion) {
            return;
        }

        // Flag B clears motion playing on this status and marks the controller ready; without it
        // the controller is marked not ready.
        if (data.isFlagB()) {
            data.setMotionPlaying(false);
            deviceController.setReady(true);
        } else {
            deviceController.setReady(false);
        }

        if (received) {
            data.toMap();
            AnalyticsLogger.getInstance().logEventWithMap("MMR Status Received");
        } else {
            data.toMap();
            AnalyticsLogger.getInstance().logEventWithMap("MMR Status Sent");
        }
        // The page switch compares against the previous status, so currentStatus is replaced only
        // after it and after the status listeners have run.
        handleStatusChange(data);
        notifyStatusListeners(data);
        currentStatus = data;
    }

    /**
     * A nonzero comparison moves the pager, for example to page 1 when compareWith returns -2;
     * nothing happens before the first status, since currentStatus is null then.
     */
    protected void handleStatusChange(final DeviceState data) {
        if (currentStatus != null) {
            int diff = currentStatus.compareWith(data);
            // only change the page if there is a difference
            if (diff != 0) {
                // a negative difference shows the second page, otherwise the first
                int item = diff < 0 ? 1 : 0;
                viewPager.setCurrentItem(item);
            }
        }
    }

    /**
     * Selecting the device already in use does nothing; another device first disconnects the
     * current one and then hands over.
     */
    @Override public void onDeviceSelected(ProductRegistration product) {
        // switch only when another device was selected
        if (!deviceAddress.equals(product.getAddress())) {
            getBluetoothManager().disconnect(this);
            // no reconnect on finish, because we are switching devices
            shouldReconnect = false;
            switchDevice(product.getAddress());
        }
    }

    /**
     * The argument is a device address, which is marked in the app core before the connect
     * activity opens without a startPairingFlow extra and this activity finishes.
     */
    protected void switchDevice(String productNumber) {
        getAppCore().touchDeviceByAddress(productNumber);
        final Intent mamaRooConnectIntent = new Intent(this, FmConnectActivity.class);
        mamaRooConnectIntent.putExtra("productName", "mamaRoo");
        startActivity(mamaRooConnectIntent);
        finish();
        // so when you finish and close the other activity, it doesnt slide with the finish animation
        overridePendingTransition(0, 0);
    }

    /**
     * Errors while connected are ignored; otherwise status updates stop and the troubleshooting
     * view appears, and tryAgain turns the updates back on.
     */
    @Override public void onError() {
        final boolean alreadyConnected = getBluetoothManager().getConnectionState() == FmBluetoothManager.ConnectionState.CONNECTED;
        if (alreadyConnected) {
            return;
        }
        getBluetoothManager().disableStatusUpdates(this);
        showTroubleshooting();
    }

    /**
     * Fades the troubleshooting view in and the main view and power button out over 500 ms, while
     * the connection shade is hidden at once with its alpha set to 0.
     */
    protected void showTroubleshooting() {
        troubleshootingView.animate().alpha(1).setDuration(500).start();
        troubleshootingView.setVisibility(View.VISIBLE);

        connectionShadeLayout.setVisibility(View.GONE);
        connectionShadeLayout.setAlpha(0f);

        mainView.animate().alpha(0f).setDuration(500).start();

        powerButtonParent.animate().alpha(0f).setDuration(500).start();
    }

    protected void notifyResumed() {
        for (TimerCallbacks action : resumeListeners) {
            action.onStart();
        }
    }

    protected void notifyPaused() {
        for (TimerCallbacks action : resumeListeners) {
            action.onStop();
        }
    }

    /**
     * The listener method names are crossed: a disconnect calls onResume on each connection
     * listener.
     */
    protected void notifyDisconnected() {
        for (NotifierCallbacks action : connectionListeners) {
            action.onResume();
        }
    }

    /**
     * A connect calls onPause on each connection listener, the counterpart of notifyDisconnected.
     */
    protected void notifyConnected() {
        for (NotifierCallbacks action : connectionListeners) {
            action.onPause();
        }
    }

    protected void notifyStatusListeners(DeviceState info) {
        for (ResponseCallback action : statusListeners) {
            action.onResponse(info);
        }
    }

    public void addTimerCallbacks(TimerCallbacks callback) {
        resumeListeners.add(callback);
    }

    public void addNotifierCallbacks(NotifierCallbacks callbacks) {
        connectionListeners.add(callbacks);
    }

    public void addResponseCallback(ResponseCallback callback) {
        statusListeners.add(callback);
    }

    /**
     * Request 1016 is the connection error screen started by showNotWorkingView; request 10000
     * with result 1 turns off reconnecting, so later disconnects and finish leave the connection
     * alone.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 10000 && resultCode == 1) {
            shouldReconnect = false;
        }

        // the connection error screen asked to try again
        else if (requestCode == 1016 && resultCode == Activity.RESULT_OK) {
            tryAgain();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The back key does nothing here; the screen is left only through close or the code paths that
     * call finish.
     */
    @Override public void onBackPressed() {
        return;
    }

    /**
     * Disconnects after finishing unless a device switch or request 10000 cleared shouldReconnect.
     */
    @Override public void finish() {
        super.finish();
        if (shouldReconnect) {
            getBluetoothManager().disconnect(this);
        }
    }

    @Override public void close(View view) {
        super.close(view);
        overridePendingTransition(R.anim.hold, R.anim.drop_from_top);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops status updates and the timer listeners; onResume restarts both.
     */
    @Override protected void onPause() {
        super.onPause();

        getBluetoothManager().disableStatusUpdates(this);
        notifyPaused();
    }

    /**
     * Opens the connection error screen for a result; an OK result comes back to onActivityResult
     * as request 1016 and calls tryAgain.
     */
    public void showNotWorkingView() {
        Intent intent = new Intent(this, MamaRooRemoteControlConnectionErrorActivity.class);
        startActivityForResult(intent, 1016);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
