/*
 * Click handler that calls the timer fragment's stopTimer, which sends zero through setVolume,
 * resets the notifier timers and stops the notifier service.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.view.View;

class CancelTimerListener implements View.OnClickListener {

    final SleepMamaRooTimerControlFragment fragment;

    CancelTimerListener(SleepMamaRooTimerControlFragment frag) {
        fragment = frag;
    }

    @Override
    public void onClick(View view) {
        fragment.stopTimer();
    }
}
