/*
 * Callbacks the dashboard shows itself through; DashboardModule gives this view to each fragment
 * and calls it from the firmware dialog's buttons.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

public interface DashboardView {
    void dismissDialog();

    void hideAll();

    void showActive();

    void showDeviceNotFound();

    void showLowBattery();

    void showReplaceBatteries();

    void showStationary();

    void showTroubleshooting();

    void showVeryLowBattery();

    void showWarning();

    void startFirmwareUpdate();
}
