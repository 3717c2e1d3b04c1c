/*
 * On click, closes the firmware dialog, clears the reminder's usage entry, and opens
 * FmFirmwareUpdateActivity for the mamaRoo product.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.content.Intent;
import android.view.View;

import obvotor.thorley.androidroo.core.activities.FmFirmwareUpdateActivity;

class FirmwareUpdateClickListener implements View.OnClickListener {
  final MamaRooRemoteControlActivity activity;

  FirmwareUpdateClickListener(MamaRooRemoteControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.firmwareDialog.dismiss();
    activity.firmwareReminder.clearUsage("FIRMWARE_UPDATE_REMINDER");

    Intent intent = new Intent(activity, FmFirmwareUpdateActivity.class);
    // The update screen gets the device family id, the product name and the sleep flag set to
    // false as string and boolean extras.
    intent.putExtra("PRODUCT_DEVICE_FAMILY_ID_KEY", "3");
    intent.putExtra("productName", "mamaRoo");
    intent.putExtra("PRODUCT_SLEEP_MAMA_ROO", false);
    activity.startActivity(intent);
  }
}
