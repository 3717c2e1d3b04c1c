/*
 * Shows and hides a layout with the notifier's pause and resume callbacks. On pause the layout is
 * removed and blocks clicks; on resume it is shown and clickable again.
 */
package obvotor.thorley.androidroo.views.controls;

import android.view.View;
import android.widget.RelativeLayout;

import obvotor.thorley.androidroo.notifiers.NotifierCallbacks;

public class LayoutVisibilityController implements NotifierCallbacks {
	
	public LayoutVisibilityController(RelativeLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public void onPause() {
		layout.setClickable(false);
		// GONE rather than INVISIBLE, so the layout takes no space while paused.
		layout.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
		layout.setClickable(true);
		layout.setVisibility(View.VISIBLE);
	}

	public RelativeLayout layout;
}
