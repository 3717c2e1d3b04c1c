/*
 * Supplies the objects the firmware update flow needs, all built from the three values given to
 * the constructor. Each Provide…Factory class calls one method here and rejects a null result. The
 * four fragment methods create a new fragment on every call and give each one the same contract
 * view, through a different field per fragment type, so every step reports back to one place. The
 * fragment manager and the downloader are both taken from, or built on, the stored activity.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.FragmentManager;

import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;
import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;

public class ICSFirmwareUpdateModule {

  private ICSGuidedInstallActivity activity;
  private FirmwareDownloadListener settings;
  private FmFirmwareUpdateContract.View view;

  public ICSFirmwareUpdateModule(ICSGuidedInstallActivity activity,
      FirmwareDownloadListener settings, FmFirmwareUpdateContract.View view) {
    this.activity = activity;
    this.settings = settings;
    this.view = view;
  }

  /**
   * Returns whatever DeviceRepository.getInstance gives back; nothing is created here.
   */
  DeviceRepository deviceManager() {
    return DeviceRepository.getInstance();
  }

  /**
   * Sets the public field directly; the fragment's onClick uses it, so it must be assigned before
   * the fragment is shown.
   */
  ICSFirmwareUpdateUninstallBaseFragment uninstallBaseFragment() {
    ICSFirmwareUpdateUninstallBaseFragment fragment = new ICSFirmwareUpdateUninstallBaseFragment();
    fragment.view = view;
    return fragment;
  }

  FmFirmwareUpdateInstructionsFragment instructionsFragment() {
    FmFirmwareUpdateInstructionsFragment fragment = new FmFirmwareUpdateInstructionsFragment();
    // The same contract view is stored under the field name presenter for this fragment.
    fragment.presenter = view;
    return fragment;
  }

  FmFirmwareUpdateFailureFragment failureFragment() {
    // Unlike its siblings, this fragment gets the view through its newInstance method rather than
    // through a field.
    return FmFirmwareUpdateFailureFragment.newInstance(view);
  }

  FmFirmwareUpdateCompleteFragment completeFragment() {
    FmFirmwareUpdateCompleteFragment fragment = new FmFirmwareUpdateCompleteFragment();
    fragment.contract = view;
    return fragment;
  }

  FragmentManager fragmentManager() {
    return activity.getFragmentManager();
  }

  FirmwareDownloader downloadService() {
    // Passes the activity, two fixed strings and the stored download listener; each call builds a
    // separate downloader.
    return new FirmwareDownloader(activity, "car seat", "16", settings);
  }
}
