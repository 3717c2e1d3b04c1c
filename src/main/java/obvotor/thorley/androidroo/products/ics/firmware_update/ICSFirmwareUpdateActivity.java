package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.os.Bundle;
import android.view.WindowManager;

import app.account.FirmwareInfo;
import app.account.ProductRegistration;
import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;
import app.product.catalog.DeviceRepository;
import app.protocol.DeviceSettings;

import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.apis.FmFirmwareUpdatesRecord;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.guided_install.FmLowerNavigationControlListener;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;
import obvotor.thorley.com.fmbluetooth.devices.FirmwareUpgrader;
import obvotor.thorley.com.fmbluetooth.devices.UpgradeListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Updates the car seat base: intro, uninstall the base, instructions, download, press the button
 * on the base, transfer with progress, completion. The extra SHOW_VERSION says an update is
 * already known to be available, so the intro shows without a check first.
 */
public class ICSFirmwareUpdateActivity extends ICSGuidedInstallActivity
    implements FirmwareDownloadListener, UpgradeListener, FmLowerNavigationControlListener, FmFirmwareUpdateContract.View {

  @Inject protected FirmwareDownloader downloadService;
  @Inject protected ICSProductService productService;
  @Inject protected DeviceRepository deviceManager;
  @Inject protected FmTransitions transitions;
  @Inject protected FmFirmwareUpdateIntroFragment introFragment;
  @Inject protected FmFirmwareUpdateInstructionsFragment instructionsFragment;
  @Inject protected ICSFirmwareUpdateDownloadFragment downloadFragment;
  @Inject protected FmFirmwareUpdateProgressFragment progressFragment;
  @Inject protected FmFirmwareUpdateCompleteFragment completeFragment;
  @Inject protected FmFirmwareUpdateFailureFragment failureFragment;
  @Inject protected FmFirmwareUpdatePressButtonFragment pressButtonFragment;
  @Inject protected FmFirmwareUpdateConnectingFragment connectingFragment;
  @Inject protected ICSFirmwareUpdateUninstallBaseFragment uninstallBaseFragment;
  @Inject protected ICSFirmwareUpdateRemoveCarrierFragment removeCarrierFragment;
  @Inject protected ICSFirmwareUpdateHowToUninstallFragment howToUninstallFragment;
  @Inject protected ICSFirmwareUpdateFollowInstructionsOnBaseFragment followInstructionsFragment;
  @Inject protected ICSFirmwareUpdateGenericProgressFragment genericProgressFragment;

  protected FmLowerNavigationBar navigation;
  protected UpdateState state;
  protected FirmwareInfo firmwareInfo;
  /**
   * Set by onText from the base's answer to requestStatus; the firmware update is posted under it.
   */
  protected String serialNumber;
  /**
   * Time of the first progress report, from which the completion time is estimated.
   */
  protected long transferStart;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ics_firmware_update_activity);
    navigation = (FmLowerNavigationBar) findViewById(R.id.navigation_bar);

    new DaggerICSFirmwareUpdateComponent.Builder()
        .setFirmwareUpdateModule(new ICSFirmwareUpdateModule(this, this, this))
        .setInfantCarSeatModule(new InfantCarSeatModule(this))
        .setNetComponent(getNetComponent())
        .build()
        .inject(this);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    navigation.setGuidedInstallControlListener(this);

    if (getIntent().getBooleanExtra("SHOW_VERSION", false)) {
      showIntro();
    } else {
      state = UpdateState.CHECKING;
      navigation.setButtonStates(false, false, false);
      transitions.showFragment(genericProgressFragment, false);
      downloadService.checkForUpdate(getCarSeat());
    }
    if (isDeviceConnected()) {
      device.requestStatus();
    }
  }

  protected ProductRegistration getCarSeat() {
    return deviceManager.getLatestByType("car seat");
  }

  protected void showIntro() {
    state = UpdateState.IDLE;
    navigation.setButtonStates(true, false, false);
    transitions.showFragment(introFragment, false);
  }

  @Override
  public void onNextClicked() {
    if (state == UpdateState.IDLE) {
      state = UpdateState.UNINSTALL;
      navigation.setButtonStates(false, false, false);
      transitions.showFragment(uninstallBaseFragment, true);
    } else if (state == UpdateState.UPGRADE_COMPLETE) {
      finish();
    }
  }

  @Override
  public void onBackClicked() {
  }

  @Override
  public void onContinueClicked() {
  }

  /**
   * The base must be out of the vehicle with the carrier off before the update starts; until the
   * status shows that, the matching help screen stays up and send(DeviceSettings) asks again.
   */
  @Override
  public void showInstructions() {
    DeviceSettings status = settings.getConfig();
    if (status != null && status.isRunning()) {
      state = UpdateState.WAITING_FOR_BASE;
      transitions.showFragment(removeCarrierFragment, true);
    } else if (status != null && status.getSessionFlags() == 3) {
      state = UpdateState.WAITING_FOR_BASE;
      transitions.showFragment(howToUninstallFragment, true);
    } else {
      state = UpdateState.INSTRUCTIONS;
      transitions.showFragment(instructionsFragment, true);
    }
  }

  @Override
  public void send(DeviceSettings status) {
    super.send(status);
    if (state == UpdateState.WAITING_FOR_BASE && !status.isRunning() && status.getSessionFlags() != 3) {
      showInstructions();
    }
  }

  /**
   * Start on the instructions screen: the instructions are done, the download begins.
   */
  @Override
  public void showComplete() {
    showDownload();
  }

  /**
   * Fetches the metadata again; onUpdateAvailable then downloads the image.
   */
  @Override
  public void showDownload() {
    state = UpdateState.DOWNLOAD_IN_PROGRESS;
    transitions.showFragment(downloadFragment, true);
    downloadService.checkForUpdate(getCarSeat());
  }

  @Override
  public void showProgress() {
    transitions.showFragment(progressFragment, true);
  }

  @Override
  public void retry() {
    showDownload();
  }

  @Override
  public String getVersion() {
    return getCarSeat().getVersion();
  }

  @Override
  public void onUpdateAvailable(FirmwareInfo info) {
    firmwareInfo = info;
    if (state == UpdateState.CHECKING) {
      showIntro();
    } else if (state == UpdateState.DOWNLOAD_IN_PROGRESS) {
      downloadService.downloadImage();
    }
  }

  @Override
  public void onUpToDate() {
    state = UpdateState.UPGRADE_COMPLETE;
    navigation.setButtonStates(true, false, false);
    transitions.showFragment(completeFragment, true);
  }

  /**
   * Opens the saved image and hands it to the base; the base waits for its button to be pressed.
   */
  @Override
  public void onDownloadComplete() {
    InputStream image = null;
    File file = new File(getFilesDir(), downloadService.getFileName(firmwareInfo));
    try {
      image = new BufferedInputStream(new FileInputStream(file));
    } catch (IOException e) {
      onUpgradeAborted();
    }
    if (image != null) {
      state = UpdateState.UPGRADE_IN_PROGRESS;
      transferStart = 0;
      transitions.showFragment(pressButtonFragment, true);
      device.startUpgrade(this, image);
    }
  }

  /**
   * The first report switches to the progress screen. The completion time is extrapolated from
   * the time taken so far.
   */
  @Override
  public void onProgress(int percent, int blocks) {
    long now = System.currentTimeMillis();
    if (transferStart == 0) {
      transferStart = now;
      showProgress();
    }
    progressFragment.setProgress(percent);
    if (percent > 0) {
      progressFragment.setEstimatedCompletionTime(new Date(now + (now - transferStart) * (100 - percent) / percent));
    }
  }

  @Override
  public void onPacket(FirmwareUpgrader.UpgradeState upgradeState) {
  }

  @Override
  public void onAwaitingCompletion() {
    state = UpdateState.WAITING_FOR_COMPLETE;
    transitions.showFragment(followInstructionsFragment, true);
  }

  /**
   * Stores the new version on the car seat registration and reports the update to the server.
   */
  @Override
  public void onUpgradeComplete() {
    ProductRegistration carSeat = getCarSeat();
    String oldVersion = carSeat.getVersion();
    realmAdapter.beginTransaction();
    carSeat.setVersion(firmwareInfo.getVersion());
    realmAdapter.commitTransaction();

    if (serialNumber != null) {
      productService.postFirmwareUpdate("16", serialNumber,
          new FmFirmwareUpdatesRecord(oldVersion, firmwareInfo.getVersion()), new Callback<Response>() {
            @Override
            public void success(Response body, Response response) {
            }

            @Override
            public void failure(RetrofitError error) {
            }
          });
    }

    onUpToDate();
  }

  @Override
  public void onUpgradeAborted() {
    state = UpdateState.FAILED;
    transitions.showFragment(failureFragment, true);
  }

  @Override
  public void onText(String s) {
    serialNumber = s;
  }

  /**
   * A dropped link shows the connecting screen and reconnects to the car seat; the screen of the
   * current step comes back in onServicesReady.
   */
  @Override
  public void onDisconnected() {
    transitions.showFragment(connectingFragment, true);
    showCarSeatPrompt();
  }

  @Override
  public void onServicesReady() {
    device.requestStatus();
    if (connectingFragment.isAdded()) {
      getFragmentManager().popBackStack();
    }
  }

  @Override
  public void finish() {
    if (state == UpdateState.UPGRADE_IN_PROGRESS || state == UpdateState.WAITING_FOR_COMPLETE) {
      device.cancelUpgrade();
    }
    super.finish();
  }

  protected enum UpdateState {
    CHECKING, IDLE, UNINSTALL, WAITING_FOR_BASE, INSTRUCTIONS, DOWNLOAD_IN_PROGRESS, UPGRADE_IN_PROGRESS,
    WAITING_FOR_COMPLETE, UPGRADE_COMPLETE, FAILED
  }
}
