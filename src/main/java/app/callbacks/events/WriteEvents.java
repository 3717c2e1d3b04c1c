package app.callbacks.events;

import app.protocol.DeviceState;
import app.protocol.HexPayload;

/**
 * Same shape as ReadEvents, but typed with DeviceState instead of ExtendedDeviceState.
 */
public interface WriteEvents {
    void onPacket(HexPayload buffer);
    void onWrite(DeviceState state, boolean isActive);
    void onRead(DeviceState state, boolean isActive);
    void onOffset(int offset);
}
