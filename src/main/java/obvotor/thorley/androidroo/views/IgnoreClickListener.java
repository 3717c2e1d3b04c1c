/*
 * Dialog button handler that takes the button but does nothing on click, so the toggle state stays
 * as it was.
 */
package obvotor.thorley.androidroo.views;

import android.content.DialogInterface;

class IgnoreClickListener implements DialogInterface.OnClickListener {

    IgnoreClickListener(ProductFeatureDialogButton button) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
