/*
 * Wraps a call to MoxiDashboardActivity.sendUnitsToDevice so that anything that accepts a Runnable
 * can trigger it.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

class DashboardRunnable implements Runnable {
    final MoxiDashboardActivity activity;

    DashboardRunnable(MoxiDashboardActivity moxiDashboardActivity) {
        this.activity = moxiDashboardActivity;
    }

    @Override
    public void run() {
        this.activity.sendUnitsToDevice();
    }
}
