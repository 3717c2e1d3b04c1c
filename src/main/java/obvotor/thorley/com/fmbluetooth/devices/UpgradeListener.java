package obvotor.thorley.com.fmbluetooth.devices;

import app.protocol.DeviceInfoService;

/**
 * Callbacks from FirmwareUpgrader. onProgress receives a percentage and a count of blocks that
 * starts at one.
 */
public interface UpgradeListener {
    void onUpgradeComplete();

    void onProgress(int i, int j);

    void onPacket(FirmwareUpgrader.UpgradeState upgradeState);

    void onUpgradeAborted();

    void onAwaitingCompletion();

    /**
     * Forgets the device information read before an upgrade ended, as the firmware it names may
     * have changed; the next connection reads it again.
     */
    static void reset() {
        DeviceInfoService.characteristics.clear();
    }
}
