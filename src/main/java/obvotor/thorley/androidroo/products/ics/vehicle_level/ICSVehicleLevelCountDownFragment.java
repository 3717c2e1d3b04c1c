package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.ui.ControlCallbacks;
import app.device.sensor.MotionDetector;

import obvotor.thorley.androidroo.international.R;

/**
 * Counts down 3 seconds while registered as the sensor's listener. A pause() callback during the
 * count cancels it and returns to waitForSteady().
 */
public class ICSVehicleLevelCountDownFragment extends Fragment implements ControlCallbacks, Runnable {

    protected TextView counterText;
    protected ICSVehicleLevelContract.View view;
    protected Handler handler = new Handler();
    protected int secondsRemaining;
    protected MotionDetector sensorCallback;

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
        View v = inflater.inflate(R.layout.ics_vehicle_level_countdown_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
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
        sensorCallback.setListener(this);
        // Needs the arguments set by the activity. The attempt count comes from
        // WAIT_FOR_STEADY_ATTEMPTS.
        sensorCallback.waitForMovement(getArguments().getInt("WAIT_FOR_STEADY_ATTEMPTS"));
        startCountdown();
    }

    @Override
    public void run() {
        // Shows 3, 2 and 1 at one-second steps. After showing 1 the count drops to 0, so the
        // finish fires about 3 s after the start.
        counterText.setText(Integer.toString(secondsRemaining));
        secondsRemaining--;
        if (secondsRemaining < 1) {
            // Unregisters first, so no pause() arrives after the finish has been reported.
            sensorCallback.setListener(null);
            view.onCountdownFinished();
        } else {
            // Clearing before posting keeps at most one tick pending.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this, 1000);
        }
    }

    protected void startCountdown() {
        secondsRemaining = 3;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this, 1000);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        sensorCallback.setListener(null);
        super.onDestroyView();
    }

    @Override
    public void start() {

    }

    @Override
    public void bind(MotionDetector controller) {
    }

    @Override
    public void pause() {
        // Stops ticking and listening before handing back, so the count cannot also finish.
        handler.removeCallbacksAndMessages(null);
        sensorCallback.setListener(null);
        view.waitForSteady();
    }

    @Override
    public void stop() {

    }
}
