/*
 * Receives read-side events: raw packets, write and read results for an ExtendedDeviceState with
 * an active flag, and offsets.
 */
package app.callbacks.events;

import app.protocol.ExtendedDeviceState;
import app.protocol.HexPayload;

public interface ReadEvents {
    void onPacket(HexPayload buffer);
    void onWrite(ExtendedDeviceState state, boolean isActive);
    void onRead(ExtendedDeviceState state, boolean isActive);
    void onOffset(int offset);
}
