package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.SeatScreens;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSPlaceBaseInVehicleActivity;
import obvotor.thorley.androidroo.products.ics.vin_scanning.ICSVinScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ICSVehicleLevelTest {

    private ShadowSensorManager sensors;
    private Sensor rotation;
    private CarSeat seat;

    /** The phone measures the floor facing forward, then turned round; the seat gets the mean the results show, then the VIN scanner opens. */
    @Test
    public void phoneMeasuresTheVehicleAndTheSeatGetsTheAngle() throws Exception {
        phone();
        CarSeat seat = SeatScreens.pairedSeat();
        ICSPlaceBaseInVehicleActivity place = SeatScreens.open(ICSPlaceBaseInVehicleActivity.class, new Intent(), seat);
        seat.screen(5);
        ICSVehicleLevelActivity level = Screens.next(place);
        Screens.waitFor(() -> level.state == ICSVehicleLevelActivity.STATES.PLACE_PHONE_INTRO_PRESS_NEXT);
        level.guidedInstallNavigation.getChildAt(2).performClick();
        hold(2, 1, () -> level.state == ICSVehicleLevelActivity.STATES.PLACE_PHONE_INTRO && level.firstMeasureTaken);
        hold(2, -1, () -> level.state == ICSVehicleLevelActivity.STATES.RESULTS);
        assertEquals("2.0\u00b0", level.resultsFragment.vehicleDeclinedGroundAngle.getText().toString());
        level.guidedInstallNavigation.getChildAt(2).performClick();
        Screens.waitFor(() -> !Double.isNaN(seat.vehicleAngle));
        assertEquals(-2.0, seat.vehicleAngle, 0.05);

        seat.push(seat.writes().stream().filter(w -> w[0] == 5).findFirst().get()); // the seat answers with the angle it took
        assertTrue(Screens.next(level) instanceof ICSVinScannerActivity);
    }

    /** Readings that don't cancel out when turned round show the invalid result with no way on; Try again measures anew. */
    @Test
    public void inconsistentReadingsAskForANewMeasurement() throws Exception {
        ICSVehicleLevelActivity level = measure(2, 10).get();
        Screens.waitFor(() -> level.resultsFragment.isVisible());
        assertTrue(level.resultsFragment.invalidMeasurementContainer.isShown());
        assertFalse(level.resultsFragment.validMeasurementContainer.isShown());
        level.guidedInstallNavigation.getChildAt(2).performClick();
        assertEquals(ICSVehicleLevelActivity.STATES.RESULTS, level.state);

        level.resultsFragment.tryAgainMeasurementButton.performClick();
        assertFalse(level.firstMeasureTaken);
        assertEquals(ICSVehicleLevelActivity.STATES.PLACE_PHONE_INTRO, level.state);
        assertTrue(Double.isNaN(seat.vehicleAngle));
    }

    /** Agreeing readings of a floor too steep uphill show the incline picture. */
    @Test
    public void aTooSteepInclineShowsTheInclinePicture() throws Exception {
        ICSVehicleLevelActivity level = measure(-35, -35).get();
        Screens.waitFor(() -> level.resultsFragment.isVisible());
        assertTrue(level.resultsFragment.invalidAngleContainer.isShown());
        assertEquals(R.drawable.vehicle_level_result_angle_too_steep_incline,
                shadowOf(level.resultsFragment.vehicleFailedImage.getDrawable()).getCreatedFromResId());
    }

    /** A screen left while it sends the angle, before the seat answers, sends no more. */
    @Test
    public void leavingWhileSendingStopsTheResends() throws Exception {
        ActivityController<ICSVehicleLevelActivity> controller = measure(2, 2);
        controller.get().guidedInstallNavigation.getChildAt(2).performClick();
        Screens.waitFor(() -> !Double.isNaN(seat.vehicleAngle));
        controller.pause().stop().destroy();
        int sent = seat.writes().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(sent, seat.writes().size());
    }

    /** Opens the screen linked to a paired seat and measures the floor facing forward, then turned round, at the given tilts. */
    private ActivityController<ICSVehicleLevelActivity> measure(double forward, double turnedRound) throws Exception {
        phone();
        seat = SeatScreens.pairedSeat();
        ActivityController<ICSVehicleLevelActivity> controller = SeatScreens.start(ICSVehicleLevelActivity.class, new Intent(), seat);
        ICSVehicleLevelActivity level = controller.get();
        Screens.waitFor(() -> level.state == ICSVehicleLevelActivity.STATES.PLACE_PHONE_INTRO_PRESS_NEXT);
        level.guidedInstallNavigation.getChildAt(2).performClick();
        hold(forward, 1, () -> level.firstMeasureTaken && level.state == ICSVehicleLevelActivity.STATES.PLACE_PHONE_INTRO);
        hold(turnedRound, -1, () -> level.state == ICSVehicleLevelActivity.STATES.RESULTS);
        return controller;
    }

    /** A phone with rotation-vector sensors. */
    private void phone() {
        sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        sensors.addSensor(rotation);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY));
    }

    /**
     * Holds the phone still on a floor tilted by the given degrees about the phone's side axis, its top facing forward (1) or
     * back (-1), reading the sensors every 20 ms until the screen is done.
     */
    private void hold(double degrees, int facing, Callable<Boolean> done) throws Exception {
        float half = (float) Math.sin(Math.toRadians(degrees * facing) / 2), cos = (float) Math.cos(Math.toRadians(degrees) / 2);
        float[] vector = facing > 0 ? new float[] {half, 0, 0} : new float[] {0, half, cos}; // turned round: 180 degrees about the vertical
        Screens.waitFor(() -> {
            for (int i = 0; i < 5; i++) {
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation).setValues(vector.clone()).build());
            }
            return done.call();
        });
    }
}
