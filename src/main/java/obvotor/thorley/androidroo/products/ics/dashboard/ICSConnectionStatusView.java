/*
 * Text view that shows the connection status and tints it by dashboard state. The ICSStateListener
 * overload recolors the text from the state through ICSDashboardResourceLookup, and the boolean
 * overload switches between the connected and disconnected strings. It uses the product color
 * until the first state arrives.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;
import android.util.AttributeSet;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.ObvoTorBoldTextView;

public class ICSConnectionStatusView extends ObvoTorBoldTextView implements ICSStateListener {
    public ICSConnectionStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ICSDashboardStates state = ICSDashboardStates.NORMAL;
        setTextColor(getResources().getColor(R.color.car_seat_product_color));
    }

    @Override
    public void setState(ICSDashboardStates stateZap) {
        setTextColor(ICSDashboardResourceLookup.colorFor(getContext(), stateZap));
        invalidate();
    }

    /**
     * Changes only the text, so the color from the last dashboard state stays.
     */
    public void setState(boolean connected) {
        int connectionTextResId;

        if (connected) {
            connectionTextResId = R.string.ics_connection_status_connected_text;
        } else {
            connectionTextResId = R.string.ics_connection_status_disconnected_text;
        }

        setText(connectionTextResId);
        invalidate();
    }
}
