/*
 * Watches device orientation through Android sensor events and tells ControlCallbacks when the
 * device settles, starts moving or turns away from a target heading. start registers either
 * rotation-vector or accelerometer-plus-magnetic sensors. onSensorChanged stores the latest values
 * and, while the state is not IDLE, copies them into 60-slot rolling histories. waitForSteadyState
 * and waitForMovement clear the histories and arm a one-shot test over 30 pitch readings that
 * returns to IDLE when it fires, while setTargetAngle arms a rotation check that stays active.
 * Latest values, histories, state and azimuth are shared fields changed on each sensor event.
 */
package app.device.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.ui.ControlCallbacks;

import javax.inject.Singleton;

import org.apache.commons.collections4.queue.CircularFifoQueue;

@Singleton
public class MotionDetector implements SensorEventListener {

    protected ControlCallbacks listener;
    protected CircularFifoQueue<float[]> accelerometerHistory;
    protected float[] accelerometerValues;
    private float azimuth;
    protected CircularFifoQueue<float[]> magneticHistory;
    protected float[] magneticValues;
    protected CircularFifoQueue<float[]> rotationHistory;
    protected float[] rotationVectorValues;
    private final SensorManager sensorManager;
    private float targetAngle;
    private int threshold;
    protected boolean useRotationVector;
    public State state;

    public enum State {
        IDLE,
        WAITING_FOR_MOVEMENT,
        WAITING_FOR_ROTATION,
        WAITING_FOR_STEADY_STATE
    }

    private boolean hasEnoughSamples() {
        // Either 30 rotation samples suffice, or 30 each of accelerometer and magnetic samples;
        // isSteady then reads from whichever history useRotationVector picks.
        return (this.accelerometerHistory.size() >= 30 && this.magneticHistory.size() >= 30) || this.rotationHistory.size() >= 30;
    }

    private void recordSample(CircularFifoQueue<float[]> history, float[] values) {
        boolean record;
        boolean z = false;
        if (this.state == State.WAITING_FOR_STEADY_STATE || this.state == State.WAITING_FOR_MOVEMENT || this.state == State.WAITING_FOR_ROTATION) {
            record = true;
        } else {
            record = false;
        }
        if (record) {
            // Cloned so later changes to the event's array do not alter stored samples.
            history.add(values.clone());
            if (this.state == State.WAITING_FOR_STEADY_STATE) {
                // Either outcome of isSteady removes the samples it read, so after a failed test
                // the next check waits until the history holds 30 again; the movement branch below
                // works the same way but fires pause.
                if (hasEnoughSamples() && isSteady()) {
                    this.state = State.IDLE;
                    clearHistories();
                    if (this.listener != null) {
                        this.listener.start();
                    }
                }
            } else if (this.state == State.WAITING_FOR_MOVEMENT) {
                if (hasEnoughSamples() && !isSteady()) {
                    this.state = State.IDLE;
                    clearHistories();
                    if (this.listener != null) {
                        this.listener.pause();
                    }
                }
            } else if (this.state == State.WAITING_FOR_ROTATION) {
                computePitch();
                // Circular distance between target and azimuth: target 10 and azimuth -35 give 45,
                // at least 40, so stop is called; target 350 and azimuth -20 give 370 mod 360 =
                // 10, so nothing happens. The state stays WAITING_FOR_ROTATION, so stop repeats on
                // every sample while the device stays turned away.
                float diff = Math.abs(this.targetAngle - this.azimuth) % 360.0f;
                if (Math.min(diff, 360.0f - diff) >= 40.0f) {
                    z = true;
                }
                if (z && this.listener != null) {
                    this.listener.stop();
                }
            }
        }
    }

    private float getNoiseThreshold() {
        // Allowed pitch spread in degrees: threshold 0 gives 0.5, and waitForMovement(10) gives
        // 1.5. waitForSteadyState keeps whatever threshold was set last.
        return (((float) this.threshold) * 0.1f) + 0.5f;
    }

    public float getAzimuth() {
        computePitch();
        return this.azimuth;
    }

    private boolean isSteady() {
        double basis;
        int i;
        if (this.useRotationVector) {
            // Each later pitch must stay within getNoiseThreshold degrees of the first polled
            // pitch, or the test fails at once.
            basis = computeAngle(null, null, this.rotationHistory.poll());
            for (i = 0; i < 29; i++) {
                if (Math.abs(computeAngle(null, null, this.rotationHistory.poll()) - basis) > getNoiseThreshold()) {
                    return false;
                }
            }
        } else {
            basis = computeAngle(this.accelerometerHistory.poll(), this.magneticHistory.poll(), null);
            for (i = 0; i < 29; i++) {
                if (Math.abs(computeAngle(this.accelerometerHistory.poll(), this.magneticHistory.poll(), null) - basis) > getNoiseThreshold()) {
                    return false;
                }
            }
        }
        return true;
    }

    // Returns the pitch in degrees and updates the azimuth; -5000 when no orientation is available
    private double computeAngle(float[] gravity, float[] geomagnetic, float[] rotationVector) {
        if (!hasSensorData()) {
            return -5000.0d;
        }
        boolean success;
        float[] inR = new float[9];
        if (!this.useRotationVector) {
            // getRotationMatrix returns false when it cannot build a matrix, which leads to the
            // -5000 result below.
            success = SensorManager.getRotationMatrix(inR, new float[9], gravity, geomagnetic);
        } else {
            if (rotationVector == null) {
                // Rotation-vector mode without rotation data falls back to accelerometer and
                // magnetic sensors for all later samples.
                registerSensor(1);
                registerSensor(2);
                this.useRotationVector = false;
            }
            if (rotationVector != null) {
                SensorManager.getRotationMatrixFromVector(inR, rotationVector);
            }
            success = true;
        }
        if (success) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(inR, orientation);
            float yAngleRaw = orientation[1];
            // getOrientation gives radians; index 0 is azimuth and index 1 is pitch, each
            // converted to degrees by 180/π.
            double d = (double) (orientation[0] * 180.0f);
            Double.isNaN(d);
            this.azimuth = (float) (d / 3.141592653589793d);
            double d2 = (double) (yAngleRaw * 180.0f);
            Double.isNaN(d2);
            return d2 / 3.141592653589793d;
        }
        return -5000.0d;
    }

    public void onSensorChanged(SensorEvent event) {
        if (hasSensorData() && this.listener != null) {
            // bind is called on every event once orientation data exists, not only on the first.
            this.listener.bind(this);
        }
        switch (event.sensor.getType()) {
            case 1:
                this.accelerometerValues = event.values;
                recordSample(this.accelerometerHistory, this.accelerometerValues);
                return;
            case 2:
                this.magneticValues = event.values;
                recordSample(this.magneticHistory, this.magneticValues);
                return;
            case 11:
                this.rotationVectorValues = event.values;
                recordSample(this.rotationHistory, this.rotationVectorValues);
                return;
            default:
                return;
        }
    }

    public double computePitch() {
        return computeAngle(this.accelerometerValues, this.magneticValues, this.rotationVectorValues);
    }

    public MotionDetector(Context context, ControlCallbacks listener) {
        this.threshold = 0;
        this.listener = listener;
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.accelerometerHistory = new CircularFifoQueue<>(60);
        this.magneticHistory = new CircularFifoQueue<>(60);
        this.rotationHistory = new CircularFifoQueue<>(60);
        this.state = State.IDLE;
    }

    public void start() {
        // Both types must register for rotation-vector mode; if 11 registers but 9 does not, type
        // 11 stays registered alongside 1 and 2. Type 9 events reach the default branch of
        // onSensorChanged and are not stored.
        if (registerSensor(11) && registerSensor(9)) {
            this.useRotationVector = true;
            return;
        }
        registerSensor(1);
        registerSensor(2);
    }

    public void stop() {
        // Unregisters every sensor registered for this listener; state and histories are kept.
        this.sensorManager.unregisterListener(this);
    }

    // Sampling period in microseconds (about 60 Hz)
    private boolean registerSensor(int type) {
        // registerListener returns false when the sensor cannot be registered, e.g. when
        // getDefaultSensor finds none.
        return this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(type), 16666);
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void clearHistories() {
        this.magneticHistory.clear();
        this.accelerometerHistory.clear();
        this.rotationHistory.clear();
    }

    public void setListener(ControlCallbacks listener) {
        this.listener = listener;
    }

    public void waitForSteadyState() {
        clearHistories();
        this.state = State.WAITING_FOR_STEADY_STATE;
    }

    public void waitForMovement(int threshold) {
        clearHistories();
        this.threshold = threshold;
        this.state = State.WAITING_FOR_MOVEMENT;
    }

    public void setTargetAngle(float degrees) {
        this.targetAngle = degrees;
        this.state = State.WAITING_FOR_ROTATION;
    }

    protected boolean hasSensorData() {
        return this.rotationVectorValues != null || (this.accelerometerValues != null && this.magneticValues != null);
    }
}
