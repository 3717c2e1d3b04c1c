/*
 * Builds the sound controls for the sleep device remote: a sound slider and four sound toggles,
 * each tied to a view bound from the layout and to the activity's device manager. onCreateView
 * inflates and binds the views; onViewCreated, which runs after it, builds the controllers and
 * registers them with the activity so that device data and timer updates reach them.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.app.AlertDialog;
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
import obvotor.thorley.androidroo.views.dashboard.SecondaryAnimatedToggle;
import obvotor.thorley.androidroo.views.dashboard.SoundControl;

public class SleepMamaRooSoundControlFragment extends Fragment {

    public View soundSliderView;

    public View oceanView;

    public View fanView;

    public View rainView;

    public View shushView;

    public SecondaryAnimatedToggle fanController;
    public SecondaryAnimatedToggle oceanController;
    public SecondaryAnimatedToggle rainController;
    public SecondaryAnimatedToggle shushController;
    public SoundControl soundSliderController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sleep_mamaroo_remote_control_sound_fragment, container, false);
        ButterKnife.bind(this, view);

        new AlertDialog.Builder(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getActivity is cast without a check, so hosting this fragment in any other activity
        // throws ClassCastException here.
        SleepMamaRooRemoteControlActivity activity = (SleepMamaRooRemoteControlActivity)getActivity();

        StateEvents device = activity.getDeviceManager();

        soundSliderController = new SoundControl(soundSliderView, device);
        // Each toggle gets its on and off drawables, the ids of its button and label inside its
        // own view, a sound code and the device. The codes passed are fan 1, rain 2, ocean 3,
        // shush 4, independent of the order in which the toggles are created.
        fanController = new SecondaryAnimatedToggle(fanView, R.drawable.fan_button_on, R.drawable.sleep_fan_button_off, R.id.fan_button, R.id.fan_text, 0x1, device);
        oceanController = new SecondaryAnimatedToggle(oceanView, R.drawable.ocean_button_on, R.drawable.sleep_ocean_button_off, R.id.ocean_button, R.id.ocean_text, 0x3, device);
        rainController = new SecondaryAnimatedToggle(rainView, R.drawable.rain_button_on, R.drawable.sleep_rain_button_off, R.id.rain_button, R.id.rain_text, 0x2, device);
        shushController = new SecondaryAnimatedToggle(shushView, R.drawable.sleep_shush_button_on, R.drawable.sleep_shush_button_off, R.id.shush_button, R.id.shush_text, 0x4, device);

        // The slider is registered once; each toggle is registered twice, once cast to
        // DataCallback and once to TimerCallbacks, and the static type of the cast selects which
        // addNotifier overload receives it.
        activity.addNotifier(soundSliderController);
        activity.addNotifier((DataCallback) fanController);
        activity.addNotifier((DataCallback) oceanController);
        activity.addNotifier((DataCallback) rainController);
        activity.addNotifier((DataCallback) shushController);
        activity.addNotifier((TimerCallbacks) fanController);
        activity.addNotifier((TimerCallbacks) oceanController);
        activity.addNotifier((TimerCallbacks) rainController);
        activity.addNotifier((TimerCallbacks) shushController);
    }
}
