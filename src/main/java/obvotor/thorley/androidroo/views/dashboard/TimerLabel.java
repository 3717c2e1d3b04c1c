/*
 * Shows the countdown as HH:MM:SS in one text view. When the count is zero or the user timer is
 * off, it shows the fixed timer string resource instead.
 */
package obvotor.thorley.androidroo.views.dashboard;

import android.view.View;
import android.widget.TextView;

import app.protocol.ExtendedDeviceState;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.notifiers.DataCallback;
import obvotor.thorley.androidroo.notifiers.TimerCallbacks;

/**
 * The timer in Label form
 */

public class TimerLabel implements DataCallback, View.OnClickListener, TimerCallbacks {

    private TextView label;

    public TimerLabel(TextView label) {
        this.label = label;
    }

    @Override
    public void onStart() {

    }

    /**
     * Updates the label when data arrives
     * @param data ExtendedDeviceState the data dude
     */
    @Override
    public void onData(ExtendedDeviceState data) {
        int time = data.getCountDownTimer();
        boolean timerOn = data.isUserTimerOn();
        boolean useActiveTimer = time > 0 && timerOn;

        if(!useActiveTimer) {
            // The idle text replaces any time shown before.
            label.setText(R.string.SleepMamaRooDashboardTimer);
            return;
        }

        // 3599 seconds gives 0 hours, 59 minutes and 59 seconds, shown as 00:59:59; single digits
        // get a leading zero.
        int hours = time / 3600;
        String hourStr = (new StringBuilder()).append((hours < 10) ? "0" : "").append(hours).toString();
        time -= hours * 3600;
        int min = time / 60;
        String minStr = (new StringBuilder()).append((min < 10) ? "0" : "").append(min).toString();
        time -= min * 60;
        int sec = time;
        String secStr = (new StringBuilder()).append((sec < 10) ? "0" : "").append(sec).toString();
        String disp = hourStr + ":" + minStr + ":" + secStr;

        label.setText(disp);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onClick(View v) {

    }

}
