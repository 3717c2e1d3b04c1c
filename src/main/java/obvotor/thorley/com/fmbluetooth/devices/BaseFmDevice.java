/*
 * Base for a connected device: it holds the Bluetooth host, a MessageDispatcher, a CommandWriter,
 * and, once requested, a FirmwareUpgrader and a PacketLogger. The constructor registers the device
 * as the host's data listener, so received bytes arrive through handle(byte[]). That method does
 * nothing here, and subclasses override it. Outgoing traffic goes either through the CommandWriter
 * or straight to the host's writeData. Each upgrade call builds a fresh upgrader and sets it as
 * the dispatcher's status listener before starting it.
 */
package obvotor.thorley.com.fmbluetooth.devices;

import android.content.Context;

import app.callbacks.DataHandler;
import app.callbacks.PacketHandler;
import app.callbacks.ReadListener;
import app.logging.PacketLogger;
import app.protocol.DataEvent;
import app.protocol.DefaultBytesProvider;
import app.protocol.MessageDispatcher;
import app.protocol.NotifyEvent;
import app.protocol.messages.LogRecordInfo;
import app.sender.CommandWriter;
import obvotor.thorley.androidroo.core.controllers.FmProductDataLoggingController;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

@SuppressWarnings("SameParameterValue")
public abstract class BaseFmDevice implements ReadListener, Serializable, DataHandler {
    protected PacketLogger logger;
    /**
     * Only StatusDevice updates these. ackCount goes up once per write and down once per mode-A
     * reply, and statusCount counts mode-S frames skipped while acks are pending.
     */
    protected int ackCount, statusCount;
    protected BluetoothHost deviceHost;
    private Context context;
    protected CommandWriter requestSender;
    protected MessageDispatcher packetSender;
    protected FirmwareUpgrader upgrader;
    protected PacketHandler dataListener;

    public void requestStatus() {
        requestSender.sendPacket(new DefaultBytesProvider());
    }

    public void onConnected() { }

    /**
     * A new upgrader replaces any earlier one on every call, and cancelUpgrade and
     * setFirmwareStream only reach the newest one.
     */
    public void startUpgrade(UpgradeListener listener, InputStream firmware) {
        upgrader = new FirmwareUpgrader(context, firmware, deviceHost, listener);

        packetSender.setStatusListener(upgrader);
        if (upgrader != null)
            upgrader.sendStartRequest();
    }

    /**
     * Frames are routed by their first byte: 0xC0 becomes a DataEvent and 0xC1 a NotifyEvent. Null
     * or empty data, any other first byte, or a missing listener drops the frame.
     */
    public void dispatchData(byte[] data) {
        if(dataListener == null)
            return;
        if(data != null && data.length > 0 && data[0] == (byte) 0xC0)
            dataListener.handle(new DataEvent(data));
        else if(data != null && data.length > 0 && data[0] == (byte) 0xC1)
            dataListener.handle(new NotifyEvent(data));
    }

    public void restartUpgrade(UpgradeListener listener, InputStream firmware) {
        upgrader = new FirmwareUpgrader(context, firmware, deviceHost, listener);
        packetSender.setStatusListener(upgrader);
        if (upgrader != null)
            upgrader.restart();
    }

    /**
     * deviceHost is cast to FmBluetoothManager here, so any other BluetoothHost implementation
     * throws ClassCastException.
     */
    protected BaseFmDevice(Context context, BluetoothHost deviceHost) {
        this.context = context;
        this.deviceHost = deviceHost;
        ((FmBluetoothManager)this.deviceHost).setDataListener(this);
        packetSender = new MessageDispatcher(this, null);
        requestSender = new CommandWriter(deviceHost, context);
    }

    public void cancelUpgrade() {
        if(upgrader != null)
            upgrader.cancel();
    }

    public void setDataListener(PacketHandler dataListener) {
        this.dataListener = dataListener;
    }

    public void startLogging(FmProductDataLoggingController provider) {
        // Logging gets its own CommandWriter and receives the dispatcher's log frames (0xD0..0xD2).
        logger = new PacketLogger(context,provider,new CommandWriter(deviceHost, context));
        packetSender.setDataListener(logger);
        logger.requestLogTypes();
    }

    public void setFirmwareStream(InputStream firmwareStream) {
        if(upgrader != null)
            upgrader.setImageStream(firmwareStream);
    }

    public void sendDateTime(Date dateTime) {
        final DataEvent message = new DataEvent(dateTime);
        ((FmBluetoothManager) deviceHost).writeData(context, message.toBytes());
    }

    /**
     * Needs startLogging to have run first, because logger is only assigned there.
     */
    public void sendLogEntries(List<LogRecordInfo> entries) {
        logger.queueRanges(entries);
    }

    @Override
    public void handle(byte[] data) { }

    public Context getContext() {
        return context;
    }
}
