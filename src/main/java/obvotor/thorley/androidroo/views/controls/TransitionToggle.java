/*
 * Shows device power on an image holding a TransitionDrawable, and lets a tap request the opposite
 * power state. Responses store the latest state and animate the image to match. Taps animate at
 * once, block clicks for 135 ms through ReenableClickTask, and send the new state with the tag to
 * the StateListener.
 */
package obvotor.thorley.androidroo.views.controls;

import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.callbacks.events.StateListener;
import app.protocol.DeviceState;

import obvotor.thorley.androidroo.notifiers.NotifierCallbacks;
import obvotor.thorley.androidroo.notifiers.ResponseCallback;

public class TransitionToggle implements ResponseCallback, NotifierCallbacks, View.OnClickListener {

	private StateListener controller;
	public ImageView imageView;
	public boolean enabled = true;
	public String tag;
	private DeviceState state;
	
	@Override
	public void onClick(View v) {

		// Taps before the first response, or without a listener, do nothing.
		if (controller == null || state == null)
			return;

		boolean newState = !enabled;
		animateTo(newState);
		imageView.setClickable(false); // Prevent double-taps.
		Handler handler = new Handler(); // Re-enable clicks after a short delay.
		handler.postDelayed(new ReenableClickTask(this), 135);
		controller.setEnabledFor(newState, tag);
	}

	public TransitionToggle(String tag, StateListener invoker, ImageView view) {
		
		controller = invoker;
		imageView = view;
		this.tag = tag;
		if (imageView != null)
			imageView.setOnClickListener(this);
	}

	@Override
	public void onPause() {
		
		imageView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onResponse(DeviceState response) {

		state = response;
		animateTo(response.isPower());
	}
	
	protected void animateTo(boolean power) {
		
		// enabled starts true. A first response with power on leaves the drawable untouched, while
		// power off starts the 270 ms transition.
		if (power != enabled) {
			
			TransitionDrawable transition = (TransitionDrawable) imageView.getDrawable();
			if (power)
				transition.reverseTransition(270);
			else 
				transition.startTransition(270);
		}
		enabled = power;
	}

	@Override
	public void onResume() {
		
		imageView.setVisibility(View.INVISIBLE);
	}
}
