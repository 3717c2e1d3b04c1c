/*
 * Handles a tap on the firmware update choice in the remote's firmware dialog. It dismisses the
 * dialog, calls clearUsage for the firmware reminder key, and opens the firmware update screen
 * with extras for family id 38, the product name and the sleep flag.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.activities;

import android.content.Intent;
import android.view.View;

import obvotor.thorley.androidroo.core.activities.FmFirmwareUpdateActivity;

class FirmwareUpdateClickListener implements View.OnClickListener {

    final SleepMamaRooRemoteControlActivity activity;

    FirmwareUpdateClickListener(SleepMamaRooRemoteControlActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // firmwareDialog and reminderNotifier are read from the activity at click time, so both
        // must be set before this listener can fire.
        activity.firmwareDialog.dismiss();
        activity.reminderNotifier.clearUsage("FIRMWARE_UPDATE_REMINDER");
        Intent intent = new Intent(activity, FmFirmwareUpdateActivity.class);
        intent.putExtra("PRODUCT_DEVICE_FAMILY_ID_KEY", "38");
        intent.putExtra("productName", "mamaRoo sleep");
        intent.putExtra("PRODUCT_SLEEP_MAMA_ROO", true);
        activity.startActivity(intent);

    }
}
