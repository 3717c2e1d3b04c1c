/*
 * Ties the speed slider, indicator button and value label to the device's motion state, with
 * levels 0 to 5 mapped to progress in steps of 20. onData redraws everything from each report.
 * onValue sends slider changes as index and active requests, and the indicator click turns motion
 * on or off. enabled mirrors isMotionPlaying from the latest report.
 */
package obvotor.thorley.androidroo.views.dashboard;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import app.callbacks.events.StateEvents;
import app.protocol.ExtendedDeviceState;
import app.ui.StepSeekBarListener;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.notifiers.DataCallback;
import obvotor.thorley.androidroo.notifiers.ValueListener;

/**
 * Sets and displays correct icons for speed and sets button state per motion state
 */

public class SpeedControl implements DataCallback, ValueListener, View.OnClickListener {

    public ImageButton indicator;
    public SeekBar slider;

    public boolean enabled = false;

    protected TextView valueText;

    private StateEvents listener;

    public SpeedControl(View parent, StateEvents eventService) {

        this.listener = eventService;

        indicator = parent.findViewById(R.id.speed_indicator);
        slider = parent.findViewById(R.id.speed_bar);
        slider.setOnSeekBarChangeListener(new StepSeekBarListener(this, 20));
        indicator.setOnClickListener(this);
        valueText = parent.findViewById(R.id.numeric_speed_text);

        updateLabel(1);

    }

    /**
     *
     * @param l   int  Level to reflect
     * @return int  The image to display
     */
    private int iconForLevel(int l) {
        // While disabled, every level shows the sleeping icon; while enabled, level 0 has its own
        // icon and levels above 5 return 0.
        if (!enabled) {
            return R.drawable.speed0_dark_sleep;
        }

        switch(l) {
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
        }
        return 0;
    }

    /**
     * Update internal data that references component and onscreen feedback
     */
    @Override
    public void onData(ExtendedDeviceState extendeddevicestate) {
        enabled = extendeddevicestate.isMotionPlaying();
        int i = extendeddevicestate.getSpeed();

        // With motion stopped, the slider and label show 0; speed 4 while running gives progress
        // 80.
        i = !enabled ? 0 : i;
        int prog = i * 20;

        slider.setProgress(prog);

        indicator.setImageResource(iconForLevel(extendeddevicestate.getSpeed()));

        slider.setThumb(slider.getResources().getDrawable(enabled ? R.drawable.white_progress_circle : R.drawable.tealcircle_80));
        slider.setProgressDrawable(slider.getResources().getDrawable(enabled ? R.drawable.white_progress_slider_sleep : R.drawable.teal_progress_slider));
        updateLabel(i);


    }

    @Override
    public void onValue(int i) {

        // Moving above 0 while inactive asks for activation, and moving to 0 asks for
        // deactivation. enabled waits for the next report, so the index sent while inactive is 0.
        if (!enabled && i > 0) {
            listener.setActive(true);
        }
        if (i == 0) {
            listener.setActive(false);
        }

        int level = enabled ? i : 0;

        listener.setIndex(level);

        indicator.setImageResource(iconForLevel(i));

        valueText.setEnabled(enabled);
        slider.setProgress(20 * i);
    }

    /**
     * Update the seek bar label when the slider value changes
     *
     * @param updatedVal int  Level range 0-5
     */
    protected void updateLabel(int updatedVal) {

        valueText.setEnabled(enabled);
        valueText.setText(String.format("%d", updatedVal));

        // place the label over the slider thumb
        Rect thumbRect = slider.getThumb().getBounds();
        // Same placement as the sound label: thumb center minus one fifth of the label width, for
        // example 300 - 60/5 = 288.
        int thumbLabelWidth = valueText.getWidth();
        valueText.setX(thumbRect.centerX() - thumbLabelWidth / 5);

    }

    @Override
    public void onClick(View view) {
        enabled = !enabled;
        // When turning on, index 1 is sent before the activation request.
        if (enabled){
            listener.setIndex(1);
        }
        listener.setActive(enabled);
    }

}
