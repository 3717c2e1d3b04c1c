/*
 * Runs a firmware transfer as a state machine driven by StatusMessage replies. sendStartRequest
 * writes 0xF0 and waits. A reset frame then moves to waiting for the header, and an ack frame
 * sends a header with the chunk count. Each start frame asks for one chunk by index, an end frame
 * moves to awaiting completion, and a ping frame finishes. Two Handlers share the work: handler
 * runs the ResumeTask resend loop, and mainHandler holds the per-response TimeoutTask.
 */
package obvotor.thorley.com.fmbluetooth.devices;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.WriteListener;
import app.protocol.ChunkedReader;
import app.protocol.StatusMessage;
import app.util.log.Logger;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class FirmwareUpgrader implements WriteListener {
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the upgrader has to be
     * created on a thread that has one.
     */
    protected Handler handler = new Handler();
    private ChunkedReader image;
    protected UpgradeState state;
    private final Context context;
    private final BluetoothHost deviceHost;
    protected Handler mainHandler;
    UpgradeListener listener;

    public FirmwareUpgrader(Context context, InputStream image,
                                  BluetoothHost deviceHost, UpgradeListener upgradeListener) {
        this.context = context;
        this.deviceHost = deviceHost;
        this.listener = upgradeListener;
        this.state = UpgradeState.IDLE;
        mainHandler = new Handler(Looper.getMainLooper());
        setImageStream(image);
        if (!this.image.isLoaded())
            listener.onPacket(state);
    }

    public void cancel() {

        // Drops any pending response timeout and the start-request resend loop before sending the
        // reset frame.
        mainHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        resetDevice();
    }

    /**
     * Sends the start request now, then after 1000 ms starts ResumeTask, which repeats it every
     * second until a reset or ack frame arrives or cancel runs.
     */
    public void restart() {
        sendStartRequest();
        handler.postDelayed(new ResumeTask(this),1000);
    }

    public void setImageStream(InputStream image) {
        this.image = new ChunkedReader(image);
    }

    public void sendStartRequest() {
        state = UpgradeState.WAITING_READY_TO_START_UPGRADE_RESPONSE;
        ((FmBluetoothManager) deviceHost).writeData(context, new byte[]{(byte) 0xF0});
    }

    final void resetDevice() {
        state = UpgradeState.IDLE;
        ((FmBluetoothManager) deviceHost).writeData(context, new byte[]{(byte)0xFC,0});
    }

    public void handleResponse(StatusMessage response) {
        // Clearing the pending timeout first means each reply restarts the timeout window.
        mainHandler.removeCallbacksAndMessages(null);
        if (response.isResetFrame() && state == UpgradeState.WAITING_READY_TO_START_UPGRADE_RESPONSE) {
            Logger.getInstance().log("obvotor.thorley.com.fmbluetooth.devices.g",  "",
                    "GOT START RESPONSE WAITING FOR HEADER REQUEST" );
            state = UpgradeState.WAITING_FOR_HEADER_REQUEST;
            // stop resending the start request
            handler.removeCallbacksAndMessages(null);
        }
        else if (response.isAckFrame() && (state == UpgradeState.WAITING_FOR_HEADER_REQUEST
                || state == UpgradeState.IDLE || state == UpgradeState.FW_UPGRADE_COMPLETE ||
                state == UpgradeState.WAITING_FOR_FW_UPGRADE_COMPLETE)) {
            // Ack frames are also accepted in IDLE and in both completion states, so the device
            // can begin the block transfer again from those states.
            Logger.getInstance().log("obvotor.thorley.com.fmbluetooth.devices.g",  "",
                    "GOT HEADER REQUEST SENDING HEADER RESPONSE");
            // Send header response
            state = UpgradeState.TRANSFERRING_FW_IMAGE_BLOCKS;
            // stop resending the start request
            handler.removeCallbacksAndMessages(null);
            // The header is 0xFB, 0x01, then ByteUtils.highByte of the chunk count, then count &
            // 255; for 300 chunks the last byte is 44 (0x2C).
            byte[] payload = new byte[]{
                    (byte) 0xFB, 0x01, app.protocol.ByteUtils
                    .highByte(image.getChunkCount()), (byte)
                    (image.getChunkCount() & 255)
            };
            String headerDescription = "header request: " + app.protocol.ByteUtils.hex(payload);

            ((FmBluetoothManager) deviceHost).writeData(context, payload);
        } else if (response.isStartFrame() && state == UpgradeState.TRANSFERRING_FW_IMAGE_BLOCKS && response.getValue() < image.getChunkCount()) {
            // The loop only runs for i = 0, so each start frame gets exactly one chunk back. That
            // chunk is framed as 0xFD, highByte(index), index & 0xFF, then the chunk bytes.
            for(int i = 0; i < 1; i++) {
                if (response.getValue()+i < image.getChunkCount()) {
                    int currentOffset = response.getValue()+i;
                    byte[] chunk = image.getChunk(currentOffset);
                    List<Byte> bytebuf = new ArrayList<>();
                    bytebuf.add((byte) 0xFD);
                    bytebuf.add(app.protocol.ByteUtils.highByte(currentOffset));
                    bytebuf.add((byte) (currentOffset&0x000000ff));
                    for(byte element : chunk)
                        bytebuf.add(new Byte(element));
                    byte[] data = new byte[bytebuf.size()];
                    for(int j = 0; j < bytebuf.size(); j++)
                        data[j] = bytebuf.get(j).byteValue();
                    ((FmBluetoothManager) deviceHost).writeData(context, data);
                }
            }
            // Progress is reported only for indexes that are multiples of 10. For index 50 of 200
            // chunks it gives (51*100)/200 = 25 percent after integer division.
            if(response.getValue() % 10 == 0)
                listener.onProgress((response.getValue() + 1)*100/image.getChunkCount(), response.getValue() + 1);
        } else if (response.isEndFrame() && state == UpgradeState.TRANSFERRING_FW_IMAGE_BLOCKS) {
            state = UpgradeState.WAITING_FOR_FW_UPGRADE_COMPLETE;
            listener.onAwaitingCompletion();
        } else if (response.isPingFrame() && state == UpgradeState.WAITING_FOR_FW_UPGRADE_COMPLETE) {
            state = UpgradeState.FW_UPGRADE_COMPLETE;
            this.listener.onUpgradeComplete();
            return; // don't set response timeout
        } else {
            // Any frame that fits no state, including a chunk index at or beyond the chunk count,
            // aborts and resets the device.
            listener.onUpgradeAborted();
            resetDevice();
            return;
        }
        // 600000 ms is ten minutes without a reply before TimeoutTask aborts.
        mainHandler.postDelayed(new TimeoutTask(this), 600000);
    }

    public enum UpgradeState {
        IDLE,
        WAITING_READY_TO_START_UPGRADE_RESPONSE,
        WAITING_FOR_HEADER_REQUEST,
        TRANSFERRING_FW_IMAGE_BLOCKS,
        WAITING_FOR_FW_UPGRADE_COMPLETE,
        FW_UPGRADE_COMPLETE,
    }
}
