/*
 * Ties a volume slider, an indicator button and a value label to the device's sound state. onData
 * redraws all three from each report. Slider moves reach onValue through StepSeekBarListener with
 * a step of 25 and send the level and on/off requests. Clicking the indicator toggles sound;
 * enabled mirrors isSoundPlaying from the latest report.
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

public class SoundControl implements DataCallback, ValueListener, View.OnClickListener {

    public ImageButton indicator;
    public SeekBar slider;
    public boolean enabled = false;
    protected TextView valueText;
    private StateEvents listener;

    public SoundControl(View parent, StateEvents eventService) {
        this.listener = eventService;

        indicator = (ImageButton) parent.findViewById(R.id.sound_indicator);
        indicator.setOnClickListener(this);

        slider = (SeekBar) parent.findViewById(R.id.sound_bar);
        slider.setOnSeekBarChangeListener(new StepSeekBarListener(this, 25));

        valueText = parent.findViewById(R.id.numeric_sound_text);

        updateLabel(1);
    }

    /**
     *
     * @param l   int  Level to reflect
     * @return int  The image to display
     */
    private int iconForLevel(int l) {
        // Any level while disabled, or a level of 0 or less, gives the sleeping icon; levels above
        // 4 return 0.
        if (!enabled || l <= 0) {
            return R.drawable.volume0_dark_sleep;
        }

        switch(l) {
            case 1:
                return R.drawable.volume1;
            case 2:
                return R.drawable.volume2;
            case 3:
                return R.drawable.volume3;
            case 4:
                return R.drawable.volume4;
        }
        return 0;
    }

    /**
     * Set internal data that references component and onscreen feedback
     */
    @Override
    public void onData(ExtendedDeviceState extendeddevicestate) {
        enabled = extendeddevicestate.isSoundPlaying();
        int i = extendeddevicestate.getVolume();

        // While sound is off, the slider and label show 0 whatever volume is stored; a volume of 3
        // while on gives progress 75.
        i = !enabled ? 0 : i;

        int prog = i * 25;
        slider.setProgress(prog);

        indicator.setImageResource(iconForLevel(extendeddevicestate.getVolume()));
        slider.setThumb(slider.getResources().getDrawable(enabled ? R.drawable.white_progress_circle : R.drawable.tealcircle_80));
        slider.setProgressDrawable(slider.getResources().getDrawable(enabled ? R.drawable.white_progress_slider_sleep : R.drawable.teal_progress_slider));
        updateLabel(i);
    }

    @Override
    public void onValue(int i) {
        // Moving above 0 while off asks for sound on, and moving to 0 asks for it off.
        if (!enabled && i > 0) {
            listener.setEnabled(true);
        }
        if (i == 0) {
            listener.setEnabled(false);
        }

        // enabled is not changed here, so a move made while off sends level 0 until a report sets
        // enabled.
        int level = enabled ? i : 0;
        listener.setLevel(level);

        indicator.setImageResource(iconForLevel(i));
        valueText.setEnabled(enabled);
        slider.setProgress(i * 25);
    }

    /**
     * Update the seek bar label when the slider value changes
     *
     * @param updatedVal int  Level range 0-4
     */
    protected void updateLabel(int updatedVal) {

        valueText.setEnabled(enabled);
        valueText.setText(String.format("%d", updatedVal));

                // place the label over the slider thumb
                Rect thumbRect = slider.getThumb().getBounds();
                // The label's left edge goes one fifth of its width left of the thumb center: a
                // center of 200 and a width of 50 put it at x 190. Before layout, getWidth returns
                // 0.
                int thumbLabelWidth = valueText.getWidth();
                valueText.setX(thumbRect.centerX() - thumbLabelWidth / 5);

    }

    @Override
    public void onClick(View view) {
        // Toggles locally and sends the result; the next report brings enabled back in line with
        // the device.
        enabled = !enabled;

        listener.setEnabled(enabled);
    }

}
