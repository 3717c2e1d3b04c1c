/*
 * Declares start, pause, stop and motion-detector binding callbacks for a control.
 */
package app.ui;

import app.device.sensor.MotionDetector;

public interface ControlCallbacks {
    public void start();
    public void bind(MotionDetector detector);
    public void pause();
    public void stop();
}
