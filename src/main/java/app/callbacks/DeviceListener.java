package app.callbacks;

import app.protocol.DeviceInfoService;

/**
 * What the link's broadcast receiver tells the manager: adapter state, link down, connected,
 * disconnected and the device information read after connecting.
 */
public interface DeviceListener {
    void handleBluetoothState(int state);
    void onLinkDisabled();
    void onConnected();
    void onDisconnected();
    void onFirmwareVersionReceived(DeviceInfoService deviceInfo);
}
