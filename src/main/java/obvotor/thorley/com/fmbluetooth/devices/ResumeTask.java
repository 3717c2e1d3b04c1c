package obvotor.thorley.com.fmbluetooth.devices;

/**
 * Sends the start request, then schedules a copy of itself 1000 ms later. The loop ends only when
 * the callbacks on upgrader.handler are removed, which handleResponse and cancel do.
 */
class ResumeTask implements Runnable {
    final FirmwareUpgrader upgrader;

    ResumeTask(FirmwareUpgrader upgrader) {
        this.upgrader = upgrader;
    }

    @Override
    public void run() {
        upgrader.sendStartRequest();
        upgrader.handler.postDelayed(new ResumeTask(upgrader), 1000);
    }

}
