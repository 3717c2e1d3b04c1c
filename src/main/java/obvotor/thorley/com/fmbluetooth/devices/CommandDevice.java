/*
 * Keeps a local ExtendedDeviceState model of the device and turns setter calls into three-byte 'C'
 * command frames written through the FmBluetoothManager host. Each setter compares the requested
 * value with the model, updates the model, sends one frame per changed field, and then calls
 * commitSettings so the listener sees the expected state. Every frame sent raises ackCount, and
 * handle() lowers it on each ack packet. Status packets are ignored while acks are pending, so a
 * device report replaces the model only after the command stream has settled.
 */
package obvotor.thorley.com.fmbluetooth.devices;

import android.content.Context;

import app.callbacks.DataHandler;
import app.callbacks.ReadListener;
import app.callbacks.events.ReadEvents;
import app.callbacks.events.StateEvents;
import app.util.log.Logger;
import app.protocol.ExtendedDeviceState;
import app.protocol.HexPayload;
import app.protocol.MessageDispatcher;

import java.io.Serializable;

public class CommandDevice extends BaseFmDevice implements StateEvents, ReadListener, Serializable, DataHandler {
    private static final String TAG = CommandDevice.class.getSimpleName();
    /**
     * Edited in place by the setters, and replaced as a whole by applySettings when a settled
     * device report differs from it.
     */
    protected ExtendedDeviceState settings;
    /**
     * Snapshot taken when setEnabledFor powers off with a serial number, and replayed on the next
     * power-on with one; null until then.
     */
    protected ExtendedDeviceState savedSettings;
    protected ReadEvents listener;
    /**
     * Set only by setActive2, cleared by setStatus, and returned by isReady.
     */
    private boolean active;


    public CommandDevice(Context context, BluetoothHost deviceHost, ReadEvents listener) {
        super(context, deviceHost);
        // This check runs after super(), so the base constructor has already run before a null
        // argument throws.
        if (context == null || deviceHost == null || listener == null) {
            throw new NullPointerException();
        }
        this.listener = listener;
        // Seeds the model with a fixed 14-byte frame so the setters have values to compare before
        // the first device report arrives.
        settings = new ExtendedDeviceState(new byte[]{(byte) 'S', 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    /**
     * Builds the frame 'C', command, value. The value is narrowed to a byte, so 300 is sent as 44.
     * Each call counts one expected ack.
     */
    protected void sendCommand(byte command, byte value) {
        ackCount++;
        ((FmBluetoothManager) deviceHost).writeData(getContext(), new byte[]{(byte) 'C', command, value});
    }

    protected void sendPacket(byte[] packet) {
        ackCount++;
        ((FmBluetoothManager) deviceHost).writeData(getContext(), packet);
    }

    @Override
    public void requestStatus() {
        // This is a two-byte frame, but it still counts one expected ack like any other write.
        sendPacket(new byte[]{(byte) 'C', (byte) 9});
    }

    /**
     * The listener gets a clone, so its edits cannot touch the model, while the model keeps the
     * received object itself. A positive error code is reported first. onWrite and the log fire
     * only when the report differs from the model, but onRead fires every time.
     */
    protected void applySettings(ExtendedDeviceState event) {
        ExtendedDeviceState state = (ExtendedDeviceState) event.clone();
        if(state.getErrorCode() > 0){
            listener.onOffset(state.getErrorCode());
        }
        if (!settings.equals(event)) {
            settings = event;
            listener.onWrite(state, true);
            logSettings(this.settings, "RECEIVED");
        }
        listener.onRead(state, true);
    }


    @Override
    public void handle(byte[] event) {
        ExtendedDeviceState state = new ExtendedDeviceState(event);
        // Status packets are applied only when no acks are pending. Example: a lost ack leaves
        // ackCount at 1; statuses one to six raise statusCount to 6, and the seventh trips the
        // reset below, drops ackCount to 0 and is applied.
        if (state.isModeS()) {
            // In the case where the ack flow gets out of whack, reset it.
            if (statusCount > 5 || ackCount < 0) {
                ackCount = 0;
                Logger.getInstance().log(TAG,"4moms BTLE Lib: ", " Resetting expectedAckCount..." + ackCount);
            }
            // Keep track of status payloads in case some interleaved ACK payloads
            // never arrive
            if (ackCount > 0) {
                statusCount++;
                Logger.getInstance().log(TAG,"4moms BTLE Lib: ", " statusesReceivedPriorToAckPacketCount: " + statusCount);
            } else {
                statusCount = 0;
                applySettings(state);
            }
        } else if (state.isModeA()) {
            // If we've reached 0 for the expectedAckCount, apply latest
            // settings to ourself and reset statusesReceivedPriorToAckPacketCount
            ackCount--;
            statusCount = 0;
            logSettings(this.settings, "ACK: expectedAckCount = " + ackCount);
            // Example: setIndex from speed 0 to 3 sends three frames, so ackCount becomes 3 and
            // only the third ack's state is applied. An extra ack that drives ackCount to -1 is
            // also applied, and the next status resets the count.
            if (ackCount <= 0) {
                applySettings(state);
            }
        }
    }

    private void logSettings(ExtendedDeviceState e, String action) {
        Logger l = Logger.getInstance();
        l.logSection(TAG, "4moms BTLE Lib: "+" Rx/Tx:");
        l.log(TAG, "4moms BTLE Lib:  Rx/Tx:", action);
        l.log(TAG, "4moms BTLE Lib:  Rx/Tx:", "PoweredOn: " + e.isPower());
        l.log(TAG, "4moms BTLE Lib:  Rx/Tx:", "Sound: " + e.getSound() + ", Is On: " + e.isSoundPlaying() + ", Volume: " + e.getVolume());
        l.log(TAG, "4moms BTLE Lib:  Rx/Tx:", "Motion: " + e.getMotion() + ", Is On: " + e.isMotionPlaying() + ", Speed: " + e.getSpeed());
        l.log(TAG, "4moms BTLE Lib:  Rx/Tx:", "CountDownTimer: " + e.getCountDownTimer() + ", User Timer Is On: " + e.isUserTimerOn());
        l.log(TAG, "4moms BTLE Lib:  Rx/Tx:", "Vibration: " + e.getVibration());
        l.logSection(TAG, "4moms BTLE Lib:  Rx/Tx:");
    }

    /**
     * Writes level to the model's countdown timer and sends command 10 only on a change; the
     * listener is notified either way.
     */
    public void setVolume(int level) {
        boolean dirty = false;
        if (settings.getCountDownTimer() != level) {
            settings.setCountDownTimer(level);
            sendCommand((byte) 10, (byte) level);
            dirty = true;
        }

        commitSettings(settings, dirty);
    }

    @Override
    public void setStatus(int value, boolean isOn) {
        // Any setStatus call clears the ready flag that setActive2 sets.
        if(active){
            active = !active;
        }
        boolean motionIsPlaying = settings.isMotionPlaying();
        boolean dirty = false;
        // Starting motion at speed 0 first raises the speed to 1, so the frames go out as speed,
        // motion, then play state, which means up to three acks are expected.
        if (isOn && settings.getSpeed() == 0) {
            settings.setSpeed(1);
            sendCommand((byte) 6, (byte) 1);
            dirty = true;
        }
        if (settings.getMotion() != value) {
            settings.setMotion(value);
            sendCommand((byte) 4, (byte) value);
            dirty = true;
        }
        if (motionIsPlaying != isOn) {
            settings.setMotionPlaying(isOn);
            sendCommand((byte) 2, (byte) (isOn ? 1 : 0));
            dirty = true;
        }
        commitSettings(settings, dirty);
    }

    /**
     * Swaps in the new listener and a fresh MessageDispatcher, then registers this object with the
     * host for incoming data.
     */
    public void attachListener(ReadEvents listener){
        this.listener = listener;
        packetSender = new MessageDispatcher(this, null);
        ((FmBluetoothManager)deviceHost).setDataListener(this);
    }

    @Override
    public void handle(HexPayload payload) {
        listener.onPacket(payload);
    }

    /**
     * Hands the live model, not a copy, to the listener with a false flag. onRead fires always;
     * onWrite and the SENT log fire only when dirty.
     */
    protected void commitSettings(ExtendedDeviceState settings, Boolean dirty) {
        listener.onRead(settings, false);
        if (dirty) {
            listener.onWrite(settings, false);
            logSettings(settings, "SENT");
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        boolean soundIsPlaying = settings.isSoundPlaying();
        int volume = settings.getSound();
        boolean dirty = false;
        // Play state is stored even when it has not changed. On a change, the volume is forced to
        // 1 before the sound on/off frame is sent.
        settings.setSoundPlaying(enabled);
        if (soundIsPlaying != enabled) {
            settings.setVolume(1);
            sendCommand((byte) 7, (byte) 1);
            sendCommand((byte) 3, (byte) (enabled ? 1 : 0));
            dirty = true;
        }

        commitSettings(settings, dirty);
    }

    @Override
    public void setEnabledFor(boolean enabled, String serialNumber){
        boolean currentState = settings.isPower();

        if (currentState != enabled) {
            settings.setPower(enabled);
            sendCommand((byte) 1, (byte) (enabled ? 1 : 0));
            // Without a serial number, only the power frame is sent. Powering off takes the
            // snapshot after setPower, so it holds power off. Powering on with a snapshot replays
            // motion, motion play state and sound, forces speed to 1 and sound playing to off, and
            // sends five more frames.
            if(serialNumber != null){
                if(!enabled){
                    savedSettings = (ExtendedDeviceState) settings.clone();
                }else{
                    if(savedSettings != null){
                        settings.setMotion(savedSettings.getMotion());
                        sendCommand((byte) 4, (byte) savedSettings.getMotion());
                        settings.setMotionPlaying(savedSettings.isMotionPlaying());
                        sendCommand((byte) 2, (byte) (savedSettings.isMotionPlaying()? 1 : 0));
                        settings.setSpeed(1);
                        sendCommand((byte) 6, (byte) (1));
                        settings.setSound(savedSettings.getSound());
                        sendCommand((byte) 5, (byte) (savedSettings.getSound()));
                        settings.setSoundPlaying(false);
                        sendCommand((byte) 3, (byte) (0));
                    }
                }
            }
            // Dirty whenever the power changed, whatever else was or was not sent.
            commitSettings(settings, true);
        }else{
            commitSettings(settings, false);
        }
    }

    /**
     * Stores the value as the model's vibration and sends command 11 only on a change.
     */
    public void setTimer(int value) {
        boolean dirty = false;

        if (settings.getVibration() != value) {
            settings.setVibration(value);
            sendCommand((byte) 11, (byte) value);
            dirty = true;
        }

        commitSettings(settings, dirty);
    }

    @Override
    public void setMode(int value, boolean isRunning) {
        boolean currentlyRunning = settings.isSoundPlaying();
        int mode = settings.getSound();
        boolean dirty = false;

        // Sound and play state are written to the model before the comparisons, so the listener
        // sees them even when no frame goes out.
        settings.setSound(value);
        settings.setSoundPlaying(isRunning);

        // On a play-state change, the volume is reset to 1 and sent first, so the frames go out as
        // commands 7, 5, 3.
        if ((currentlyRunning && !isRunning) ||
                (!currentlyRunning && isRunning)) {
            settings.setVolume(1);
            sendCommand((byte) 7, (byte) 1);
        }

        if (mode != value) {
            sendCommand((byte) 5, (byte) value);
            dirty = true;
        }

        if (currentlyRunning != isRunning) {
            sendCommand((byte) 3, (byte) (isRunning ? 1 : 0));
            dirty = true;
        }

        commitSettings(settings, dirty);
    }

    @Override
    public void setActive(boolean isActive) {
        boolean isPlaying = settings.isMotionPlaying();
        boolean dirty = false;

        if (isPlaying != isActive) {
            settings.setMotionPlaying(isActive);
            sendCommand((byte) 2, (byte) (isActive ? 1 : 0));
            dirty = true;
        }

        commitSettings(settings, dirty);
    }

    /**
     * The only way to set the flag that isReady returns.
     */
    public void setActive2(boolean isActive) {
        this.active = isActive;
    }

    @Override
    public void setLevel(int value) {
        int level = settings.getVolume();
        boolean dirty = false;

        // Volume goes out as command 7 only on a change; commitSettings runs either way.
        if (level != value) {
            settings.setVolume(value);
            sendCommand((byte) 7, (byte) value);
            dirty = true;
        }

        commitSettings(settings, dirty);
    }

    @Override
    public void setIndex(int value) {
        int speed = settings.getSpeed();
        boolean dirty = false;

        if (speed != value) {
            settings.setSpeed(value);
            sendCommand((byte) 6, (byte) value);
            dirty = true;
        }

        // Leaving speed 0 also resends the stored motion and starts it, so going from 0 to 3 sends
        // commands 6, 4 and 2.
        if (!(value == 0) && speed == 0) {
            sendCommand((byte) 4, (byte) settings.getMotion());
            settings.setMotionPlaying(true);
            sendCommand((byte) 2, (byte) 1);
            dirty = true;
        }

        commitSettings(settings, dirty);
    }


    @Override
    public boolean isReady() {
        return active;
    }
}
