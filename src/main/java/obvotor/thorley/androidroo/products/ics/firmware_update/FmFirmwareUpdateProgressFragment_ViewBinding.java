/*
 * Fills the progress fragment's circle view, percentage text and completion-time text from the
 * inflated layout. Each lookup is required and type-checked, so binding fails if an id is missing
 * or its view has another type.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmCountdownTimerCircleView;

public class FmFirmwareUpdateProgressFragment_ViewBinding<T extends FmFirmwareUpdateProgressFragment> implements Unbinder {

    public FmFirmwareUpdateProgressFragment_ViewBinding(T target, View source) {
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_circle, "field 'progressView'", FmCountdownTimerCircleView.class);
        // The percentage text comes from the number_layout id, so that view must be a TextView.
        target.progressText = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'progressText'", TextView.class);
        target.estimatedCompletionTimeText = Utils.findRequiredViewAsType(source, R.id.estimated_completion_time, "field 'estimatedCompletionTimeText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
