/*
 * FirmwareUpgrader posts this 600000 ms after each handled reply; unless a later reply removes it,
 * it reports the abort and resets the device to IDLE.
 */
package obvotor.thorley.com.fmbluetooth.devices;

class TimeoutTask implements Runnable {
    final FirmwareUpgrader upgrader;

    TimeoutTask(FirmwareUpgrader upgrader) {
        this.upgrader = upgrader;
    }

    @Override
    public void run() {
        upgrader.listener.onUpgradeAborted();
        upgrader.resetDevice();
    }
}
