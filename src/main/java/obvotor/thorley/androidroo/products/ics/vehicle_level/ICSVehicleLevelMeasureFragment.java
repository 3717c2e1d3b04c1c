package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.ui.StateListener;
import app.device.sensor.MotionDetector;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmCountdownTimerCircleView;

import java.text.DecimalFormat;

/**
 * Runs a 3000 ms circle countdown with itself as the listener. release() takes the single pitch
 * reading.
 */
public class ICSVehicleLevelMeasureFragment extends Fragment implements StateListener {

    protected FmCountdownTimerCircleView countdownView;
    private ICSVehicleLevelContract.View view;
    protected MotionDetector sensor;

    /**
     * Reads the current pitch, reports it and shows it on the countdown view.
     */
    @Override
    public void release() {
        float pitch = (float)sensor.computePitch();
        // onMeasured() gets the unrounded pitch. Only the text is cut to one decimal: 2.34 shows
        // as 2.3° and 2 as 2.0°.
        view.onMeasured(pitch);
        DecimalFormat pitchFormat = new DecimalFormat();
        pitchFormat.setMaximumFractionDigits(1);
        pitchFormat.setMinimumFractionDigits(1);
        countdownView.setText(pitchFormat.format(pitch) + "\u00b0");
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} has returned, but before any saved state has been restored into the view.
     * This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        countdownView.start(3000, this);
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     * <p/>
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ics_vehicle_level_measure_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the countdown so it cannot report a reading after the fragment pauses.
        countdownView.stop();
    }

    /**
     * Only instances built here have view and sensor set, and release() needs both. They are plain
     * fields, not arguments.
     */
    public static ICSVehicleLevelMeasureFragment newInstance(ICSVehicleLevelContract.View view, MotionDetector sensor) {
        ICSVehicleLevelMeasureFragment strings = new ICSVehicleLevelMeasureFragment();
        strings.view = view;
        strings.sensor = sensor;
        return strings;
    }

    /**
     * Set Level
     *
     * @param level int
     */
    @Override
    public void setLevel(int level) {

    }
}
