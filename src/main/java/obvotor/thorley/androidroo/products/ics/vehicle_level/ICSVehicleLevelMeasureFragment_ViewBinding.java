/*
 * Binds the measure fragment's timer view: the constructor finds the required count_down_timer
 * view in the fragment's root and stores it as countdownView, which the fragment starts for 3000
 * ms and then labels with the measured pitch.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmCountdownTimerCircleView;

public class ICSVehicleLevelMeasureFragment_ViewBinding<T extends ICSVehicleLevelMeasureFragment>
        implements Unbinder {
    public ICSVehicleLevelMeasureFragment_ViewBinding(T target, View source) {
        target.countdownView =
                Utils.findRequiredViewAsType(source, R.id.count_down_timer, "field 'countdownView'", FmCountdownTimerCircleView.class);
    }

    @Override
    public void unbind() {
    }
}
