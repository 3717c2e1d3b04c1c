/*
 * Feeds rotation vector readings through Robolectric's sensor shadow into a MotionDetector and
 * checks what it reports to its ControlCallbacks listener. While the detector waits for steady
 * state, a run of equal readings leads to start, and the pitch can then be read. While it waits
 * for movement, one differing reading leads to pause.
 */
package app.device.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.ui.ControlCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The phone's tilt as the car seat's vehicle-level screens read it: steady, moved, and the pitch. */
@RunWith(RobolectricTestRunner.class)
public class MotionDetectorTest {

    private final List<String> seen = new ArrayList<>();
    /**
     * Each callback appends a word, so the list shows which callbacks fired and in what order;
     * stop would add "rotated", which neither check expects.
     */
    private final ControlCallbacks screen = new ControlCallbacks() {
        public void start() { seen.add("steady"); }
        public void bind(MotionDetector detector) { }
        public void pause() { seen.add("moved"); }
        public void stop() { seen.add("rotated"); }
    };

    /** The phone lying tilted forward by the given degrees, as the rotation vector sensor reports it. */
    private static void tilt(ShadowSensorManager sensors, Sensor rotation, double degrees) {
        // A tilt of θ about the x axis is the unit quaternion (sin θ/2, 0, 0, cos θ/2); for 3
        // degrees, half is about 0.0262 rad, which gives roughly (0.0262, 0, 0, 0.9997).
        double half = Math.toRadians(degrees) / 2;
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(rotation).setValues(new float[]{(float) Math.sin(half), 0, 0, (float) Math.cos(half)}).build());
    }

    @Test
    public void reportsTheTiltOnceSteadyAndAnyMovementAfter() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        sensors.addSensor(rotation);
        // A gravity sensor is registered as well, although the test never sends it an event.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY));
        MotionDetector detector = new MotionDetector(context, null);
        detector.start();
        // The listener is set after start but before any reading is sent, so every report is
        // recorded.
        detector.setListener(screen);

        detector.waitForSteadyState();
        // Thirty identical 3-degree readings produce exactly one start call, and computePitch then
        // gives 3 degrees in magnitude within 0.01.
        for (int i = 0; i < 30; i++) tilt(sensors, rotation, 3);
        assertEquals(List.of("steady"), seen);
        assertEquals(3, Math.abs(detector.computePitch()), 0.01);

        detector.waitForMovement(0);
        for (int i = 0; i < 29; i++) tilt(sensors, rotation, 3);
        // The first twenty-nine readings match the steady tilt, so only this 6-degree reading can
        // be what leads to pause.
        tilt(sensors, rotation, 6);
        assertEquals(List.of("steady", "moved"), seen);
    }
}
