/*
 * Routes each incoming byte array to one listener by its first byte. It tries status codes first,
 * then 0xD0 to 0xD2, then 0xC0 to 0xC1, then 0xB0 and 0x50 payloads, and otherwise hands the raw
 * array to the DataHandler. Listeners are stored as interfaces but called through casts to
 * concrete classes, so the objects supplied must be of those classes. Null or empty arrays are
 * ignored.
 */
package app.protocol;

import app.callbacks.DataHandler;
import app.callbacks.LogListener;
import app.callbacks.WriteListener;
import app.logging.PacketLogger;
import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.FirmwareUpgrader;

public class MessageDispatcher {
    private DataHandler frameListener;

    protected LogListener dataListener;
    private WriteListener statusListener;

    public MessageDispatcher(DataHandler listener, WriteListener statusListener) {
        frameListener = listener;
        this.statusListener = statusListener;
    }

    public void setDataListener(LogListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setStatusListener(WriteListener statusListener) {
        this.statusListener = statusListener;
    }

    public void dispatch(byte[] message) {
        if ((message != null) && (message.length > 0)) {
            // Checked first, so a frame starting 0xF0 or 0xFA to 0xFF never reaches the other
            // listeners.
            boolean isStatus = (message.length > 0 && ((message[0] == (byte) 0xF0) || // reset
                    (message[0] == (byte) 0xFB) || // ack
                    (message[0] == (byte) 0xFC) ||
                    (message[0] == (byte) 0xFD) || // start
                    (message[0] == (byte) 0xFE) ||
                    (message[0] == (byte) 0xFA) ||// end
                    (message[0] == (byte) 0xFF))) // ping
                    ;

            if (isStatus) {
                // With no status listener the frame is dropped rather than passed on.
                if (statusListener != null) {
                    StatusMessage statusMessage = new StatusMessage(message);
                    ((FirmwareUpgrader) statusListener).handleResponse(statusMessage);
                }
            } else {
                boolean isCrashLog = (message.length > 0 && (message[0] == (byte) 0xD2 || message[0] == (byte) 0xD1 || message[0] == (byte) 0xD0));
                if (isCrashLog) {
                    // Frames starting 0xD0, 0xD1 or 0xD2 go to dataListener, which must be a
                    // PacketLogger; they are dropped when it is unset.
                    if (dataListener != null) {
                        ((PacketLogger) dataListener).receive(message);
                    }
                } else {
                    // Comparison is on signed bytes: 0xC0 and 0xC1 are -64 and -63, so only those
                    // two lead bytes match.
                    boolean isChunk = (message.length > 0 && (message[0] >= (byte) 0xC0 && message[0] <= (byte) 0xC1));
                    if (isChunk) {
                        if (frameListener != null) {
                            ((BaseFmDevice) frameListener).dispatchData(message);
                        }
                    } else {
                        // The remaining branches call frameListener without a null check, so it
                        // must be set before such frames arrive.
                        boolean isType9Response = (message.length >= 8 && message[0] == (byte) 0xB0);
                        if (isType9Response) {
                            frameListener.handle(new HexPayload(message));
                        } else {
                            boolean isType8Response = (message.length >= 7 && message[0] == (byte) 0x50);
                            if (isType8Response) {
                                frameListener.handle(new MacAddressPayload(message));
                            } else {
                                boolean isV1Type8Response = (message.length >= 7 && message[0] == (byte) 0x50);
                                if (isV1Type8Response) {
                                    frameListener.handle(new DeviceAddressPayload(message));
                                } else {
                                    // Reached by every other lead byte, and also by 0xB0 frames
                                    // under eight bytes and 0x50 frames under seven.
                                    frameListener.handle(message);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
