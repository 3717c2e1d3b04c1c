package obvotor.thorley.androidroo.notifiers;

import app.protocol.ExtendedDeviceState;

/**
 * Extended response callback definition
 */
public interface DataCallback {

    /**
     * Response for the extended device state
     *
     * @param deviceCallback extended device state
     */
    void onData(final ExtendedDeviceState deviceCallback);
}
