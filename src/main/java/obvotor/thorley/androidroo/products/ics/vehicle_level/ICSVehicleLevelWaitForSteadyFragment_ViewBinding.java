/*
 * Assigns the two title views of the wait-for-steady layout to the fragment's fields;
 * findRequiredView fails if either id is missing, so both must exist in the layout.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSVehicleLevelWaitForSteadyFragment_ViewBinding<T extends ICSVehicleLevelWaitForSteadyFragment> implements Unbinder {

    public ICSVehicleLevelWaitForSteadyFragment_ViewBinding(T target, View source) {
        target.frontFacingTitle = Utils.findRequiredView(source, R.id.front_facing_title, "field 'frontFacingTitle'");
        target.backFacingTitle = Utils.findRequiredView(source, R.id.back_facing_title, "field 'backFacingTitle'");
    }

    @Override
    public void unbind() {
    }
}
