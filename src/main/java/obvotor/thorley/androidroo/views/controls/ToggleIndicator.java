/*
 * Drives one motion item's toggle button, label and frame animation. Device responses and taps
 * update the shared checked flag and mirror it into the button tag, which onClick reads back.
 * Responses also feed the device speed into the animation delay, and taps report the new status to
 * the StateListener. Timer start and stop resume or pause the animation only while checked.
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

public class ToggleIndicator implements ResponseCallback, View.OnClickListener, TimerCallbacks {
	
	public ToggleIndicator(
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
		label = (TextView)parent.findViewById(this.textId);
		label.setEnabled(false);
		button.setOnClickListener(this);
		// The tag holds the checked state as a Boolean, and onClick casts it back, so it must be
		// set before any click.
		button.setTag(Boolean.valueOf(false));
		ObvoTorAnimationPlayer player = ObvoTorAnimationPlayer.getInstance();
		animation = player.createPrimaryAnimation(itemId, button);
	}

	private StateListener controller;
	public boolean checked;
	public int buttonId;
	public int itemId;
	public int offIconRes;
	public int textId;
	public ImageButton button;
	protected TextView label;
	protected FmFrameSequenceAnimation animation;
	
	@Override
	public void onResponse(DeviceState response) {

		final int answer = response.getMotion();
		// A response naming this item updates from the motion flag. The animation delay follows
		// the speed on every such response, but start and stop happen only when checked flips.
		if (answer == itemId) {
			
			boolean previous = checked;
			checked = response.isMotionPlaying();
			button.setTag(Boolean.valueOf(checked));
			animation.updateDelay(response.getSpeed());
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
			
			// Another motion is selected, so this item is forced off and its tag reset.
			checked = false;
			animation.stop();
			label.setEnabled(false);
			button.setTag(Boolean.valueOf(false));
			button.setImageResource(offIconRes);
		}
	}

	@Override
	public void onClick(View v) {
		
		// Taps are ignored while the controller reports ready.
		if (controller.isReady()) {
			
			return;
		}
		checked = !((Boolean)v.getTag()).booleanValue();
		label.setEnabled(checked);
		button.setTag(Boolean.valueOf(checked));
		controller.setStatus(itemId, checked);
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
