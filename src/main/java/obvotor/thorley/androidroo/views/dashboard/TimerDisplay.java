/*
 * Switches the dashboard between a running countdown, with pause and reset buttons and an HH:MM:SS
 * readout, and an idle label with a hint. The countdown shows only when the remaining seconds are
 * above zero and the user timer is on. Otherwise the idle views show and the time text keeps its
 * last value. onStart, onStop and onClick do nothing.
 */
package obvotor.thorley.androidroo.views.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.protocol.ExtendedDeviceState;

import obvotor.thorley.androidroo.notifiers.DataCallback;
import obvotor.thorley.androidroo.notifiers.TimerCallbacks;

/**
 * Controls the timer display on the dashboard
 */

public class TimerDisplay implements DataCallback, View.OnClickListener, TimerCallbacks {

    private TextView timeText, idleLabel, idleHint;
    private Button pauseButton, resetButton;

    public TimerDisplay(TextView timeText, Button pauseButton, Button resetButton, TextView offLabel, TextView offHint) {
        this.timeText = timeText;
        this.pauseButton = pauseButton;
        this.resetButton = resetButton;
        this.idleLabel = offLabel;
        this.idleHint = offHint;
    }

    @Override
    public void onStart() {

    }

    /**
     * Updates the timer when data arrives
     * @param data ExtendedDeviceState the data dude
     */
    @Override
    public void onData(ExtendedDeviceState data) {
        int time = data.getCountDownTimer();
        boolean timerOn = data.isUserTimerOn();
        // A positive count with the timer flag off, or the flag on with 0 seconds, both count as
        // idle.
        boolean useActiveTimer = time > 0 && timerOn;

        pauseButton.setVisibility((useActiveTimer) ? Button.VISIBLE : Button.GONE);
        resetButton.setVisibility((useActiveTimer) ? Button.VISIBLE : Button.GONE);
        timeText.setVisibility((useActiveTimer) ? Button.VISIBLE : Button.GONE);

        idleLabel.setVisibility((useActiveTimer) ? Button.GONE : Button.VISIBLE);
        idleHint.setVisibility((useActiveTimer) ? Button.GONE : Button.VISIBLE);

        if (!useActiveTimer) {
            return;
        }

        // Splits the seconds into zero-padded fields: 3725 gives 1 hour, 2 minutes and 5 seconds,
        // shown as 01:02:05. Hours of 100 or more print all their digits.
        int hours = time / 3600;
        String hourStr = (new StringBuilder()).append((hours < 10) ? "0" : "").append(hours).toString();
        time -= hours * 3600;
        int min = time / 60;
        String minStr = (new StringBuilder()).append((min < 10) ? "0" : "").append(min).toString();
        time -= min * 60;
        int sec = time;
        String secStr = (new StringBuilder()).append((sec < 10) ? "0" : "").append(sec).toString();
        String disp = hourStr + ":" + minStr + ":" + secStr;

        timeText.setText(disp);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onClick(View v) {

    }

}
