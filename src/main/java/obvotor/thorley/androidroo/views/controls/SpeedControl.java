/*
 * Binds a speed seek bar, a speed button and a numeric label to device motion state. Responses set
 * the enabled flag from whether motion is playing, plus the bar position, icon, thumb and slider
 * drawables. Bar moves arrive through SnapSeekBarListener as onProgress steps and go to the
 * StateListener as an index, while the button toggles motion on and off.
 */
package obvotor.thorley.androidroo.views.controls;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.SnapSeekBarListener;
import app.callbacks.events.StateListener;
import app.protocol.DeviceState;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.notifiers.ProgressListener;
import obvotor.thorley.androidroo.notifiers.ResponseCallback;

public class SpeedControl implements ResponseCallback, ProgressListener, View.OnClickListener {

	private StateListener controller;
	public ImageButton speedButton;
	public SeekBar seekBar;
	public boolean enabled = false;
	protected TextView valueText;
	
	@Override
	public void onResponse(DeviceState response) {
		
		enabled = response.isMotionPlaying();
		int value = response.getSpeed();
		// With motion stopped, the bar and label show 0. The icon still gets the raw speed, but
		// iconFor returns the dark icon.
		if (!enabled)
			value = 0;
		// Each speed step spans 20 units of seek bar progress.
		seekBar.setProgress(value * 20);
		speedButton.setImageResource(iconFor(response.getSpeed()));
		seekBar.setThumb(seekBar.getResources().getDrawable(enabled ? R.drawable.white_progress_circle : R.drawable.bluecircle_80));
		Drawable resource = seekBar.getResources().getDrawable(enabled ? R.drawable.white_progress_slider : R.drawable.blue_progress_slider);
		seekBar.setProgressDrawable(resource);		
		
		showValue(value);
	}
	
	public SpeedControl(View parent, StateListener invoker) {
		
		controller = invoker;
		speedButton = (ImageButton)parent.findViewById(R.id.speed_indicator);
		seekBar = (SeekBar)parent.findViewById(R.id.speed_bar);
		seekBar.setOnSeekBarChangeListener(new SnapSeekBarListener(this));
		speedButton.setOnClickListener(this);
		valueText = (TextView)parent.findViewById(R.id.numeric_speed_text);
		showValue(1);
	}

	private int iconFor(int progress) {

		// While enabled, speed 0 has its own icon rather than the dark one. Steps above 5 return
		// 0.
		if (!enabled)
			return R.drawable.speed0_dark;
		switch(progress) {
		
		case 0:
			
			return R.drawable.speed0;
		case 1: 
			
			return R.drawable.speed1;
		case 2:
			
			return R.drawable.speed2;
		case 3: 
			
			return R.drawable.speed3;
		case 4: 
			
			return R.drawable.speed4;
		case 5: 
			
			return R.drawable.speed5;
		default: 
			
			return 0;
		}
	}
	
	@Override
	public void onProgress(int progress) {

		// Moving off zero activates motion and moving to zero deactivates it. The index sent uses
		// enabled as it stood before this call, so step 4 while stopped sends index 0.
		if (!enabled && progress > 0)
			controller.setActive(true);
		if (progress == 0)
			controller.setActive(false);
		int index = enabled ? progress : 0;
		controller.setIndex(index);
		speedButton.setImageResource(iconFor(progress));
		valueText.setEnabled(enabled);
		seekBar.setProgress(progress * 20);
	}

	protected void showValue(int value) {
		
		valueText.setEnabled(enabled);
		valueText.setText(String.format("%d", value));
		// Places the label near the thumb's centre, shifted left by a fifth of the label's width.
		valueText.setX(seekBar.getThumb().getBounds().centerX() - valueText.getWidth() / 5);
	}

	@Override
	public void onClick(View v) {

		// Flips the local flag at once. Turning motion on starts it at index 1.
		enabled = !enabled;
		if (enabled)
			controller.setIndex(1);
		controller.setActive(enabled);
	}
}
