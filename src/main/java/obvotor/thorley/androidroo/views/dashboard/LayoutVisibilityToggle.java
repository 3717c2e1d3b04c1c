/*
 * Shows a layout and makes it clickable when the service finishes, and hides it with GONE and no
 * clicks when the service is canceled.
 */
package obvotor.thorley.androidroo.views.dashboard;

import android.view.View;
import android.widget.RelativeLayout;

import obvotor.thorley.androidroo.notifiers.ServiceCallbacks;

public class LayoutVisibilityToggle implements ServiceCallbacks {

    public RelativeLayout layout;

    public LayoutVisibilityToggle(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onFinish() {
        this.layout.setClickable(true);
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancel() {
        this.layout.setClickable(false);
        this.layout.setVisibility(View.GONE);
    }

}
