/*
 * Handles the remind-later choice through the shared activity: it touches the firmware reminder
 * key's usage, rebuilds the support menu, and only then dismisses the firmware dialog.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.activities;

import android.view.View;

class RemindLaterClickListener implements View.OnClickListener {

    final SleepMamaRooRemoteControlActivity activity;

    RemindLaterClickListener(SleepMamaRooRemoteControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reminderNotifier.touchUsage("FIRMWARE_UPDATE_REMINDER");
        activity.buildSupportMenu();
        activity.firmwareDialog.dismiss();
    }
}
