/*
 * Text view whose label switches between the continuous monitoring on and off strings, following
 * connection state.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;
import android.util.AttributeSet;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.ObvoTorTextView;

public class ICSDashboardContinuousMonitoringText extends ObvoTorTextView {
    public ICSDashboardContinuousMonitoringText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Picks the on string when connected and the off string otherwise, then invalidates the view
     * so it redraws.
     */
    public void setConnected(boolean connected) {
        setText(connected ? R.string.ics_dashboard_continuous_monitoring_text_on : R.string.ics_dashboard_continuous_monitoring_text_off);

        invalidate();
    }
}
