/*
 * Snaps a seek bar to the nearest multiple of a set step size on release. It reports the step
 * index to a value listener.
 */
package app.ui;

import android.widget.SeekBar;

import obvotor.thorley.androidroo.notifiers.ValueListener;

public class StepSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private ValueListener notifier;
    private int stepSize;

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // With stepSize 25 and progress 63, 63 / 25 = 2.52 rounds to 3, so the bar moves to 75 and
        // index 3 is reported. stepSize must be nonzero because of the integer division below.
        int post =  Math.round((float) progress / stepSize)*stepSize;
        seekBar.setProgress(post);
        int selectedIndex = post/stepSize;
        notifier.onValue(selectedIndex);
    }

    public StepSeekBarListener(ValueListener notifier,int stepSize){
        this.notifier = notifier;
        this.stepSize = stepSize;
    }

}
