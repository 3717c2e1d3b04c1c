/*
 * Binds the activity's navigation bar: the constructor finds the required navigation_bar view and
 * stores it in guidedInstallNavigation, and ButterKnife.findRequiredViewAsType fails if the view
 * is absent.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSVehicleLevelActivity_ViewBinding<T extends ICSVehicleLevelActivity> implements Unbinder {

    public ICSVehicleLevelActivity_ViewBinding(T target, View source) {
        target.guidedInstallNavigation =
                Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'guidedInstallNavigation'", FmLowerNavigationBar.class);
    }

    @Override
    public void unbind() {
    }
}
