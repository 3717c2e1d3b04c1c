/*
 * Builds the collaborators of the stroller firmware update from the four values passed to the
 * constructor, and each call makes a fresh object. The downloader reports to the listener and the
 * device reports to the payload events. Every fragment and dialog button built here reports to the
 * one contract view, so the update screens and the flow share that view. Only deviceManager reads
 * activity state when it is called, namely the Bluetooth manager. The other methods use only the
 * stored fields.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import android.app.FragmentManager;
import android.view.View;

import app.callbacks.events.PayloadEvents;
import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;
import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.fragments.ErrorDialogFragment;
import obvotor.thorley.androidroo.products.ics.firmware_update.FmFirmwareUpdateContract;
import obvotor.thorley.androidroo.products.ics.firmware_update.FmFirmwareUpdateFailureFragment;
import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothDevice2;

/**
 * Builds the stroller firmware update's downloader, device, dialog and fragments. The fragments
 * report to the contract view given here.
 */
public class MoxiFirmwareUpdateModule {
  /**
   * Set once in the constructor and never reassigned here, so every factory method works from the
   * same four values.
   */
  private MamaRooPuppetMasterActivity activity;
  private FirmwareDownloadListener listener;
  private FmFirmwareUpdateContract.View view;
  private PayloadEvents events;

  public MoxiFirmwareUpdateModule(MamaRooPuppetMasterActivity activity, FirmwareDownloadListener listener,
      FmFirmwareUpdateContract.View view, PayloadEvents events) {
    this.activity = activity;
    this.listener = listener;
    this.view = view;
    this.events = events;
  }

  /**
   * Each call makes a new downloader, bound to the fixed product name and number, that reports its
   * results to the listener.
   */
  FirmwareDownloader downloadService() {
    return new FirmwareDownloader(this.activity, "Moxi", "27", this.listener);
  }

  /**
   * Needs the activity's Bluetooth manager, so it is called after the base fields are injected.
   */
  BaseFmDevice deviceManager() {
    // The Bluetooth manager is read from the activity each time this runs, not when the module is
    // constructed.
    return new BluetoothDevice2(this.activity, this.activity.getBluetoothManager(), this.events);
  }

  DeviceRepository dataStore() {
    // Nothing is created here; the method returns whatever DeviceRepository.getInstance gives.
    return DeviceRepository.getInstance();
  }

  FragmentManager fragmentManager() {
    return this.activity.getFragmentManager();
  }

  /**
   * Asked before closing mid-update: "Stop Update" stops the update and leaves, "Continue" only
   * dismisses.
   */
  ErrorDialogFragment confirmDialog() {
    ErrorDialogFragment.ErrorDialogBuilder builder = new ErrorDialogFragment.ErrorDialogBuilder(this.activity);
    builder.setTitle("Cancel Update?");
    builder.setMessage("The firmware update is not finished.");
    builder.addButton("Stop Update", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // "Stop Update" hands control to the view's showDownload; the dialog itself keeps no
        // update state.
        MoxiFirmwareUpdateModule.this.view.showDownload();
      }
    });
    builder.addButton("Continue", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // "Continue" goes back to the view through showProgress.
        MoxiFirmwareUpdateModule.this.view.showProgress();
      }
    });
    return builder.build();
  }

  MoxiFirmwareUpdateInstructionsFragment instructionsFragment() {
    MoxiFirmwareUpdateInstructionsFragment fragment = new MoxiFirmwareUpdateInstructionsFragment();
    // The presenter field is filled before the fragment is returned, so its start button has a
    // target as soon as the fragment is shown.
    fragment.presenter = this.view;
    return fragment;
  }

  MoxiFirmwareUpdateCompleteFragment completeFragment() {
    MoxiFirmwareUpdateCompleteFragment fragment = new MoxiFirmwareUpdateCompleteFragment();
    // The complete fragment gets the same view, here through its contract field.
    fragment.contract = this.view;
    return fragment;
  }

  FmFirmwareUpdateFailureFragment failureFragment() {
    // The failure fragment receives the view through its factory method rather than through a
    // field.
    return FmFirmwareUpdateFailureFragment.newInstance(this.view);
  }
}
