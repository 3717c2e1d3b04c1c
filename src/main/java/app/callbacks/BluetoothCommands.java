/*
 * Declares the commands a Bluetooth link accepts: sending three message kinds, connecting,
 * disconnecting, requesting data, and receiving text.
 */
package app.callbacks;

import app.callbacks.events.TextListener;
import app.protocol.ByteValueMessage;
import app.protocol.DeviceSettings;
import app.protocol.ParamMessage;

public interface BluetoothCommands extends TextListener {
    void send(ByteValueMessage message);
    void send(ParamMessage message);
    void send(DeviceSettings settings);
    void disconnect();
    void connect();
    void requestData();
}
