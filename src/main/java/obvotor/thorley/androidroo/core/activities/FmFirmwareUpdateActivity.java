/*
 * Runs a firmware update for one product over Bluetooth. Once the device's services are ready it
 * asks the downloader for an update and shows either an update-available or an up-to-date screen.
 * If the user downloads the image, the file is opened from the app's files directory and streamed
 * to one of two upgraders, picked by the sleep-mode flag. The upgrader's callbacks then swap in
 * progress, device-updating, success or timeout fragments. upgradeState records progress: it
 * starts at IDLE, moves to UPGRADE_IN_PROGRESS when the download completes, then to
 * WAITING_FOR_COMPLETE and finally UPGRADE_COMPLETE, and is set to ERROR on an offset report;
 * finish() reads it to decide whether to cancel.
 */
package obvotor.thorley.androidroo.core.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import app.callbacks.events.ReadEvents;
import app.callbacks.events.ServiceCallbacks;
import app.callbacks.events.WriteEvents;
import app.util.log.Logger;
import app.protocol.DeviceInfoService;
import app.protocol.DeviceState;
import app.protocol.ExtendedDeviceState;
import app.protocol.HexPayload;
import app.account.FirmwareInfo;
import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import app.product.catalog.ProductMarker;
import app.product.catalog.ProductUsageStore;
import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;

import obvotor.thorley.androidroo.fragments.FirmwareUpdateAvailableFragment;
import obvotor.thorley.androidroo.fragments.FirmwareUpdateDeviceUpdatingFragment;
import obvotor.thorley.androidroo.fragments.FirmwareUpdateProgressFragment;
import obvotor.thorley.androidroo.fragments.FirmwareUpdateShowFirmwareFragment;
import obvotor.thorley.androidroo.fragments.FirmwareUpdateTimeoutFragment;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.CommandDevice;
import obvotor.thorley.com.fmbluetooth.devices.FirmwareUpgrader;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;
import obvotor.thorley.com.fmbluetooth.devices.StatusDevice;
import obvotor.thorley.com.fmbluetooth.devices.UpgradeListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FmFirmwareUpdateActivity extends MamaRooPuppetMasterActivity implements FirmwareDownloadListener, UpgradeListener, WriteEvents, ReadEvents, ServiceCallbacks {
    private static final String TAG2 = FmFirmwareUpdateActivity.class.getSimpleName();

    /**
     * Checks for and downloads the image; its results come back through onUpdateAvailable,
     * onUpToDate and onDownloadComplete.
     */
    protected FirmwareDownloader updater;
    private String productName;
    private String familyId;

    protected ProgressBar progressIndicator;

    /**
     * Read from the launching intent; chooses the CommandDevice upgrader when true and the
     * StatusDevice upgrader when false, both here and in resetUpgrade.
     */
    private boolean sleepMode;
    /**
     * Set only by onUpdateAvailable; onDownloadComplete and onUpgradeComplete read it, so they
     * rely on an update having been offered first.
     */
    protected FirmwareInfo firmwareInfo;
    public StatusDevice standardUpgrader;

    public CommandDevice sleepUpgrader;
    private String firmwareFileName;
    protected ProductUsageStore reminderPrefs;

    /**
     * finish() treats UPGRADE_IN_PROGRESS and WAITING_FOR_COMPLETE as a live upgrade and cancels
     * it; the other states let the screen close without cancelling.
     */
    protected FirmwareUpgradeStates upgradeState;
    /**
     * Stays null until onDownloadComplete creates the progress fragment, so onProgress ignores
     * reports that arrive before then.
     */
    protected ProductMarker progressFragment;

    /**
     * Holds the opened image while the upgrader reads it; it is set back to null on cancel,
     * completion, abort or a failed open.
     */
    protected InputStream firmwareStream = null;

    /**
     * Cancels the upgrader that sleepMode selects, which is the same one onDownloadComplete
     * started.
     */
    protected void resetUpgrade() {
        BaseFmDevice toReset = sleepMode ? this.sleepUpgrader : this.standardUpgrader;
        // The upgraders are created in onCreate; before that there is nothing to cancel.
        if (toReset == null) {
            return;
        }
        toReset.cancelUpgrade();
        firmwareStream = null;
        // Clears the listener's static state, as onUpgradeComplete also does, so a later upgrade
        // starts fresh.
        UpgradeListener.reset();
    }

    /**
     * Returns the version string of the latest registered device of this product type, which the
     * fragments receive next to the offered version.
     */
    protected String getProductId() {
        return this.getProductModel().getVersion();
    }

    /**
     * Opens the downloaded image named by firmwareFileName, so onDownloadComplete must set that
     * name first.
     */
    protected void loadFirmwareFile() {
        File file = new File(this.getFilesDir() + "/" + firmwareFileName);

        Logger.getInstance().log(TAG2, "", new StringBuilder()
                .append("Firmware Image File: ")
                .append(this.getFilesDir())
                .append(firmwareFileName)
                .toString());


        // When the file is missing nothing is opened here, and onDownloadComplete's null check
        // decides whether an upgrade starts.
        if (file.exists()) {
            try {
                // Goes through the overridable createBufferedStream so a subclass can supply its
                // own stream wrapper.
                firmwareStream = createBufferedStream(new FileInputStream(file));
            } catch (Exception e) {
                // A failed open leaves the stream null so no upgrade is attempted with it.
                firmwareStream = null;


                Logger.getInstance()
                        .log(TAG2, "", new StringBuilder()
                                .append("Failed to open input stream: ")
                                .append(e.getMessage())
                                .toString());
            }
        }
    }

    @Override
    public void onUpdateAvailable(FirmwareInfo firmwareInfo) {
        // The spinner shown in onCreate is hidden once the check has an answer.
        progressIndicator.setVisibility(View.GONE);
        this.firmwareInfo = firmwareInfo;
        // The fragment gets the current version, the offered version and the mode so it can offer
        // the download.
        replaceFragmentWithAnimation(FirmwareUpdateAvailableFragment.newInstance(this.getProductId(), firmwareInfo.getVersion(), sleepMode));
    }

    @Override
    public void onUpToDate() {
        replaceFragmentWithAnimation(FirmwareUpdateShowFirmwareFragment.newInstance(this.getProductId(), true, sleepMode));
        progressIndicator.setVisibility(View.GONE);
        // Being up to date marks the reminder as used, so it is not raised again for this version.
        suppressReminder();
    }

    @Override
    public void finish() {
        // Only these two states mean the device is mid-transfer or finishing; IDLE, ERROR and
        // UPGRADE_COMPLETE close without a cancel.
        boolean upgradeInProgress = this.upgradeState == FirmwareUpgradeStates.UPGRADE_IN_PROGRESS || this.upgradeState == FirmwareUpgradeStates.WAITING_FOR_COMPLETE;
        if (upgradeInProgress) {
            resetUpgrade();
        }
        // Cancelling before super.finish stops the upgrader before the screen closes.
        super.finish();
        // Detaches progress and connection callbacks from the shared Bluetooth manager so they no
        // longer reach this activity. This runs before the screen below resumes and sets its own.
        getBluetoothManager().setStateListener(null);
        getBluetoothManager().setConnectionCallback(null);
        // Plays the drop-away exit that mirrors the rise-from-bottom entry set in onCreate.
        this.overridePendingTransition(R.anim.hold, R.anim.drop_from_top);
    }

    @Override
    public void onDisconnected() {
        // Reconnects to the latest device of this product type known to the app core.
        String macAddress = getAppCore().getLatestByType(productName).getAddress();
        // Waits up to 25000 ms and passes this activity as the callback, so a successful reconnect
        // reaches onServicesReady.
        getBluetoothManager().connectToDeviceWithAddressAndTimeout(this, macAddress, 25000, this, getDeviceUuid());
    }

    @Override
    public void onServicesReady() {
        // Only an idle screen repeats the check; a reconnect during or after an upgrade does not
        // restart it.
        if (upgradeState == FirmwareUpgradeStates.IDLE) {
            updater.checkForUpdate(this.getProductModel());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.four_moms_firmware_upgrade_activity);
        ButterKnife.bind(this);

        // Keeps the display awake for the whole screen so the phone does not sleep during a long
        // transfer.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        this.overridePendingTransition(R.anim.rise_from_bottom, R.anim.hold);

        this.initReminderPrefs();

        // The product name keys both the repository lookup in getProductModel and the address
        // lookup in onDisconnected.
        this.productName = this.getIntent().getStringExtra("productName");
        this.familyId = this.getIntent().getStringExtra("PRODUCT_DEVICE_FAMILY_ID_KEY");
        // Defaults to the standard upgrader when the extra is missing.
        this.sleepMode = this.getIntent().getBooleanExtra("PRODUCT_SLEEP_MAMA_ROO", false);

        // Both upgraders are built up front, and each takes the manager's data frames when
        // constructed; onDownloadComplete points the frames at the one in use.
        this.standardUpgrader = new StatusDevice(this, this.getBluetoothManager(), this);
        this.sleepUpgrader = new CommandDevice(this, this.getBluetoothManager(), this);

        this.setCancelTitleBar(true);

        // The downloader calls back into this activity through the FirmwareDownloadListener
        // methods.
        updater = new FirmwareDownloader(this, this.productName, familyId, this);
        getBluetoothManager().setConnectionCallback(this);

        progressIndicator.setVisibility(View.VISIBLE);
        // Balanced by disableStatusUpdates in onDestroy.
        getBluetoothManager().enableStatusUpdates(this);

        // Set before the connection test so onServicesReady can run the check if it fires first.
        this.upgradeState = FirmwareUpgradeStates.IDLE;

        // Already connected means onServicesReady may not come, so the check is started here;
        // otherwise it waits for that callback.
        boolean connected = (getBluetoothManager().getConnectionState() == FmBluetoothManager.ConnectionState.CONNECTED);

        if (connected) {
            updater.checkForUpdate(this.getProductModel());
        }

    }

    /**
     * Also reached from restartFirmwareUpgrade, which reuses the stored image without downloading
     * again.
     */
    @Override
    public void onDownloadComplete() {
        FirmwareUpdateProgressFragment fragment = FirmwareUpdateProgressFragment.newInstance(sleepMode);
        this.progressFragment = fragment;
        this.replaceFragmentWithAnimation(fragment);
        // The state is set before the file is opened, so finish() will try to cancel even if the
        // open then fails.
        this.upgradeState = FirmwareUpgradeStates.UPGRADE_IN_PROGRESS;
        // The file name is derived from the offered firmware, so firmwareInfo must already be set.
        this.firmwareFileName = updater.getFileName(this.firmwareInfo);

        loadFirmwareFile();

        // The upgrade starts only when the image opened; on a null stream the progress fragment is
        // shown but nothing is sent.
        if (this.firmwareStream != null) {
            BaseFmDevice upgrader = sleepMode ? this.sleepUpgrader : this.standardUpgrader;
            // Each upgrader took the manager's frames when it was created, the sleep one last; the
            // one that upgrades must get the device's answers.
            getBluetoothManager().setDataListener(upgrader);
            upgrader.startUpgrade(this, this.firmwareStream);
        }
    }

    /**
     * Records the reminder key as used; remindMeLater clears the same key.
     */
    protected void suppressReminder() {
        this.reminderPrefs.activateUsage("FIRMWARE_UPDATE_REMINDER");
    }

    /**
     * Looks up the most recent registration of this product type in the shared repository.
     */
    protected ProductRegistration getProductModel() {
        return DeviceRepository.getInstance().getLatestByType(this.productName);
    }

    protected void initReminderPrefs() {
        this.reminderPrefs = new ProductUsageStore(this);
    }

    /**
     * A separate hook so the stream wrapping can be replaced in a subclass.
     */
    protected BufferedInputStream createBufferedStream(FileInputStream firmwareFileInputStream) {
        return new BufferedInputStream(firmwareFileInputStream);
    }

    /**
     * Passes only the numerator to the progress fragment; the denominator is not used here.
     */
    @Override
    public void onProgress(int numerator, int denominator) {
        // Null until onDownloadComplete runs, and then always the FirmwareUpdateProgressFragment
        // that the cast expects.
        if (this.progressFragment != null) {
            ((FirmwareUpdateProgressFragment) this.progressFragment).setProgress(numerator);
        }
    }

    @Override
    public void onPacket(HexPayload value) {

    }

    @Override
    public void onStatus(DeviceInfoService deviceInfo) {

    }

    @Override
    public void onWrite(DeviceState result, boolean success) {

    }

    @Override
    public void onWrite(ExtendedDeviceState result, boolean success) {

    }

    @Override
    public void onPacket(FirmwareUpgrader.UpgradeState state) {

    }

    @Override
    public void onRead(DeviceState result, boolean success) {

    }

    @Override
    public void onRead(ExtendedDeviceState result, boolean success) {

    }

    /**
     * An offset report marks the state ERROR, which finish() no longer counts as an upgrade in
     * progress.
     */
    @Override
    public void onOffset(int offset) {
        upgradeState = FirmwareUpgradeStates.ERROR;
    }

    @Override
    public void onConnected() {

    }

    /**
     * Drops the stream, records completion and shows the new version as installed.
     */
    @Override
    public void onUpgradeComplete() {
        this.firmwareStream = null;
        this.upgradeState = FirmwareUpgradeStates.UPGRADE_COMPLETE;
        // The new version comes from firmwareInfo, so an update must have been offered earlier in
        // this screen's life.
        this.replaceFragmentWithAnimation(FirmwareUpdateShowFirmwareFragment.newInstance(this.firmwareInfo.getVersion(), false, sleepMode));
        suppressReminder();
        // Clears the listener's static state in the same way resetUpgrade does.
        UpgradeListener.reset();
    }

    /**
     * Shows the timeout screen when the upgrader gives up.
     */
    @Override
    public void onUpgradeAborted() {
        // An abort that arrives after success is ignored so the success screen stays up.
        if (this.upgradeState != FirmwareUpgradeStates.UPGRADE_COMPLETE) {
            this.firmwareStream = null;
            this.replaceFragmentWithAnimation(new FirmwareUpdateTimeoutFragment());
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    /**
     * Stops the status updates enabled in onCreate before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        getBluetoothManager().disableStatusUpdates(this);
        super.onDestroy();
    }

    /**
     * Clears the reminder key so the reminder can come back, then closes without updating.
     */
    public void remindMeLater(View v) {
        this.reminderPrefs.clearUsage("FIRMWARE_UPDATE_REMINDER");
        this.close(null);
    }

    public void restartFirmwareUpgrade(View v) {
        // Skips the download and restarts the upgrade from the stored image
        onDownloadComplete();
    }

    /**
     * The download's result comes back through onDownloadComplete.
     */
    public void startFirmwareFileDownload(View v) {
        this.updater.downloadImage();
    }

    /**
     * The image has been sent and the device is applying it; finish() still cancels in this state.
     */
    @Override
    public void onAwaitingCompletion() {
        // WAITING_FOR_COMPLETE is the last state before onUpgradeComplete sets UPGRADE_COMPLETE.
        this.upgradeState = FirmwareUpgradeStates.WAITING_FOR_COMPLETE;
        this.replaceFragmentWithAnimation(new FirmwareUpdateDeviceUpdatingFragment());
    }

    /**
     * The steps of one update attempt, held in upgradeState.
     */
    protected enum FirmwareUpgradeStates {
        IDLE,
        UPGRADE_IN_PROGRESS,
        DOWNLOAD_IN_PROGRESS,
        WAITING_FOR_COMPLETE,
        UPGRADE_COMPLETE,
        ERROR,
    }
}
