/*
 * Fades a layout in or out from device state responses, showing it only while power is off. The
 * first response sets visibility at once, with no animation. Later responses animate only when the
 * wanted visibility changes. A fade-out passes a HideOnEndListener, which reads the shared visible
 * field when the animation ends.
 */
package obvotor.thorley.androidroo.views.controls;

import android.view.View;
import android.widget.RelativeLayout;

import app.protocol.DeviceState;

import obvotor.thorley.androidroo.notifiers.ResponseCallback;

public class FadeVisibilityHandler implements ResponseCallback {

	@Override
	public void onResponse(final DeviceState response) {
		
		// The layout is shown and clickable only while the device is powered off.
		final boolean show = !response.isPower();
		layout.setClickable(show);
		
		// Null means no response has arrived yet, so the layout is placed without a fade.
		if (visible == null) {
			
			visible = show;
			layout.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
			return;
		}
		
		if (visible != show) {
			
			visible = show;
			layout.clearAnimation();
			
			if (visible == true) {
				
				layout.setAlpha(0.0f);
			    layout.setVisibility(View.VISIBLE);

				layout.animate()
			        .alpha(1.0f)
			        .setDuration(270)
			        .setListener(null);
			} else {

				layout.animate()
		        	.alpha(0.0f)
		        	.setDuration(270)
		        	.setListener(new HideOnEndListener(this));
			}
		}
	}

	public Boolean visible;
	public RelativeLayout layout;
	
	public FadeVisibilityHandler(RelativeLayout layout) {
		
		this.layout = layout;
	}
}
