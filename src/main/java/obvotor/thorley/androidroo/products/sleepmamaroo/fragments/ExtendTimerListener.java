package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.view.View;

import obvotor.thorley.androidroo.products.sleepmamaroo.activities.SleepMamaRooRemoteControlActivity;
import obvotor.thorley.com.fmbluetooth.devices.CommandDevice;

/**
 * Adds ten minutes to the running timer and restarts the notifications. It does nothing while
 * currentState is null.
 */
class ExtendTimerListener implements View.OnClickListener {

    final SleepMamaRooTimerControlFragment fragment;

    ExtendTimerListener(SleepMamaRooTimerControlFragment frag) {
        fragment = frag;
    }

    @Override
    public void onClick(View view) {
        if (((SleepMamaRooRemoteControlActivity)fragment.getActivity()).currentState != null) {
            int timerAsSeconds = ((SleepMamaRooRemoteControlActivity) fragment.getActivity()).currentState.getCountDownTimer();
            // Remaining time rounded up to whole minutes plus ten, capped at 240
            int time = (timerAsSeconds / 60) + 10 + ((timerAsSeconds % 60) != 0 ? 1 : 0);
            // For example, 125 s gives 2 + 10 + 1 = 13 minutes, and 120 s gives 12.
            if (time > 240) {
                time = 240;
            }

            ((CommandDevice) fragment.session).setVolume(time);
            fragment.startTimer(time);
        }
    }
}
