/*
 * ButterKnife binding whose constructor finds four required views by id and stores them in the
 * fragment's fields: two TextViews, the completion Button and the icon ImageView. Each lookup
 * throws IllegalStateException if its view is missing or of another type. unbind leaves the fields
 * set.
 */
package obvotor.thorley.androidroo.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class FirmwareUpdateShowFirmwareFragment_ViewBinding<T extends FirmwareUpdateShowFirmwareFragment> implements Unbinder {
    public FirmwareUpdateShowFirmwareFragment_ViewBinding(T target, View source) {
        target.firmwareVersion = Utils.findRequiredViewAsType(source, R.id.firmware_complete_version, "field 'firmwareVersion'", TextView.class);
        target.firmwareMessage = Utils.findRequiredViewAsType(source, R.id.firmware_update_complete_message, "field 'firmwareMessage'", TextView.class);
        target.firmwareUpdateCompleteButton = Utils.findRequiredViewAsType(source, R.id.firmware_update_complete_button, "field 'firmwareUpdateCompleteButton'", Button.class);
        target.firmwareUpdateIcon = Utils.findRequiredViewAsType(source, R.id.firmwareUpdateIcon, "field 'firmwareUpdateIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
