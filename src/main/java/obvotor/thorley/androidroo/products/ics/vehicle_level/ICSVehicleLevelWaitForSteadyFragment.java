/*
 * Shows the hold-steady screen of the vehicle level flow and hands control to the contract view
 * once the motion detector reports a steady phone. The fragment registers itself as the detector's
 * listener, and the detector's start callback queues a countdown two seconds later through the
 * handler. The arguments decide whether the detector gets a target rotation angle or is told to
 * wait for a steady state, and which title is shown. A pending flag, cleared handler callbacks in
 * onPause and a re-post in onResume keep an interrupted countdown from being lost.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.device.sensor.MotionDetector;
import app.ui.ControlCallbacks;

import obvotor.thorley.androidroo.international.R;

/**
 * Waits until the phone is held steady before the vehicle level flow moves on.
 */
public class ICSVehicleLevelWaitForSteadyFragment extends Fragment implements ControlCallbacks {
    protected MotionDetector presenter;
    protected ICSVehicleLevelContract.View contractView;
    protected Handler handler;

    /**
     * True from the moment start posts the delayed countdown until it runs; it is kept across a
     * pause so onResume can post it again.
     */
    private boolean countdownPending;

    protected View frontFacingTitle;
    protected View backFacingTitle;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ics_vehicle_level_wait_for_steady_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        countdownPending = false;
        presenter.setListener(this);

        // getArguments must be non-null here. A target angle is set only when the first measure is
        // taken and the rotation flag is set; in every other case the detector just waits for
        // steadiness.
        if (isFirstMeasureTaken() && getArguments().getBoolean("WAIT_FOR_ROTATION_BOOL")) {
            presenter.setTargetAngle(getArguments().getFloat("ROTATION_ANGLE_FLOAT"));
        } else {
            presenter.waitForSteadyState();
        }

        // Before the first measure the front-facing title shows, and after it the back-facing one.
        frontFacingTitle.setVisibility(isFirstMeasureTaken() ? View.INVISIBLE : View.VISIBLE);
        backFacingTitle.setVisibility(isFirstMeasureTaken() ? View.VISIBLE : View.INVISIBLE);
    }

    private boolean isFirstMeasureTaken() {
        return getArguments().getBoolean("VEHICLE_LEVEL_FIRST_MEASURE_TAKEN_BOOL");
    }

    @Override public void bind(MotionDetector status) {
    }

    /**
     * Detaching the listener first stops further detector events from reaching this fragment while
     * the 2000 ms delay runs.
     */
    @Override public void start() {
        presenter.setListener(null);
        countdownPending = true;
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                countdownPending = false;
                contractView.showCountdown();
            }
        }, 2000);
    }

    @Override public void pause() {
    }

    /**
     * Puts the detector back to waiting for a steady state; the listener is still attached at this
     * point, so a later start can trigger the countdown again.
     */
    @Override public void stop() {
        presenter.waitForSteadyState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token drops every pending callback, so a countdown posted by start doesn't fire
        // while paused; onResume posts it again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling start again also detaches the listener and restarts the full two-second delay.
        if (countdownPending) {
            start();
        }
    }
}
