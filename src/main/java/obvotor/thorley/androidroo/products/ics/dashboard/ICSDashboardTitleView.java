/*
 * Fixed "Infant car seat" title that follows dashboard state: hidden when DISABLED, shown
 * otherwise, and recoloured through ICSDashboardResourceLookup.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import obvotor.thorley.androidroo.views.generic.ObvoTorTextView;

public class ICSDashboardTitleView extends ObvoTorTextView implements ICSStateListener {

    public ICSDashboardTitleView(Context context, AttributeSet set) {
        super(context, set);

        setText("Infant car seat");
        // This grey stays until the first setState call.
        setTextColor(Color.parseColor("#6D6D6D"));
    }

    @Override
    public void setState(ICSDashboardStates state) {
        setVisibility(state == ICSDashboardStates.DISABLED ? GONE : VISIBLE);

        setTextColor(ICSDashboardResourceLookup.colorFor(getContext(), state));
        invalidate();
    }

}
