/*
 * Sends typed command messages through its own CommandWriter and decodes incoming frames with
 * Message type checks. Decoded messages, or connect, disconnect and data requests, go to a
 * BluetoothCommands listener. Some incoming types are answered at once: a type-2 value is echoed
 * back, and a type-4 message is sent back as received.
 */
package obvotor.thorley.com.fmbluetooth.devices;

import android.content.Context;

import app.callbacks.BluetoothCommands;
import app.protocol.BytePayloadMessage;
import app.protocol.ByteValueMessage;
import app.protocol.DeviceSettings;
import app.protocol.HexPayload;
import app.protocol.Message;
import app.protocol.MessageDispatcher;
import app.protocol.ParamMessage;
import app.protocol.PingMessage;
import app.protocol.QueryMessage;
import app.protocol.SetpointMessage;
import app.protocol.UnsignedValueMessage;
import app.sender.CommandWriter;

@SuppressWarnings("SameParameterValue")
public class ControlDevice extends BaseFmDevice {
    protected BluetoothCommands listener;
    protected CommandWriter commandSender;
    protected int lastValue;

    public void sendByteCommand(byte data) {
        commandSender.sendPacket(new BytePayloadMessage(data));
    }

    public void sendFloatCommand(float data) {
        commandSender.sendPacket(new SetpointMessage(data));
    }

    public void sendIntCommand(int command) {
        commandSender.sendPacket(new ParamMessage(command));
    }

    /**
     * Swapping the listener also rebuilds the dispatcher and registers this device again as the
     * host's data listener.
     */
    public void setListener(BluetoothCommands listener) {
        this.listener = listener;
        packetSender = new MessageDispatcher(this, null);
        ((FmBluetoothManager) deviceHost).setDataListener(this);
    }

    @Override
    public void handle(HexPayload data) {
        if(listener == null)
            return;
        listener.onText(data.toHexString());
    }

    /**
     * The type checks run in this order and the first match wins. When no listener is set, every
     * frame is dropped, including the ones that would otherwise be answered.
     */
    @Override
    public void handle(byte[] data) {
        if(listener == null)
            return;
        if (Message.isType2(data)) {
            ByteValueMessage response = new ByteValueMessage(data);
            lastValue = response.getValue();
            listener.send(response);
            // The reply is a new ByteValueMessage carrying the same value that was just stored in
            // lastValue.
            commandSender.sendPacket(new ByteValueMessage(response.getValue()));
        } else if(Message.isType8(data)) {
            DeviceSettings message = new DeviceSettings(data);
            listener.send(message);
        } else if (Message.isType3(data)) {
            ParamMessage response = new ParamMessage(data);
            listener.send(response);
        } else if (Message.isType4(data)) {
            UnsignedValueMessage message = new UnsignedValueMessage(data);
            int value = message.getValue();
            commandSender.sendPacket(message);
        } else if (Message.isType5(data)) {
            SetpointMessage response = new SetpointMessage(data);
            listener.disconnect();
        } else if (Message.isType9(data)) {
            listener.requestData();
        } else if (Message.isType14(data)) {
            listener.connect();
        }
    }

    public ControlDevice(Context context, BluetoothHost deviceHost,
                         BluetoothCommands listener) {
        super(context, deviceHost);
        this.listener = listener;
        commandSender = new CommandWriter(deviceHost, context);
    }

    public void requestState() {
        commandSender.sendPacket(new PingMessage());
    }

    public void requestMode() {
        commandSender.sendPacket(new QueryMessage());
    }

    public void powerOff(){
        commandSender.sendPacket(new PowerOffPacket());
    }
}
