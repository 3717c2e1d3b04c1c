/*
 * Binds a volume seek bar, a sound button and a numeric label to device state. Responses set the
 * enabled flag, bar position, icon, thumb and slider drawables. Bar moves arrive through
 * SnapSeekBarListener as onProgress steps and go to the StateListener as a level, while the button
 * toggles sound on and off.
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

public class SoundControl implements ResponseCallback, ProgressListener, View.OnClickListener {

	private StateListener controller;
	public ImageButton soundButton;
	public SeekBar seekBar;
	public boolean enabled = false;
	protected TextView valueText;
	
	@Override
	public void onResponse(DeviceState response) {
		
		enabled = response.isSoundPlaying();
		int value = response.getVolume();
		// When sound is off, the bar and label show 0. The icon still gets the raw volume, but
		// iconFor returns the dark icon.
		if (!enabled)
			value = 0;
		// Each volume step spans 20 units of seek bar progress.
		seekBar.setProgress(value * 20);
		soundButton.setImageResource(iconFor(response.getVolume()));
		seekBar.setThumb(seekBar.getResources().getDrawable(enabled ? R.drawable.white_progress_circle : R.drawable.bluecircle_80));
		Drawable resource = seekBar.getResources().getDrawable(enabled ? R.drawable.white_progress_slider : R.drawable.blue_progress_slider);
		seekBar.setProgressDrawable(resource);		
		
		showValue(value);
	}
	
	public SoundControl(View parent, StateListener invoker) {
		
		controller = invoker;
		soundButton = (ImageButton)parent.findViewById(R.id.sound_indicator);
		soundButton.setOnClickListener(this);
		seekBar = (SeekBar)parent.findViewById(R.id.sound_bar);
		seekBar.setOnSeekBarChangeListener(new SnapSeekBarListener(this));
		valueText = (TextView)parent.findViewById(R.id.numeric_sound_text);
		showValue(1);
	}

	private int iconFor(int progress) {

		// Sound off or volume 0 gives the dark icon, steps 1 to 5 each pick their own icon, and
		// anything above 5 returns 0.
		if (!enabled || progress < 1)
			return R.drawable.volume0_dark;
		switch(progress) {
		
		case 1: 
			
			return R.drawable.volume1;
		case 2:
			
			return R.drawable.volume2;
		case 3: 
			
			return R.drawable.volume3;
		case 4: 
			
			return R.drawable.volume4;
		case 5: 
			
			return R.drawable.volume5;
		default: 
			
			return 0;
		}
	}
	
	@Override
	public void onProgress(int progress) {

		// Moving the bar off zero turns sound on and moving it to zero turns it off. The level
		// sent uses enabled as it stood before this call, so step 3 while off sends level 0.
		if (!enabled && progress > 0)
			controller.setEnabled(true);
		if (progress == 0)
			controller.setEnabled(false);
		int level = enabled ? progress : 0;
		controller.setLevel(level);
		soundButton.setImageResource(iconFor(progress));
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

		// Flips the local flag at once. Turning sound on starts it at level 1.
		enabled = !enabled;
		if (enabled)
			controller.setLevel(1);
		controller.setEnabled(enabled);
	}
}
