/*
 * Binds the countdown fragment's counter text: the constructor finds the required counter_text
 * view in the fragment's root and stores it in counterText, where each countdown tick writes the
 * remaining seconds.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSVehicleLevelCountDownFragment_ViewBinding<T extends ICSVehicleLevelCountDownFragment> implements
        Unbinder {

    public ICSVehicleLevelCountDownFragment_ViewBinding(T target, View source) {
        target.counterText = Utils.findRequiredViewAsType(source, R.id.counter_text, "field 'counterText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
