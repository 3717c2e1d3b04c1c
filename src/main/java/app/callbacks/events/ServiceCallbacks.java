/*
 * Receives service lifecycle events: device status, connection changes, services ready and errors.
 */
package app.callbacks.events;

import app.protocol.DeviceInfoService;

public interface ServiceCallbacks {
    void onStatus(DeviceInfoService status);
    void onConnected();
    void onDisconnected();
    void onServicesReady();
    void onError();
}
