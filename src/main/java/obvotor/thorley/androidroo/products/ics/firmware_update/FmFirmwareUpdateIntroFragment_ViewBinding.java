/*
 * Assigns the intro fragment's remindMeLaterButton from the install_in_another_vehicle_button id
 * as a plain View with no type check, and fails if the layout lacks that id.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class FmFirmwareUpdateIntroFragment_ViewBinding<T extends FmFirmwareUpdateIntroFragment> implements Unbinder {

    public FmFirmwareUpdateIntroFragment_ViewBinding(T target, View source) {
        target.remindMeLaterButton = Utils.findRequiredView(source, R.id.install_in_another_vehicle_button, "field 'remindMeLaterButton'");
    }

    @Override
    public void unbind() {
    }
}
