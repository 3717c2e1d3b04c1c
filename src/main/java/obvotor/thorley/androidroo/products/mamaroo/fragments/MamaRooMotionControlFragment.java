/*
 * Builds the motion controls on top of the bound views. Once the view exists, it wraps the slider
 * view in a SpeedControl and each of five motion views in a ToggleIndicator, all sending changes
 * to the activity's StateListener. Every control is then registered with the activity for
 * responses, and the five toggles also for timer callbacks. The host must be a
 * MamaRooRemoteControlActivity, since getActivity is cast without a check.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.callbacks.events.StateListener;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.mamaroo.activities.MamaRooRemoteControlActivity;
import obvotor.thorley.androidroo.views.controls.SpeedControl;
import obvotor.thorley.androidroo.views.controls.ToggleIndicator;

/**
 * Motion controls for the remote.
 */
public class MamaRooMotionControlFragment extends Fragment {

  public View speedSliderView;
  public View carRideView;
  public View waveView;
  public View treeSwingView;
  public View rockAByeView;
  public View kangarooView;

  public SpeedControl speedSlider;
  public ToggleIndicator carRideButton;
  public ToggleIndicator waveButton;
  public ToggleIndicator rockAByeButton;
  public ToggleIndicator kangarooButton;
  public ToggleIndicator treeSwingButton;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    MamaRooRemoteControlActivity activity = (MamaRooRemoteControlActivity) getActivity();
    StateListener stateListener = activity.getDeviceController();
    // In the simulation activity getDeviceController returns the activity itself, so these
    // controls feed its DeviceState directly.
    speedSlider = new SpeedControl(speedSliderView, stateListener);
    // Each toggle gets a distinct index: car ride 1, kangaroo 2, tree swing 3, rock-a-bye 4, wave
    // 5, which differs from the order of the fields.
    carRideButton = new ToggleIndicator(carRideView, R.drawable.carride_button_on, R.drawable.carride_button_off,
        R.id.car_ride_button, R.id.car_ride_text, 1, stateListener);
    treeSwingButton = new ToggleIndicator(treeSwingView, R.drawable.treeswing_button_on, R.drawable.treeswing_button_off,
        R.id.tree_swing_button, R.id.tree_swing_text, 3, stateListener);
    rockAByeButton = new ToggleIndicator(rockAByeView, R.drawable.rockabye_button_on, R.drawable.rockabye_button_off,
        R.id.rock_a_bye_button, R.id.rock_a_bye_text, 4, stateListener);
    waveButton = new ToggleIndicator(waveView, R.drawable.wave_button_on, R.drawable.wave_button_off,
        R.id.wave_button, R.id.wave_text, 5, stateListener);
    kangarooButton = new ToggleIndicator(kangarooView, R.drawable.kangaroo_button_on, R.drawable.kangaroo_button_off,
        R.id.kangaroo_button, R.id.kangaroo_text, 2, stateListener);

    // Registration runs on each onViewCreated, so a re-created view registers a fresh set of
    // controls.
    activity.addResponseCallback(speedSlider);
    activity.addResponseCallback(carRideButton);
    activity.addResponseCallback(waveButton);
    activity.addResponseCallback(rockAByeButton);
    activity.addResponseCallback(treeSwingButton);
    activity.addResponseCallback(kangarooButton);
    activity.addTimerCallbacks(carRideButton);
    activity.addTimerCallbacks(waveButton);
    activity.addTimerCallbacks(rockAByeButton);
    activity.addTimerCallbacks(treeSwingButton);
    activity.addTimerCallbacks(kangarooButton);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Binding here fills the six view fields before onViewCreated reads them.
    View view = inflater.inflate(R.layout.mama_roo_remote_control_motion, container, false);
    ButterKnife.bind(this, view);
    return view;
  }
}
