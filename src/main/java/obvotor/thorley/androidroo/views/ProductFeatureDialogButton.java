/*
 * Toggle button that asks for confirmation before it switches its feature on. A click while
 * checked goes to the inherited toggle handling; otherwise onClick fills the shared
 * AlertDialog.Builder and shows a dialog. For model codes starting with "4", the dialog only
 * informs, and its confirm button changes nothing. For other codes, confirming goes through
 * ConfirmClickListener, which sets checked and calls onClick again, so the inherited path then
 * runs.
 */
package obvotor.thorley.androidroo.views;

import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import app.callbacks.events.StateListener;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.controls.SecondaryToggleIndicator;
import obvotor.thorley.androidroo.views.generic.ObvoTorBoldTextView;

public class ProductFeatureDialogButton extends SecondaryToggleIndicator {
    public AlertDialog.Builder dialogBuilder;
    public String modelCode;

    @Override
    public void onClick(View v) {
        if (checked)
            super.onClick(v);
        else {
            dialogBuilder.setCustomTitle(buildTitle());
            if (modelCode != null && modelCode.startsWith("4")) {
                // The builder keeps settings from earlier calls, so any No button added before is
                // cleared here.
                dialogBuilder.setNegativeButton(null, null);
                dialogBuilder.setMessage(label.getResources().getString(R.string.AuxMMR4DisabledMessage));
                dialogBuilder.setPositiveButton(label.getResources().getString(R.string.AlertViewConfirmButton), new IgnoreClickListener(this));
            } else {
                dialogBuilder.setMessage(label.getResources().getString(R.string.AuxDisabledMessage));
                dialogBuilder.setNegativeButton(label.getResources().getString(R.string.AlertViewNoButton), null);
                dialogBuilder.setPositiveButton(label.getResources().getString(R.string.AlertViewConfirmButton), new ConfirmClickListener(this, this));
            }

            dialogBuilder.create();
            dialogBuilder.show();
        }
    }

    /**
     * Builds the dialog title: centered bold text at 20 dip, with 50 raw pixels (not dip) of
     * padding above and below.
     */
    private View buildTitle() {
        ObvoTorBoldTextView view = new ObvoTorBoldTextView(button.getContext(), null);
        view.setText(label.getResources().getString(R.string.MP3ButtonTitle));
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        view.setPadding(0, 50, 0, 50);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public ProductFeatureDialogButton(View container, int layoutId, int iconResId, int resId, int offIconResId, int color, StateListener stateListener, String modelCode, AlertDialog.Builder dialogBuilder) {
        super(container, layoutId, iconResId, resId, offIconResId, color, stateListener);
        this.dialogBuilder = dialogBuilder;
        this.modelCode = modelCode;
    }
}
