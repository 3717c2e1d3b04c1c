/*
 * Receives status-flag messages, and settings with a flag telling whether each one changed, plus
 * text.
 */
package app.callbacks.events;

import app.protocol.DeviceSettings2;
import app.protocol.commands.settings.StatusFlagsMessage;

public interface PayloadEvents extends TextListener {
    void onPayload(StatusFlagsMessage message);
    void onSetting(DeviceSettings2 setting, boolean wasChanged);
}
