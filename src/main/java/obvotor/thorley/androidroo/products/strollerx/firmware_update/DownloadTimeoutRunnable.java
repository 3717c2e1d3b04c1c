package obvotor.thorley.androidroo.products.strollerx.firmware_update;

/**
 * Runs when no upgrade progress came in time: the update is reported as aborted, which shows the
 * failure screen with its retry.
 */
class DownloadTimeoutRunnable implements Runnable {
  final MoxiFirmwareUpdateActivity activity;

  DownloadTimeoutRunnable(MoxiFirmwareUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.onUpgradeAborted();
  }
}
