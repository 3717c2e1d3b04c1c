/*
 * Drives one sound item's toggle button, label and frame animation. Device responses and taps both
 * update the shared checked flag and mirror it into the button tag, which onClick reads back to
 * flip the state. Taps also report the new mode to the StateListener. Timer start and stop resume
 * or pause the animation only while checked.
 */
package obvotor.thorley.androidroo.views.controls;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.callbacks.events.StateListener;
import app.protocol.DeviceState;

import obvotor.thorley.androidroo.core.animations.FmFrameSequenceAnimation;
import obvotor.thorley.androidroo.core.animations.ObvoTorAnimationPlayer;
import obvotor.thorley.androidroo.notifiers.ResponseCallback;
import obvotor.thorley.androidroo.notifiers.TimerCallbacks;

public class SecondaryToggleIndicator implements ResponseCallback, View.OnClickListener, TimerCallbacks {

	public SecondaryToggleIndicator(
		View parent,
		int parentId,
		int offResourceId,
		int buttonId,
		int textId,
		int itemId,
		StateListener invoker) {
		
		this.buttonId = buttonId;
		this.itemId = itemId;
		offIconRes = offResourceId;
		controller = invoker;
		this.textId = textId;
		checked = false;
		button = (ImageButton) parent.findViewById(buttonId);
		label = (TextView) parent.findViewById(this.textId); 
		label.setEnabled(false);
		button.setOnClickListener(this);
		// The tag holds the checked state as a Boolean, and onClick casts it back, so it must be
		// set before any click can arrive.
		button.setTag(Boolean.valueOf(false));
		ObvoTorAnimationPlayer player = ObvoTorAnimationPlayer.getInstance();
		animation = player.createSecondaryAnimation(this.itemId, button);
	}

	private StateListener controller;
	public boolean checked;
	public int buttonId;
	public int itemId;
	public int offIconRes;
	public int textId;
	public ImageButton button;
	public TextView label;
	protected FmFrameSequenceAnimation animation;
	
	@Override
	public void onResponse(DeviceState response) {
		
		int answer = response.getSound();
		// A response naming this item updates from the playing flag. The label and animation
		// change only when checked flips, so repeated identical responses do not restart the
		// animation.
		if (answer == itemId) {
			
			boolean previous = checked;
			checked = response.isSoundPlaying();
			button.setTag(Boolean.valueOf(checked));
			if (checked != previous) {
			
				label.setEnabled(checked);
				if (checked) {
					
					animation.start();
				} else {
					
					animation.stop();
					button.setImageResource(offIconRes);
				}
			} 
		} else {
			
			// Another sound is selected, so this item is forced off and its tag reset.
			checked = false;
			animation.stop();
			button.setImageResource(offIconRes);
			label.setEnabled(false);
			button.setTag(Boolean.valueOf(false));
		}
	}

	@Override
	public void onClick(View v) {
		
		// Flips the value held in the tag, which every path keeps in step with checked.
		checked = !((Boolean)v.getTag()).booleanValue();
		label.setEnabled(checked);
		button.setTag(Boolean.valueOf(checked));
		controller.setMode(itemId, checked);
		if (checked == false) {
			
			animation.stop();
			button.setImageResource(offIconRes);
		} else 
			animation.start();
	}

	@Override
	public void onStart() {
		
		if (checked)
			animation.start();
	}

	@Override
	public void onStop() {
		
		if (checked)
			animation.stop();
	}
}
