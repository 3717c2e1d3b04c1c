package obvotor.thorley.androidroo.notifiers;

import app.protocol.DeviceState;

/**
 * Basic response callback definition
 */
public interface ResponseCallback {

    /**
     * Response for the basic device state
     *
     * @param deviceCallback basic device state
     */
    void onResponse(final DeviceState deviceCallback);
}
