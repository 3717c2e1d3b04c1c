/*
 * Handles the positive button of the feature dialog: it marks the button checked, then replays the
 * click so that the toggle's normal handling runs.
 */
package obvotor.thorley.androidroo.views;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ProductFeatureDialogButton owner;
    final ProductFeatureDialogButton forwardListener;

    ConfirmClickListener(ProductFeatureDialogButton owner, ProductFeatureDialogButton forwardListener) {

        this.owner = owner;
        this.forwardListener = forwardListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This must come before the forwarded click. With checked set,
        // ProductFeatureDialogButton.onClick takes the inherited path instead of opening the
        // dialog again.
        owner.checked = true;
        forwardListener.onClick(owner.button);
    }
}
