/*
 * Snaps a seek bar to the nearest multiple of 20 when the user lets go. It then reports the
 * resulting step index to a progress listener.
 */
package app.ui;

import android.widget.SeekBar;

import obvotor.thorley.androidroo.notifiers.ProgressListener;

public class SnapSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private ProgressListener notifier;

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 47 gives 2.35, which rounds to 2, so the bar snaps to 40 and index 2 is
        // reported.
        int progress =  Math.round(seekBar.getProgress()/ 20f)*20;
        seekBar.setProgress(progress);
        int selectedIndex = progress/20;
        notifier.onProgress(selectedIndex);
    }

    public SnapSeekBarListener(ProgressListener notifier){
        this.notifier = notifier;
    }
}
