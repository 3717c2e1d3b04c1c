/*
 * Supplies the vehicle-level screens' dependencies to Dagger, built from the Activity and contract
 * View passed to the constructor. Each fragment provider builds its fragment on request. All but
 * the place-phone instructions provider pass the contract View in. The countdown, wait-for-steady
 * and measure providers also receive a MotionDetector that Dagger obtains through
 * provideFmGroundAngleReader. No method carries a scope annotation, so each request runs its
 * method again.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Handler;

import app.device.sensor.MotionDetector;

import dagger.Module;
import dagger.Provides;

@Module
public class ICSVehicleLevelModule
{




    private Activity activity;
    private ICSVehicleLevelContract.View view;

    public ICSVehicleLevelModule(Activity activity, ICSVehicleLevelContract.View view)
    {
        this.activity = activity;
        this.view = view;
    }

    @Provides
    MotionDetector provideFmGroundAngleReader()
    {

        // Builds a new detector from the stored activity on every call.
        return new MotionDetector(activity, null);
    }

    @Provides
    FragmentManager provideFragmentManager()
    {
        // Returns the framework android.app.FragmentManager, which matches the
        // android.app.Fragment subclasses provided here.
        return activity.getFragmentManager();
    }



    @Provides
    ICSVehicleLevelCountDownFragment provideVehicleLevelCountdownFragment(MotionDetector motionDetector) {
        ICSVehicleLevelCountDownFragment fragment = new ICSVehicleLevelCountDownFragment();
        fragment.view = view;
        fragment.sensorCallback = motionDetector;
        return fragment;
    }

    @Provides
    ICSVehicleLevelWaitForSteadyFragment provideVehicleLevelWaitForSteadyFragment(MotionDetector motionDetector) {
        ICSVehicleLevelWaitForSteadyFragment fragment = new ICSVehicleLevelWaitForSteadyFragment();
        fragment.contractView = view;
        fragment.presenter = motionDetector;
        // new Handler() binds to the Looper of the thread running this provider, so it must be
        // requested on a thread that has one, usually the main thread.
        fragment.handler = new Handler();
        return fragment;
    }

    @Provides
    ICSVehicleLevelMeasureFragment provideVehicleLevelMeasureFragment(MotionDetector motionDetector) {
        return ICSVehicleLevelMeasureFragment.newInstance(view, motionDetector);
    }

    @Provides
    ICSVehicleLevelResultsFragment provideVehicleLevelResultsFragment() {
        return ICSVehicleLevelResultsFragment.newInstance(view);
    }

    @Provides
    ICSVehicleLevelSendMeasurementFragment provideVehicleLevelSendMeasureFragment() {
        return ICSVehicleLevelSendMeasurementFragment.newInstance(view);
    }


    @Provides
    ICSVehiclePlacePhoneInstructionsFragment provideVehicleLevelPlacePhoneInstructionsFragment() {
        return new ICSVehiclePlacePhoneInstructionsFragment();
    }
}
