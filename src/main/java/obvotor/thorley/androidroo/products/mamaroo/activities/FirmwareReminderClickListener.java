/*
 * On click, touches the firmware reminder's usage entry, rebuilds the host activity's menu, then
 * dismisses its firmware dialog, reaching all three through package-visible fields of the
 * activity.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.view.View;

class FirmwareReminderClickListener implements View.OnClickListener {
  final MamaRooRemoteControlActivity activity;

  FirmwareReminderClickListener(MamaRooRemoteControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Uses the same key that the update listener clears, so the two listeners act on one usage
    // entry.
    activity.firmwareReminder.touchUsage("FIRMWARE_UPDATE_REMINDER");
    activity.buildMenu();
    activity.firmwareDialog.dismiss();
  }
}
