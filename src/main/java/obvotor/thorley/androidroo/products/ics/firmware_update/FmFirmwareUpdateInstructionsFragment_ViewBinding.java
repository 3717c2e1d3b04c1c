/*
 * Assigns the instructions fragment's start and remind-me-later buttons from the inflated layout,
 * taking remindMeLaterButton from the install_in_another_vehicle_button id.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class FmFirmwareUpdateInstructionsFragment_ViewBinding<T extends FmFirmwareUpdateInstructionsFragment> implements Unbinder {

    /**
     * Both lookups are required and type-checked, so a layout missing either id fails at bind
     * time.
     */
    public FmFirmwareUpdateInstructionsFragment_ViewBinding(T target, View source) {
        target.startButton = Utils.findRequiredViewAsType(source, R.id.start_button, "field 'startButton'", Button.class);
        target.remindMeLaterButton = Utils.findRequiredViewAsType(source, R.id.install_in_another_vehicle_button, "field 'remindMeLaterButton'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
