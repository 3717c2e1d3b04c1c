/*
 * Runnable that leaves the guided install entry screen: it opens ICSDashboardActivity and finishes
 * the current activity.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import android.content.Intent;

import obvotor.thorley.androidroo.products.ics.dashboard.ICSDashboardActivity;

class OpenDashboardTask
        implements
        Runnable {


    final ICSEnteringGuidedInstallActivity activity;

    OpenDashboardTask(ICSEnteringGuidedInstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
                        Intent intent = new Intent(activity, ICSDashboardActivity.class);
                        activity.startActivity(intent);
                        // Finishing after the start removes this activity from the back stack, so
                        // pressing back on the dashboard does not return here.
                        activity.finish();
                    }
}
