package obvotor.thorley.androidroo.products.strollerx.firmware_update;

/**
 * Starts flashing the loaded image, with the activity as the upgrade listener.
 */
class StartUpgradeRunnable implements Runnable {
  final MoxiFirmwareUpdateActivity activity;

  StartUpgradeRunnable(MoxiFirmwareUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.deviceManager.startUpgrade(this.activity, this.activity.inputStream);
  }
}
