/*
 * Runs a firmware update screen as a state machine over UpdateState. onCreate builds the
 * firmware-update Dagger component, injects the fragments and services, and registers with the
 * Bluetooth manager. showComplete starts a metadata check; each onUpdateAvailable queues a
 * FirmwareInfo in pendingUpdates and downloads it, and onDownloadComplete or onUpToDate decide
 * whether to check again or open the queue head from app storage and post a StartUpgradeRunnable.
 * Each onUpgradeComplete stores the flashed versions in the product record and hands the next
 * queued image's stream to the device until the queue is empty. Byte counters shared between
 * callbacks drive the percentage and time estimate.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import app.account.FirmwareInfo;
import app.account.ProductRegistration;
import app.callbacks.events.PayloadEvents;
import app.callbacks.events.ServiceCallbacks;
import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;
import app.product.catalog.DeviceRepository;
import app.protocol.DeviceInfoService;
import app.protocol.DeviceSettings2;
import app.protocol.commands.settings.StatusFlagsMessage;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.fragments.ErrorDialogFragment;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.firmware_update.FmFirmwareUpdateConnectingFragment;
import obvotor.thorley.androidroo.products.ics.firmware_update.FmFirmwareUpdateContract;
import obvotor.thorley.androidroo.products.ics.firmware_update.FmFirmwareUpdateFailureFragment;
import obvotor.thorley.androidroo.products.ics.guided_install.FmLowerNavigationControlListener;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSVoiceoverActivity;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;
import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.FirmwareUpgrader;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;
import obvotor.thorley.com.fmbluetooth.devices.UpgradeListener;
import org.apache.commons.lang3.StringUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoxiFirmwareUpdateActivity extends ICSVoiceoverActivity
  implements FirmwareDownloadListener, UpgradeListener, FmLowerNavigationControlListener, FmFirmwareUpdateContract.View, ServiceCallbacks, PayloadEvents
{

  @Inject
  protected FmFirmwareUpdateConnectingFragment connectingFragment;

  @Inject
  protected BaseFmDevice deviceManager;

  @Inject
  protected FmRealmAdapter realmAdapter3;

  @Inject
  protected ErrorDialogFragment confirmDialog;

  @Inject
  protected FragmentManager fragmentManager2;
  /**
   * Not injected: taken from getBluetoothManager in onCreate, and onDestroy removes both
   * registrations made there.
   */
  protected FmBluetoothManager bluetoothManager2;
  /**
   * File name relative to getFilesDir(), taken from the downloader for the queue head and opened
   * by loadFirmwareFile.
   */
  protected String firmwarePath;
  /**
   * Current step; most callbacks branch on it, and close() leaves directly only outside the
   * download, upgrade and waiting states.
   */
  protected UpdateState state;
  /**
   * Bytes done within the image being flashed, recomputed on each onProgress and added to
   * currentBytes when that image finishes; currentBytes thus sums the images already flashed.
   */
  protected long completedBytes;
  protected long currentBytes;
  protected String firmwareVersion;
  protected FmLowerNavigationBar navigation;

  @Inject
  protected FirmwareDownloader firmwareService;

  @Inject
  protected DeviceRepository dataStore;

  @Inject
  protected FmTransitions transitions;

  @Inject
  protected MoxiFirmwareUpdateIdleFragment idleFragment;

  @Inject
  protected MoxiFirmwareUpdateInstructionsFragment instructionsFragment;

  @Inject
  protected MoxiFirmwareUpdateProgressFragment progressFragment;

  @Inject
  protected MoxiFirmwareUpdateCompleteFragment completeFragment;

  @Inject
  protected FmFirmwareUpdateFailureFragment failureFragment;

  @Inject
  protected MoxiFirmwareUpdatePressButtonFragment pressButtonFragment;
  /**
   * Stays null until an image file opens, and the null checks before flashing depend on that.
   */
  protected InputStream inputStream = null;
  /**
   * Images found by metadata checks, in discovery order: index 0 is flashed next, and the last
   * entry's new bootloader version decides whether another check is needed.
   */
  protected List<FirmwareInfo> pendingUpdates = new ArrayList();
  /**
   * Both Handlers use the looper of the thread that creates the activity; downloadHandler holds
   * the 5 second timeout, progressHandler the one second delayed start.
   */
  protected Handler downloadHandler = new Handler();
  protected Handler progressHandler = new Handler();

  /**
   * Asks for metadata with the installed version and bootloader. If updates are queued and
   * StringUtils.isEmpty is false for the newest one's new bootloader version, that update's values
   * are used instead.
   */
  private void reportProgressStatus() {
    FirmwareInfo firmwareInfo;
    String version;
    String bootloader;
    ProductRegistration product = getProductData();
    version = product.getVersion();
    bootloader = product.getBootloaderVersion();

    // Example: if the last queued image brings a new bootloader, the next check is asked from that
    // image's version and bootloader instead of the installed ones, so it can find what follows
    // it.
    if (pendingUpdates.size() > 0) {
       firmwareInfo = pendingUpdates.get(pendingUpdates.size() - 1);
      if (!StringUtils.isEmpty(firmwareInfo.getNewBootloaderVersion())) {
        version = firmwareInfo.getVersion();
        bootloader = firmwareInfo.getNewBootloaderVersion();
      }
    }
    firmwareService.fetchMetadata(version, product.getModelId(), bootloader, product.getSerialNumber());
  }

  @Override
  public void onUpgradeComplete() {
    // Folds this image's bytes into the running total before resetting, so the percentage
    // continues across images. Example: after a first image of 50000 bytes, currentBytes is 50000
    // and the second image's progress adds to it.
    this.currentBytes += this.completedBytes;
    this.completedBytes = 0L;
    // The finished image is taken to be the queue head; removing it makes index 0 the next image
    // to flash.
    FirmwareInfo firmwareInfo = pendingUpdates.remove(0);
    // The product record is written per image, so images flashed before a later abort keep their
    // stored versions.
    applyUpdate(firmwareInfo);
    this.firmwareVersion = firmwareInfo.getVersion();
    if (this.pendingUpdates.size() > 0) {
      this.firmwarePath = this.firmwareService.getFileName(this.pendingUpdates.get(0));
      loadFirmwareFile();
      if (this.inputStream != null) {
        // Only the stream is swapped here; unlike the first image, no StartUpgradeRunnable is
        // posted for it.
        this.deviceManager.setFirmwareStream(this.inputStream);
      }
    }
    else {
      completeUpgrade();
    }

  }

  @Override
  public void onNextClicked() {
    // Next acts only in IDLE, which opens the instructions, and UPGRADE_COMPLETE, which closes the
    // screen; in every other state it is ignored.
    if (this.state == UpdateState.IDLE) {
      this.navigation.setButtonStates(false, false, false);
      this.state = UpdateState.INSTRUCTIONS;
      this.transitions.showFragment(this.instructionsFragment, true);
    }
    else if (this.state == UpdateState.UPGRADE_COMPLETE){
      finish();
    }
  }

  @Override
  public void onProgress(int currentPacket, int packetsPerBlock) {
    // The first progress report after the download phase marks the start of flashing, so both
    // timers are cleared and neither the delayed start nor the download timeout can fire
    // afterwards.
    if (this.state == UpdateState.DOWNLOAD_IN_PROGRESS) {
      this.progressHandler.removeCallbacksAndMessages(null);
      this.state = UpdateState.UPGRADE_IN_PROGRESS;
      this.downloadHandler.removeCallbacksAndMessages(null);
      this.transitions.showFragment(this.progressFragment, true);
    }

    // Each packet is counted as 16 bytes; example: packetsPerBlock 100 gives 1600 bytes for the
    // current image.
    this.completedBytes = packetsPerBlock * 16;
    // The downloader's bytes-written count is the denominator for the whole run, and retry()
    // resets it to 0.
    long totalBytes =this.firmwareService.getBytesWritten();
    long totalCompleted = this.currentBytes + this.completedBytes;
    // Example: currentBytes 50000, completedBytes 1600 and a total of 100000 give 0.516, shown as
    // 52. A total of zero does not throw: float division gives Infinity or NaN, which Math.round
    // turns into Integer.MAX_VALUE or 0.
    float pct = (float)totalCompleted / (float)totalBytes;
    this.progressFragment.setProgress(Math.round(100.0F * pct));
    // The estimate is refreshed on even packets only. Example: 171000 bytes left divided by 17067
    // gives 10, which is used as minutes.
    if (currentPacket % 2 == 0) {
      long estimatedSeconds = (totalBytes - totalCompleted) / 17067L;
      this.progressFragment.setEstimatedCompletionTime(new org.joda.time.DateTime().plusMinutes((int)estimatedSeconds).toDate());
    }
  }

  /**
   * Writes the flashed image's version and bootloader version into the latest stored product
   * record inside one Realm transaction; later getProductData and reportProgressStatus calls read
   * these values.
   */
  protected void applyUpdate(FirmwareInfo info) {
    this.realmAdapter3.beginTransaction();

    ProductRegistration product = getProductData();
    String bootloader = info.getNewBootloaderVersion();
    // When StringUtils.isEmpty holds for the new bootloader version, the image's current
    // bootloader version is stored instead.
    if (StringUtils.isEmpty(info.getNewBootloaderVersion())) {
      bootloader = info.getBootloaderVersion();
    }

    product.setBootloaderVersion(bootloader);
    product.setVersion(info.getVersion());

    this.realmAdapter3.commitTransaction();
  }

  /**
   * State is left unchanged, so onServicesReady can restore the screen that matches it once
   * services are ready again.
   */
  @Override
  public void onDisconnected() {
    this.transitions.showFragment(this.connectingFragment, true);
  }

  @Override
  public void onServicesReady() {
    // IDLE and INSTRUCTIONS return to their screens, and UPGRADE_IN_PROGRESS returns to progress
    // with the download timeout cleared; other states leave whatever screen is showing, such as
    // the connecting screen.
    if (this.state == UpdateState.IDLE) {
      this.navigation.setButtonStates(true, false, false);
      this.navigation.setGuidedInstallControlListener(this);
      this.transitions.showFragment(this.idleFragment, false);
    }
    else if (this.state == UpdateState.UPGRADE_IN_PROGRESS) {
      this.state = UpdateState.UPGRADE_IN_PROGRESS;
      this.downloadHandler.removeCallbacksAndMessages(null);
      this.transitions.showFragment(this.progressFragment, true);
    }
    else if (this.state == UpdateState.INSTRUCTIONS) {
      this.state = UpdateState.INSTRUCTIONS;
      this.transitions.showFragment(this.instructionsFragment, true);
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.moxi_firmware_update_activity);
    ButterKnife.bind(this);

    // The module and NetComponent must be set before build(); the NetComponent-backed factories
    // read it from this builder.
    MoxiFirmwareUpdateComponent.Builder componentBuilder = new MoxiFirmwareUpdateComponent.Builder(null);
    componentBuilder.setModule(new MoxiFirmwareUpdateModule(this, this, this, this));
    componentBuilder.setNetComponent(getNetComponent());

    MoxiFirmwareUpdateComponent component = (MoxiFirmwareUpdateComponent) componentBuilder.build();
    // Every @Inject field is null until this call, so nothing above may use them.
    component.inject(this);

    // keep the screen on while the update runs
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    this.bluetoothManager2 = getBluetoothManager();
    this.bluetoothManager2.setConnectionCallback(this);
    this.bluetoothManager2.enableStatusUpdates(this);
    // IDLE is what lets onStart and onServicesReady show the idle screen.
    this.state = UpdateState.IDLE;
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Only in IDLE is the screen reset, so coming back to the activity mid-update keeps the
    // current screen and version.
    if (this.state == UpdateState.IDLE) {
      this.firmwareVersion = getProductData().getVersion();
      this.navigation.setButtonStates(true, false, false);
      this.navigation.setGuidedInstallControlListener(this);
      this.transitions.showFragment(this.idleFragment, false);
    }
  }

  /**
   * Expects a non-empty queue, because the newest entry is read before the size check. When
   * StringUtils.isEmpty holds for its new bootloader version, flashing of the head image starts
   * after one second. Otherwise another metadata
   * check runs.
   */
  @Override
  public void onDownloadComplete() {
    if (StringUtils.isEmpty(pendingUpdates.get(pendingUpdates.size() - 1).getNewBootloaderVersion())) {
      if (pendingUpdates.size() > 0) {
        this.firmwarePath = this.firmwareService.getFileName(this.pendingUpdates.get(0));
        loadFirmwareFile();
        if (this.inputStream != null) {
          // The delay goes on progressHandler, which onProgress clears once flashing starts
          // reporting.
          this.progressHandler.postDelayed(new StartUpgradeRunnable(this), 1000L);
        }
      }
    } else {
      reportProgressStatus();
    }
  }

  @Override
  public void showComplete() {
    // Starts a metadata check from the installed or queued version, then arms a 5 second
    // DownloadTimeoutRunnable that the first onProgress, onServicesReady in UPGRADE_IN_PROGRESS or
    // completeUpgrade cancels.
    reportProgressStatus();
    this.state = UpdateState.DOWNLOAD_IN_PROGRESS;
    this.transitions.showFragment(this.progressFragment, true);
    this.downloadHandler.postDelayed(new DownloadTimeoutRunnable(this), 5000L);
  }

  private void completeUpgrade() {
    // State is set before playVoiceover so getVoiceoverResId already returns the success sound
    // instead of 0.
    this.state = UpdateState.UPGRADE_COMPLETE;
    playVoiceover();
    this.navigation.setButtonStates(true, false, false);
    this.downloadHandler.removeCallbacksAndMessages(null);
    this.transitions.showFragment(this.completeFragment, true);
  }

  @Override
  public void showInstructions() {

  }

  @Override
  public int getVoiceoverResId() {
    if (this.state == UpdateState.UPGRADE_COMPLETE)
      return R.raw.ics_success_hl_sound;
    return 0;
  }

  @Override
  public void onBackClicked() {

  }

  /**
   * Called by finish() and showDownload(), so leaving the screen cancels any upgrade on the
   * device.
   */
  protected void releaseBluetooth() {
    if (this.deviceManager != null) {
      this.deviceManager.cancelUpgrade();
    }
  }

  protected ProductRegistration getProductData() {
    // applyUpdate writes into this same record, the latest one of type "Moxi".
    return this.dataStore.getLatestByType("Moxi");
  }

  protected String getFirmwareVersion() {
    return this.firmwareVersion;
  }

  protected void loadFirmwareFile() {
    // Example: a firmwarePath of image.bin resolves to image.bin inside the app's files directory.
    File file = new File(new StringBuilder(String.valueOf(getFilesDir())).append("/").append(this.firmwarePath).toString());

    // If the file does not exist, inputStream keeps its previous value.
    if (file.exists()) {
      try {
        inputStream = openBuffered(new FileInputStream(file));
      } catch (Exception e) {
        // an unreadable file leaves the current stream in place
      }
    }
  }

  @Override
  public void showDownload() {
    // releaseBluetooth runs twice on this path, once here and once inside finish().
    releaseBluetooth();
    finish();
  }

  protected BufferedInputStream openBuffered(FileInputStream fileInputStream) {
    return new BufferedInputStream(fileInputStream);
  }

  @Override
  public void onUpdateAvailable(FirmwareInfo info) {
    // Each reported update goes to the tail of the queue and its download starts at once;
    // onDownloadComplete then decides what follows.
    pendingUpdates.add(info);
    firmwareService.downloadImage();
  }

  @Override
  public void onStatus(DeviceInfoService infoService) {
  
  }

  @Override
  public void onPayload(StatusFlagsMessage message) {

  }

  @Override
  public void onSetting(DeviceSettings2 deviceSettings, boolean pending) {

  }

  @Override
  public void onPacket(FirmwareUpgrader.UpgradeState upgradeState) {

  }

  @Override
  public void onText(String txt) {

  }

  @Override
  public void retry() {
    // Clears the queue and all byte counters, the downloader's included, so the new run's
    // percentage starts from zero; versions already stored by applyUpdate remain and the new check
    // starts from them.
    this.pendingUpdates.clear();
    this.firmwareService.setBytesWritten(0);
    this.currentBytes = 0;
    this.completedBytes = 0;
    showComplete();
  }

  @Override
  public void close(View view) {
    // During download, upgrade or waiting for completion, closing shows the confirmation dialog
    // instead of leaving; showProgress dismisses it.
    if ((this.state != UpdateState.UPGRADE_IN_PROGRESS) && (this.state != UpdateState.DOWNLOAD_IN_PROGRESS) && (this.state != UpdateState.WAITING_FOR_COMPLETE))
      super.close(view);
    else
      this.confirmDialog.show(this.fragmentManager2, "dialog");
  }

  /**
   * Nothing is newer than the updates queued by the checks so far: these are flashed, as after a
   * download that needs no further check. With none queued, the stroller is already up to date.
   */
  @Override
  public void onUpToDate() {
    if (this.pendingUpdates.size() > 0) {
      this.firmwarePath = this.firmwareService.getFileName(this.pendingUpdates.get(0));
      loadFirmwareFile();
      if (this.inputStream != null) {
        this.progressHandler.postDelayed(new StartUpgradeRunnable(this), 1000L);
      }
    } else {
      completeUpgrade();
    }
  }

  @Override
  public void onConnected() {

  }

  @Override
  public void finish() {
    releaseBluetooth();
    super.finish();
  }

  @Override
  public void onUpgradeAborted() {
    // Going back to DOWNLOAD_IN_PROGRESS keeps close() asking for confirmation on the failure
    // screen, and the next onProgress switches back to the progress screen.
    this.state = UpdateState.DOWNLOAD_IN_PROGRESS;
    this.transitions.showFragment(this.failureFragment, true);
  }

  @Override
  public void onError() {

  }

  @Override
  public void showProgress() {
    this.confirmDialog.dismiss();
  }

  @Override
  public String getVersion() {
    return getFirmwareVersion();
  }

  /**
   * Left empty so the system back key does nothing; leaving goes through close() or finish().
   */
  @Override
  public void onBackPressed() {
  
  }

  /**
   * Pairs with enableStatusUpdates in onCreate.
   */
  @Override
  protected void onDestroy() {
    this.bluetoothManager2.disableStatusUpdates(this);
    this.bluetoothManager2.setConnectionCallback(null);
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  public void onContinueClicked() {

  }

  @Override
  public void onAwaitingCompletion() {
    // Apart from close(), no method here branches on WAITING_FOR_COMPLETE.
    this.state = UpdateState.WAITING_FOR_COMPLETE;
  }

  protected static enum UpdateState
  {
    IDLE, INSTRUCTIONS, UPGRADE_IN_PROGRESS, DOWNLOAD_IN_PROGRESS, WAITING_FOR_COMPLETE, UPGRADE_COMPLETE, ERROR;
  }
}
