/*
 * Click handler that opens the timer fragment's time picker dialog unless that dialog is already
 * added.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.view.View;

class ShowTimePickerListener implements View.OnClickListener {

    final SleepMamaRooTimerControlFragment fragment;

    ShowTimePickerListener(SleepMamaRooTimerControlFragment frag) {
        fragment = frag;
    }

    @Override
    public void onClick(View view) {
        // Showing a dialog fragment that is already added would make the fragment manager throw,
        // so repeated taps are ignored while the picker is open.
        if (!fragment.timePickerDialog.isAdded()) {
            fragment.timePickerDialog.show(fragment.getFragmentManager(), fragment.timePickerDialog.getTag());
        }
    }
}
