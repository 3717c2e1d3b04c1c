/*
 * Runs the guided vehicle-level measurement as a state machine held in the state field. onStart
 * shows the intro, and then voiceover completions, Next and Back presses, the countdown finish and
 * each measurement move the state on and swap fragments. showFragment first writes the shared
 * progress values into the fragment's arguments and then calls playVoiceover. Two pitch readings
 * are averaged, and after Next on the results or move-to-level-ground screen the average is sent
 * to the device every five seconds until the handler is cleared. Six wait-for-steady screens are
 * allowed before the flow jumps to an error result.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import app.device.sensor.MotionDetector;

import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.guided_install.FmLowerNavigationControlListener;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.vin_scanning.ICSVinScannerActivity;

import javax.inject.Inject;

/**
 * Guided-install activity that measures the level of the vehicle.
 */
public class ICSVehicleLevelActivity extends ICSGuidedInstallActivity implements ICSVehicleLevelContract.View, FmLowerNavigationControlListener {

    @Inject protected ICSVehicleLevelWaitForSteadyFragment waitForSteadyFragment;
    @Inject protected ICSVehicleLevelMeasureFragment measureFragment;
    @Inject protected ICSVehicleLevelResultsFragment resultsFragment;
    @Inject protected ICSVehicleLevelSendMeasurementFragment sendMeasurementFragment;
    @Inject protected ICSVehicleLevelMoveToLevelGroundFragment moveToLevelGroundFragment;
    @Inject protected FmTransitions transitions;
    @Inject protected MotionDetector sensor;
    @Inject public ICSVehicleLevelCountDownFragment countdownFragment;

    /**
     * Current step of the flow. Callbacks such as onCountdownFinished, onNextClicked and
     * disconnect check it, so the same event can be ignored in other steps.
     */
    protected STATES state;
    /**
     * Picks which slot onMeasured fills and what follows the place-phone intro; set by the first
     * reading and cleared only by restart.
     */
    protected boolean firstMeasureTaken;
    protected float firstMeasurement;
    protected float secondMeasurement;
    /**
     * Compass azimuth read in showPlacePhoneIntro and handed to the wait-for-steady fragment as
     * ROTATION_ANGLE_FLOAT.
     */
    protected float angle;
    protected FmLowerNavigationBar guidedInstallNavigation;
    @Inject protected ICSVehicleLevelIntroFragment introFragment;
    @Inject protected ICSVehiclePlacePhoneInstructionsFragment placePhoneFragment;
    /**
     * Counts the wait-for-steady screens shown since the last restart; waitForSteady gives up once
     * it exceeds 5.
     */
    protected int steadyAttempts = 0;
    /**
     * Set when the attempts run out, passed to fragments as MEASUREMENT_ERROR_OCCURED, and cleared
     * by restart.
     */
    private boolean measurementError = false;

    @Override
    protected boolean canAdvance() {
        return false;
    }

    /**
     * Bound to the looper of the thread that constructs the activity and used only for the
     * measurement resend loop, so clearing its callbacks ends that loop.
     */
    Handler handler = new Handler();

    @Override
    public void goToVinScanner() {
        // finish() removes this screen, and the overridden finish also stops the sensor.
        startActivity(new Intent(this, ICSVinScannerActivity.class));
        finish();
    }

    @Override
    public void playAngleOfGroundAudio() {
        playAudioResource(R.raw.gi_016_app_angle_of_ground);
        mediaPlayer.start();
    }

    @Override
    public void disableNavigation() {
        guidedInstallNavigation.setButtonStates(false, false, false);
    }

    @Override
    public void onCountdownFinished() {
        // Only a countdown started through showCountdown moves on to measuring; a finish in any
        // other step is dropped.
        if (state == STATES.WAIT_FOR_MOVEMENT_COUNTDOWN) {
            state = STATES.MEASURE;
            showFragment(measureFragment, true);
        }
    }

    @Override
    public void showCountdown() {
        state = STATES.WAIT_FOR_MOVEMENT_COUNTDOWN;
        showFragment(countdownFragment, true);
    }

    @Override
    public void showMoveToLevelGround() {
        // Goes through transitions directly rather than showFragment, so no progress arguments are
        // written and playVoiceover is not called from here.
        state = STATES.MOVE_TO_LEVEL_GROUND;
        guidedInstallNavigation.setButtonStates(true, true, true);
        transitions.showFragment(moveToLevelGroundFragment, true);
    }

    @Override
    public void onMeasured(float value) {
        // The first reading goes to firstMeasurement and the next to secondMeasurement; any later
        // reading before restart overwrites secondMeasurement.
        if (firstMeasureTaken) {
            secondMeasurement = value;
            state = STATES.SECOND_MEASURE_SUCCESS;
        } else {
            firstMeasureTaken = true;
            firstMeasurement = value;
            state = STATES.FIRST_MEASURE_SUCCESS;
        }

        playVoiceover();
    }

    @Override
    public void waitForSteady() {
        // steadyAttempts grows after each shown screen, so from 0 the screen is shown for values 0
        // through 5 (six times) and the seventh call lands here; the navigation ends with only the
        // third button enabled.
        if (steadyAttempts > 5) {
            measurementError = true;
            state = STATES.RESULTS;
            showFragment(resultsFragment, true);
            guidedInstallNavigation.setButtonStates(true, true, true);
            guidedInstallNavigation.setButtonStates(false, false, true);
        } else {
            if (waitForSteadyFragment.getArguments() == null) {
                waitForSteadyFragment.setArguments(new Bundle());
            }

            // WAIT_FOR_ROTATION_BOOL is false only when this is called while the movement
            // countdown is running (as CountDownFragment.pause does), and true from any other
            // step.
            boolean waitForRotation = state != STATES.WAIT_FOR_MOVEMENT_COUNTDOWN;

            // Written before showFragment so the values are in place when the fragment builds its
            // view; showFragment then adds the common progress values to the same bundle.
            waitForSteadyFragment.getArguments().putFloat("ROTATION_ANGLE_FLOAT",
                    angle);
            waitForSteadyFragment.getArguments().putBoolean("WAIT_FOR_ROTATION_BOOL",
                    waitForRotation);

            state = STATES.WAIT_FOR_STEADY;
            showFragment(waitForSteadyFragment, true);
            guidedInstallNavigation.setButtonStates(false, false, false);
            steadyAttempts++;
        }
    }

    @Override
    public void restart() {
        // Clears the attempts, the error flag and the first-reading flag; the stored measurement
        // values stay until they are overwritten.
        steadyAttempts = 0;
        measurementError = false;
        firstMeasureTaken = false;

        guidedInstallNavigation.setButtonStates(true, true, true);
        // In the two intro steps the place-phone fragment is reloaded in place with reset
        // arguments, so angle is not re-read and no voiceover is started from here. From later
        // steps, showPlacePhoneIntro re-reads the azimuth and plays the voiceover.
        if (state == STATES.PLACE_PHONE_INTRO || state == STATES.MEASURE_INTRO) {
            state = STATES.PLACE_PHONE_INTRO;
            setFragmentArguments(placePhoneFragment);
            transitions.reloadFragment(placePhoneFragment);
        } else {
            showPlacePhoneIntro();
        }
    }

    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up: create views, bind data to lists, and so on. This method is passed a Bundle object
     * containing the activity's previous state, if that state was captured. Always followed by
     * onStart().
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down
     *          then this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle).
     *          Otherwise it is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_vehicle_level_activity);
        ButterKnife.bind(this);

        // Injection has to happen before sensor.start() below and before onStart shows fragments
        // through transitions.
        new DaggerICSVehicleLevelComponent.Builder()
            .setNetComponent(getNetComponent())
            .setInfantCarSeatModule(new InfantCarSeatModule(this))
            .setVehicleLevelModule(new ICSVehicleLevelModule(this, this))
            .build().inject(this);

        // guidedInstallNavigation is set by ButterKnife.bind above, so binding must come before
        // this call.
        guidedInstallNavigation.setGuidedInstallControlListener(this);

        // Started here and stopped in finish.
        sensor.start();
    }

    @Override
    public void onNextClicked() {
        // Next during PLACE_PHONE_INTRO_PRESS_NEXT starts the measure intro, whose voiceover
        // completion calls waitForSteady. Next during INTRO moves on to the place-phone step at
        // once.
        if (state == STATES.PLACE_PHONE_INTRO_PRESS_NEXT) {
            state = STATES.MEASURE_INTRO;
            placePhoneFragment.getVideoUri();
            guidedInstallNavigation.setButtonStates(false, true, true);
            playVoiceover();
            return;
        } else
        if (state == STATES.INTRO) {
            showPlacePhoneIntro();
            return;
        }

        // From results or move-to-level-ground, Next switches to sending. From
        // move-to-level-ground both readings are zeroed, so averageAngle yields 0. The first send
        // happens in onVoiceoverComplete for SENDING_MEASUREMENT.
        if (state == STATES.RESULTS || state == STATES.MOVE_TO_LEVEL_GROUND) {
            if (state == STATES.MOVE_TO_LEVEL_GROUND ) {
                firstMeasurement = 0.0f;
                secondMeasurement = 0.0f;
            }

            state = STATES.SENDING_MEASUREMENT;
            showFragment(sendMeasurementFragment, true);
            guidedInstallNavigation.setButtonStates(false, false, false);
        }
    }

    @Override
    public void onContinueClicked() {
        playVoiceover();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the activity puts the flow back at the intro.
        showFragment(introFragment, false);
        state = STATES.INTRO;
        guidedInstallNavigation.setButtonStates(true, true, false);
    }

    @Override
    protected void onVoiceoverComplete() {
        // Picks the next step from the current state. States with no branch here, such as MEASURE,
        // RESULTS and PLACE_PHONE_INTRO_PRESS_NEXT, wait for a button or fragment callback
        // instead.
        if (state == STATES.INTRO) {
            showPlacePhoneIntro();
        } else if (state == STATES.MEASURE_INTRO) {
            waitForSteady();
        } else if (state == STATES.PLACE_PHONE_INTRO && !firstMeasureTaken) {
            guidedInstallNavigation.setButtonStates(true, true, true);
            state = STATES.PLACE_PHONE_INTRO_PRESS_NEXT;
            playVoiceover();
        } else if (state == STATES.PLACE_PHONE_INTRO && firstMeasureTaken) {
            waitForSteady();
        } else if (state == STATES.FIRST_MEASURE_SUCCESS) {
            showPlacePhoneIntro();
        } else if (state == STATES.SECOND_MEASURE_SUCCESS) {
            state = STATES.RESULTS;
            showFragment(resultsFragment, true);
            guidedInstallNavigation.setButtonStates(true, true, true);
        } else if (state == STATES.SENDING_MEASUREMENT) {
            // Sends once at once, then the runnable reposts itself every 5000 ms. Only removing
            // the handler's callbacks, in stopSendingMeasurement or onDestroy, ends it.
            device.sendFloatCommand(averageAngle());
            // Keep resending the measurement every five seconds until stopped
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    device.sendFloatCommand(averageAngle());
                    handler.postDelayed(this, 5000);
                }
            }, 5000);
        }
    }

    private void showPlacePhoneIntro() {
        // Captured each time this step is entered, so the second pass records a fresh azimuth.
        angle = sensor.getAzimuth();
        state = STATES.PLACE_PHONE_INTRO;
        showFragment(placePhoneFragment, true);
        guidedInstallNavigation.setButtonStates(false, true, true);
    }

    private void setFragmentArguments(Fragment fragment) {
        // Reuses an existing bundle so keys written elsewhere, such as the wait-for-steady ones,
        // stay; the five progress values are overwritten on each call.
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }

        fragment.getArguments().putBoolean("VEHICLE_LEVEL_FIRST_MEASURE_TAKEN_BOOL", firstMeasureTaken);
        fragment.getArguments().putFloat("FIRST_MEASUREMENT_RESULT", firstMeasurement);
        fragment.getArguments().putFloat("SECOND_MEASUREMENT_RESULT", secondMeasurement);
        fragment.getArguments().putInt("WAIT_FOR_STEADY_ATTEMPTS", steadyAttempts);
        fragment.getArguments().putBoolean("MEASUREMENT_ERROR_OCCURED", measurementError);
    }

    private void showFragment(Fragment fragment, boolean animate) {
        // Arguments are written before the transition so the fragment sees the current progress
        // values; playVoiceover runs for every fragment shown this way.
        setFragmentArguments(fragment);
        transitions.showFragment(fragment, animate);
        playVoiceover();
    }

    @Override
    public int getVoiceoverResId() {
        // Returns 0 for WAIT_FOR_STEADY, WAIT_FOR_MOVEMENT_COUNTDOWN and RESULTS, which have no
        // branch here. PLACE_PHONE_INTRO and MEASURE_INTRO choose their clip by firstMeasureTaken.
        if (state == STATES.INTRO) {
            return R.raw.gi_006_app_install_correctly;
        } else if (state == STATES.PLACE_PHONE_INTRO && !firstMeasureTaken) {
            return R.raw.gi_007_app_in_a_moment;
        } else if (state == STATES.PLACE_PHONE_INTRO && firstMeasureTaken) {
            return R.raw.gi_014_app_get_second_measurement;
        } else if (state == STATES.PLACE_PHONE_INTRO_PRESS_NEXT) {
            return R.raw.gi_008_app_press_next;
        } else if (state == STATES.MEASURE_INTRO && !firstMeasureTaken) {
            return R.raw.gi_009_app_footwell_front;
        }  else if (state == STATES.MEASURE_INTRO && firstMeasureTaken) {
            return R.raw.gi_014_app_get_second_measurement;
        } else if (state == STATES.MEASURE) {
            return R.raw.gi_010_app_taking_measurement_alt;
        } else if (state == STATES.FIRST_MEASURE_SUCCESS) {
            return R.raw.gi_013_app_first_measurment;
        } else if (state == STATES.SECOND_MEASURE_SUCCESS) {
            return R.raw.gi_015_app_second_measurement;
        } else if (state == STATES.SENDING_MEASUREMENT) {
            return R.raw.gi_017_app_send_information;
        } else if (state == STATES.MOVE_TO_LEVEL_GROUND) {
            return R.raw.gi_044_app_move_vehicle;
        } else {
            return 0;
        }
    }

    @Override
    public void playErrorAudio() {
        playAudioResource(R.raw.gi_038_app_detected_error);
        mediaPlayer.start();
    }

    @Override
    public void onBackClicked() {
        // Never calls super; Back restarts the measurement flow.
        restart();
    }

    /**
     * Steps are compared with == only; their declaration order carries no meaning, and each
     * transition is set explicitly in the methods above.
     */
    protected enum STATES {
        INTRO,
        PLACE_PHONE_INTRO,
        PLACE_PHONE_INTRO_PRESS_NEXT,
        MEASURE_INTRO,
        WAIT_FOR_STEADY,
        WAIT_FOR_MOVEMENT_COUNTDOWN,
        MEASURE,
        FIRST_MEASURE_SUCCESS,
        MOVE_TO_LEVEL_GROUND,
        SECOND_MEASURE_SUCCESS,
        RESULTS,
        SENDING_MEASUREMENT,
    }

    final float averageAngle() {
        // The sign comes from the first reading alone and the size is the mean of both absolute
        // values. First 2.0 and second -3.0 give (3+2)/2 × 1 = 2.5, first -2.0 and second 3.0 give
        // -2.5, and a first reading of exactly 0 counts as negative.
        float base = firstMeasurement > 0 ? 1 : -1;
        float f = Math.abs(firstMeasurement);
        float s = Math.abs(secondMeasurement);
        return ((s + f) / 2) * base;
    }

    @Override
    public void stopSendingMeasurement() {
        // A null token removes every pending callback and message, which drops the queued resend
        // runnable.
        handler.removeCallbacksAndMessages(null);
        sendMeasurementFragment.showSentMeasurement();
    }

    /**
     * The base answers the measurement with a setpoint frame (type 5), which ControlDevice reports
     * through disconnect(). That ends the resend loop and moves on to the VIN scanner.
     */
    @Override
    public void disconnect() {
        if (state == STATES.SENDING_MEASUREMENT) {
            stopSendingMeasurement();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the resend loop, so nothing is sent for a screen that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Pairs with sensor.start() in onCreate; goToVinScanner also passes through here.
        sensor.stop();
        super.finish();
    }


}
