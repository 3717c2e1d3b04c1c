/*
 * Generated view binding that puts the layout's progress bar into the activity's progressIndicator
 * field.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class FmFirmwareUpdateActivity_ViewBinding<T extends FmFirmwareUpdateActivity> implements Unbinder {
    public FmFirmwareUpdateActivity_ViewBinding(T target, View source) {
        // Fails at bind time if the layout has no progress_indicator of type ProgressBar, so the
        // field is never null once bound.
        target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressIndicator'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
