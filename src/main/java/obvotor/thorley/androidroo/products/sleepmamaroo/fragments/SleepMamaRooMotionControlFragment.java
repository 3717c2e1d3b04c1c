/*
 * Builds the remote's motion controls. After ButterKnife binds the container views, onViewCreated
 * wraps each one in a control object driven by the activity's device manager. It then registers
 * every control with the activity so the controls receive data callbacks, and the buttons timer
 * callbacks too. The fragment must be hosted by SleepMamaRooRemoteControlActivity, since it casts
 * its activity to that class.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.callbacks.events.StateEvents;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.notifiers.DataCallback;
import obvotor.thorley.androidroo.notifiers.TimerCallbacks;
import obvotor.thorley.androidroo.products.sleepmamaroo.activities.SleepMamaRooRemoteControlActivity;
import obvotor.thorley.androidroo.views.dashboard.AnimatedToggleButton;
import obvotor.thorley.androidroo.views.dashboard.ModeSelectorButton;
import obvotor.thorley.androidroo.views.dashboard.SpeedControl;

public class SleepMamaRooMotionControlFragment extends Fragment {
    /**
     * Container views filled by the binding in onCreateView; each one is handed to its matching
     * control object in onViewCreated.
     */
    public View speedSliderView;
    public View carRideView;
    public View waveView;
    public View treeSwingView;
    public View rockAByeView;
    public View kangarooView;
    public View vibrationView;

    /**
     * Control objects created in onViewCreated; each holds its container view and the controller,
     * so they are null until the view exists.
     */
    public SpeedControl speedSliderControl;
    public AnimatedToggleButton carRideControl;
    public AnimatedToggleButton waveControl;
    public AnimatedToggleButton rockAByeControl;
    public AnimatedToggleButton treeSwingControl;
    public ModeSelectorButton vibrationControl;
    public AnimatedToggleButton kangarooControl;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SleepMamaRooRemoteControlActivity activity = ((SleepMamaRooRemoteControlActivity) getActivity());
        StateEvents controller = activity.getDeviceManager();


        // The slider gets only its container and the controller, while each button below also gets
        // on and off drawables and the ids of its button and text children.
        speedSliderControl = new SpeedControl(speedSliderView, controller);

        //buttons
        carRideControl = new AnimatedToggleButton(carRideView, R.drawable.carride_button_on, R.drawable.sleep_carride_button_off, R.id.car_ride_button, R.id.car_ride_text, 1, controller);
        // Each toggle button gets its own integer from 1 to 5 along with the controller, and no
        // two buttons share a value.
        treeSwingControl = new AnimatedToggleButton(treeSwingView, R.drawable.treeswing_button_on, R.drawable.sleep_treeswing_button_off, R.id.tree_swing_button, R.id.tree_swing_text, 3, controller);
        rockAByeControl = new AnimatedToggleButton(rockAByeView, R.drawable.rockabye_button_on, R.drawable.sleep_rockabye_button_off, R.id.rock_a_bye_button, R.id.rock_a_bye_text, 4, controller);
        waveControl = new AnimatedToggleButton(waveView, R.drawable.wave_button_on, R.drawable.sleep_wave_button_off, R.id.wave_button, R.id.wave_text, 5, controller);
        kangarooControl = new AnimatedToggleButton(kangarooView, R.drawable.kangaroo_button_on, R.drawable.sleep_kangaroo_button_off, R.id.kangaroo_button, R.id.kangaroo_text, 2, controller);
        // The vibration control is a mode selector, so besides the button and text ids it takes
        // ids for its low and high options.
        vibrationControl = new ModeSelectorButton(vibrationView, R.drawable.sleep_vibration_button_on, R.drawable.sleep_vibration_button_off, R.id.vibration_button, R.id.vibration_text, R.id.vibration_low, R.id.vibration_high, controller);

        // The slider is registered once and without a cast; each button is registered once as a
        // DataCallback here and once more as a TimerCallbacks below.
        activity.addNotifier(speedSliderControl);
        activity.addNotifier((DataCallback) carRideControl);
        activity.addNotifier((DataCallback) waveControl);
        activity.addNotifier((DataCallback) rockAByeControl);
        activity.addNotifier((DataCallback) treeSwingControl);
        activity.addNotifier((DataCallback) kangarooControl);
        activity.addNotifier((DataCallback) vibrationControl);

        // Timer registration covers the six buttons but not the slider.
        activity.addNotifier((TimerCallbacks) carRideControl);
        activity.addNotifier((TimerCallbacks) waveControl);
        activity.addNotifier((TimerCallbacks) rockAByeControl);
        activity.addNotifier((TimerCallbacks) treeSwingControl);
        activity.addNotifier((TimerCallbacks) kangarooControl);
        activity.addNotifier((TimerCallbacks) vibrationControl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sleep_mamaroo_remote_control_motion_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }
}
