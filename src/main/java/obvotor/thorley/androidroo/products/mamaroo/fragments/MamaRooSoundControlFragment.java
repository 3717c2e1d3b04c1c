/*
 * Builds the sound controls of the remote screen and registers them with the host activity.
 * Binding supplies the six container views. onViewCreated wraps them in a SoundControl slider and
 * five toggle indicators, each tied to the activity's device controller. The aux toggle is a
 * dialog-capable button that also gets the default device's firmware version and a dialog builder.
 * All six controls are registered for responses; the five toggles are also registered for timer
 * callbacks. onCreateView must run first so that the views and dialogBuilder exist.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.callbacks.events.StateListener;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.notifiers.ResponseCallback;
import obvotor.thorley.androidroo.notifiers.TimerCallbacks;
import obvotor.thorley.androidroo.products.mamaroo.activities.MamaRooRemoteControlActivity;
import obvotor.thorley.androidroo.views.ProductFeatureDialogButton;
import obvotor.thorley.androidroo.views.controls.SecondaryToggleIndicator;
import obvotor.thorley.androidroo.views.controls.SoundControl;

public class MamaRooSoundControlFragment extends Fragment {

    public SoundControl soundSliderControl;
    public SecondaryToggleIndicator fanButton;
    public SecondaryToggleIndicator heartButton;
    public SecondaryToggleIndicator oceanButton;
    public SecondaryToggleIndicator auxButton;
    public SecondaryToggleIndicator rainButton;
    public View soundSliderView;
    public View heartView;
    public View oceanView;
    public View fanView;
    public View auxView;
    public View rainView;
    /**
     * Created in onCreateView with the activity as context and handed to the aux button in
     * onViewCreated.
     */
    public AlertDialog.Builder dialogBuilder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a MamaRooRemoteControlActivity, or this cast throws.
        MamaRooRemoteControlActivity mamaRooRemoteActivity = (MamaRooRemoteControlActivity)this.getActivity();
        StateListener appCore = mamaRooRemoteActivity.getDeviceController();
        // The same activity is held again under its MamaRooPuppetMasterActivity type to reach
        // getAppCore.
        MamaRooPuppetMasterActivity currentActivity = (MamaRooRemoteControlActivity)this.getActivity();
        String firmwareVersion = null;
        // Each link is checked, so a missing activity, core or default device leaves
        // firmwareVersion null rather than failing.
        if (currentActivity != null && currentActivity.getAppCore() != null && currentActivity.getAppCore().getDefaultDevice() != null) {
            firmwareVersion = currentActivity.getAppCore().getDefaultDevice().getVersion();
        }

        // Every control shares the same controller. Each toggle takes its view, its on and off
        // drawables, its button and text ids, and a distinct integer passed through unchanged.
        this.soundSliderControl = new SoundControl(this.soundSliderView, appCore);
        this.fanButton = new SecondaryToggleIndicator(this.fanView, R.drawable.fan_button_on, R.drawable.fan_button_off, R.id.fan_button, R.id.fan_text, 2, appCore);
        this.heartButton = new SecondaryToggleIndicator(this.heartView, R.drawable.heart_button_on, R.drawable.heart_button_off, R.id.heart_button, R.id.heart_text, 4, appCore);
        // The aux control is the one ProductFeatureDialogButton here, and the only control given
        // firmwareVersion and dialogBuilder.
        this.auxButton = new ProductFeatureDialogButton(this.auxView, R.drawable.mp3_button_on, R.drawable.mp3_button_off, R.id.aux_button, R.id.aux_text, 5, appCore, firmwareVersion, this.dialogBuilder);
        this.oceanButton = new SecondaryToggleIndicator(this.oceanView, R.drawable.ocean_button_on, R.drawable.ocean_button_off, R.id.ocean_button, R.id.ocean_text, 3, appCore);
        this.rainButton = new SecondaryToggleIndicator(this.rainView, R.drawable.rain_button_on, R.drawable.rain_button_off, R.id.rain_button, R.id.rain_text, 1, appCore);
        // The slider is registered only for responses; timer callbacks are added for the toggles
        // alone.
        mamaRooRemoteActivity.addResponseCallback(this.soundSliderControl);
        // Each toggle is registered twice, once per callback interface.
        mamaRooRemoteActivity.addResponseCallback((ResponseCallback) this.fanButton);
        mamaRooRemoteActivity.addResponseCallback((ResponseCallback) this.heartButton);
        mamaRooRemoteActivity.addResponseCallback((ResponseCallback) this.auxButton);
        mamaRooRemoteActivity.addResponseCallback((ResponseCallback) this.oceanButton);
        mamaRooRemoteActivity.addResponseCallback((ResponseCallback) this.rainButton);
        mamaRooRemoteActivity.addTimerCallbacks((TimerCallbacks) this.fanButton);
        mamaRooRemoteActivity.addTimerCallbacks((TimerCallbacks) this.heartButton);
        mamaRooRemoteActivity.addTimerCallbacks((TimerCallbacks) this.auxButton);
        mamaRooRemoteActivity.addTimerCallbacks((TimerCallbacks) this.oceanButton);
        mamaRooRemoteActivity.addTimerCallbacks((TimerCallbacks) this.rainButton);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mama_roo_remote_control_sound, container, false);
        ButterKnife.bind(this, v);
        this.dialogBuilder = new AlertDialog.Builder(this.getActivity());
        return v;
    }
}
