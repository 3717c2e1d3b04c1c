package obvotor.thorley.com.fmbluetooth.devices;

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
}
