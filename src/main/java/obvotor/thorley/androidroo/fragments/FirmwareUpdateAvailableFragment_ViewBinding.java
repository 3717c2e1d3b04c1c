/*
 * ButterKnife binding whose constructor finds the required TextView with id
 * firmware_version_available_description and stores it in the fragment's field. The lookup throws
 * IllegalStateException if the view is missing. unbind clears nothing.
 */
package obvotor.thorley.androidroo.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class FirmwareUpdateAvailableFragment_ViewBinding<T extends FirmwareUpdateAvailableFragment> implements Unbinder {
    public FirmwareUpdateAvailableFragment_ViewBinding(T target, View source) {
        target.firmwareVersionAvailableTextView = Utils.findRequiredViewAsType(source, R.id.firmware_version_available_description, "field 'firmwareVersionAvailableTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
