package obvotor.thorley.androidroo.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

/**
 * Binds the bar, the dot container as a plain View, and the icon. Binding throws if any id is
 * missing or has the wrong type.
 */
public class FirmwareUpdateProgressFragment_ViewBinding<T extends FirmwareUpdateProgressFragment> implements Unbinder {
    public FirmwareUpdateProgressFragment_ViewBinding(T target, View source) {
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.progressDotsContainer = Utils.findRequiredView(source, R.id.progress_dots_container, "field 'progressDotsContainer'");
        target.firmwareUpdateIcon = Utils.findRequiredViewAsType(source, R.id.firmwareUpdateIcon, "field 'firmwareUpdateIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
