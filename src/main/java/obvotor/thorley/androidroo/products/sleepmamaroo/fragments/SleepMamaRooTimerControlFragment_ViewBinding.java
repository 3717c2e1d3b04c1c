package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.ObvoTorTextView;

/**
 * Each view must exist with the stated type, or binding throws. ObvoTorTextView is required for
 * the countdown.
 */
public class SleepMamaRooTimerControlFragment_ViewBinding<T extends SleepMamaRooTimerControlFragment> implements Unbinder {
    /**
     * ButterKnife.bind in the fragment's onCreateView ends up here with the fragment as target and
     * its inflated root as source; each field is assigned directly, which works because the fields
     * are protected and this class shares the fragment's package.
     */
    public SleepMamaRooTimerControlFragment_ViewBinding(T target, View source) {
        target.textViewCountDownTime = Utils.findRequiredViewAsType(source, R.id.countDownTime, "field 'textViewCountDownTime'", ObvoTorTextView.class);
        target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
        target.buttonExtend = Utils.findRequiredViewAsType(source, R.id.buttonExtend, "field 'buttonExtend'", Button.class);
        // startTimerButton is checked only as a TextView, so any TextView subclass in the layout,
        // a Button included, satisfies it.
        target.startTimerButton = Utils.findRequiredViewAsType(source, R.id.startTimerButton, "field 'startTimerButton'", TextView.class);
        target.textViewMaximumTimer = Utils.findRequiredViewAsType(source, R.id.textViewMaximumTimer, "field 'textViewMaximumTimer'", TextView.class);
    }

    /**
     * Releases nothing; the fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
