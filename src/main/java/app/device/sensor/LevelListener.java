/*
 * Receives the server's Unix timestamp from ServerTimeFetcher on success.
 */
package app.device.sensor;

public interface LevelListener {

    public void onLevel(int timestamp);

}
