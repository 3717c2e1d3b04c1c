/*
 * Runs the sleep device's timer screen. onViewCreated builds a TimerDisplay over the bound views,
 * registers it with the activity for data and timer updates, hands this fragment to the activity,
 * and wires the start, cancel and extend buttons to listener classes that call back into it. A
 * time picked in the dialog arrives as an EventBus event while the fragment is resumed, is sent to
 * the device through setVolume as minutes, and starts foreground notifier timers; stopTimer sends
 * zero and stops the service.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.callbacks.events.StateEvents;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.notifiers.DataCallback;
import obvotor.thorley.androidroo.notifiers.SleepMamaRooTimerNotifierService;
import obvotor.thorley.androidroo.notifiers.TimerCallbacks;
import obvotor.thorley.androidroo.products.sleepmamaroo.activities.SleepMamaRooRemoteControlActivity;
import obvotor.thorley.androidroo.views.dashboard.TimerDisplay;
import obvotor.thorley.androidroo.views.generic.ObvoTorTextView;
import obvotor.thorley.androidroo.views.timepicker.TimePickedEvent;
import obvotor.thorley.androidroo.views.timepicker.TimePickerDialogFragment;
import obvotor.thorley.com.fmbluetooth.devices.CommandDevice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SleepMamaRooTimerControlFragment extends Fragment {

    protected ObvoTorTextView textViewCountDownTime;

    protected Button buttonCancel;

    protected Button buttonExtend;

    protected TextView startTimerButton;

    protected TextView textViewMaximumTimer;

    public TimerDisplay timerController;
    /**
     * The activity's device manager, set in onViewCreated and package-private for the listeners;
     * each setVolume call casts it to CommandDevice, so the manager must implement that type.
     */
    StateEvents session;
    /**
     * Package-private so ShowTimePickerListener can show it; a new instance is created on each
     * onViewCreated.
     */
    TimePickerDialogFragment timePickerDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sleep_mamaroo_remote_control_timer_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.timePickerDialog = new TimePickerDialogFragment();

        SleepMamaRooRemoteControlActivity activity = (SleepMamaRooRemoteControlActivity)getActivity();

        session =  activity.getDeviceManager();
        timerController = new TimerDisplay(textViewCountDownTime, buttonCancel, buttonExtend, startTimerButton, textViewMaximumTimer);

        activity.addNotifier((DataCallback) timerController);
        activity.addNotifier((TimerCallbacks) timerController);
        activity.setTimerFragment(this);

        startTimerButton.setOnClickListener(new ShowTimePickerListener(this));
        buttonCancel.setOnClickListener(new CancelTimerListener(this));
        buttonExtend.setOnClickListener(new ExtendTimerListener(this));
    }

    public void stopTimer() {
        ((CommandDevice)session).setVolume(0);
        // Timers are reset through the service's static instance before the service itself is
        // stopped.
        SleepMamaRooTimerNotifierService.instance.resetTimers();
        stopNotifierService();
    }

    /**
     * Takes minutes and schedules notifications in seconds. For 30 minutes the warning fires at
     * (30-5)*60 = 1500 s and the end notice at 1800 s. At 5 minutes or fewer no warning is set and
     * noAlertTimer stays true, which changes the fourth argument of the end timer.
     */
    public void startTimer(int newTimerValue) {
        Intent timerService = new Intent(getContext(), SleepMamaRooTimerNotifierService.class);
        timerService.setAction("INTENT_START_COMMAND_ACTION_FOREGROUND");
        // ContextCompat starts a foreground service on API 26 and up and a plain service below it,
        // so one call covers both.
        ContextCompat.startForegroundService(getContext(), timerService);

        boolean noAlertTimer = true;

        // Start Warning alert if needed
        if (newTimerValue > 5) {
            SleepMamaRooTimerNotifierService.instance.startTimer(getString(R.string.timer_almost_over_title), getString(R.string.timer_almost_over_body), (newTimerValue - 5) * 60, true, true);
            noAlertTimer = false;
        }

        SleepMamaRooTimerNotifierService.instance.startTimer(getString(R.string.timer_over_title), getString(R.string.timer_over_body), (newTimerValue) * 60, noAlertTimer, false);
    }

    @Subscribe
    public void applyTimePicker(TimePickedEvent event) {
        // The picked time is converted to minutes, so 1 h 20 min gives 80.
        int newTimerValue = (event.getHours() * 60) + event.getMinutes();

        ((CommandDevice)session).setVolume(newTimerValue);
        startTimer(newTimerValue);

        // Dismissed only after the device and timers are updated, so the dialog closes once the
        // event has been handled.
        timePickerDialog.dismiss();
    }

    public void stopNotifierService() {
        Intent intent = new Intent(getContext(), SleepMamaRooTimerNotifierService.class);
        getContext().stopService(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, posted TimePickedEvents are not delivered to this fragment.
        EventBus.getDefault().unregister(this);
    }
}
