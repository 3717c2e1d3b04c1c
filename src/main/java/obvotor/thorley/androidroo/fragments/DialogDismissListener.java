/*
 * Dismisses the connectable-device dialog it was built with whenever the view it is attached to is
 * clicked.
 */
package obvotor.thorley.androidroo.fragments;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final ConnectableDeviceDialogFragment dialog;

    DialogDismissListener(ConnectableDeviceDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
