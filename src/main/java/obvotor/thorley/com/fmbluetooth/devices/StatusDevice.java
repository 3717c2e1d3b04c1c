/*
 * Keeps a local DeviceState mirror of the device and turns each setter call into three-byte writes
 * 0x43, command, value, only for fields that changed. The commands are 0x01 power, 0x02 motion
 * playing, 0x03 sound playing, 0x04 motion, 0x05 sound, 0x06 speed and 0x07 volume. Each write
 * raises ackCount. Incoming frames are parsed as DeviceState: mode-A replies count acks down,
 * while mode-S status frames are skipped while acks are pending. The received state is applied
 * once the count reaches zero. The WriteEvents listener hears onRead for every update and onWrite
 * for changes, with true for received states and false for local ones.
 */
package obvotor.thorley.com.fmbluetooth.devices;

import android.content.Context;

import app.callbacks.DataHandler;
import app.callbacks.ReadListener;
import app.callbacks.events.StateListener;
import app.callbacks.events.WriteEvents;
import app.protocol.DeviceState;
import app.protocol.HexPayload;
import app.protocol.MessageDispatcher;
import app.util.log.Logger;

import java.io.Serializable;

@SuppressWarnings("SameParameterValue")
public class StatusDevice extends BaseFmDevice implements StateListener, ReadListener,
        Serializable, DataHandler
{
    protected DeviceState status;
    protected DeviceState savedStatus;
    protected WriteEvents statusListener;
    private boolean ready;

    /**
     * Each write expects one mode-A reply, so ackCount is raised before sending.
     */
    protected void sendCommand(byte command, byte value) {
        byte[] buffer = new byte[]{0x43, command,  value};
        ackCount++;
        ((FmBluetoothManager) deviceHost).writeData(getContext(),buffer);

    }

    protected void sendBytes(byte[] buffer) {
        ackCount++;
        ((FmBluetoothManager) deviceHost).writeData(getContext(), buffer);
    }

    @Override
    public void requestStatus() {
        // Unlike the base version this writes directly to the host, so the request also counts as
        // an expected ack.
        sendBytes(new byte[]{0x43, 0x09});
    }

    /**
     * An error code above zero is reported through onOffset. onWrite fires only when the received
     * state differs from status, but onRead fires every time.
     */
    protected void applyStatus(DeviceState newStatus) {
        DeviceState copy = (DeviceState) newStatus.clone();
        if (copy.getErrorCode() > 0) {
            statusListener.onOffset(copy.getErrorCode());
        }
        if (!status.equals(newStatus)) {
            status = newStatus;
            statusListener.onWrite(copy, true);
            logStatus(status, "RECEIVED");
        }
        statusListener.onRead(copy, true);
    }

    /**
     * Worked case: after three writes ackCount is 3, and each mode-S frame raises statusCount and
     * is skipped. On the seventh one statusCount is 6, which is above 5, so ackCount is forced to
     * 0 and that frame is applied. A negative ackCount is reset the same way.
     */
    @Override
    public void handle(byte[] data) {
        DeviceState newStatus = new DeviceState(data);
        if (newStatus.isModeS()) {
            // Mode s packet returned
            // Reset if more than 5 without an ACK packet or not enough acks
            if (statusCount > 5 || ackCount < 0) {
                ackCount = 0;
                Logger.getInstance().log(tag,"Acme BTLE Lib: " , " Resetting expectedAckCount..." + ackCount);
            }
            if (ackCount > 0) {
                statusCount++;
                Logger.getInstance().log(tag,"Acme BTLE Lib: " , " statusesReceivedPriorToAckPacketCount: " + statusCount);
                return;// For now, ignore status sent if ack packet expected...
            }
            statusCount = 0;
            applyStatus(newStatus);

        } else if (newStatus.isModeA()) {
            // Mode A packet returned
            ackCount--;
            // A mode-A frame with no ack pending drives ackCount to -1 and is still applied; the
            // next mode-S frame resets the count to 0. The log shows status before the new state
            // is applied.
            statusCount = 0;
            logStatus(status, "ACK: expectedAckCount = " + ackCount);
            if (ackCount > 0) {
                return;
            }
            applyStatus(newStatus);
        }
    }

    @Override
    public void setStatus(int motion, boolean motionPlaying) {

        // Any call clears the ready flag, whether or not a command is sent.
        if (ready)
            ready = false;

        boolean wasPlaying = status.isMotionPlaying();
        int prevMotion = status.getMotion();

        boolean sent = false;
        if (prevMotion != motion) {
            status.setMotion(motion);
            // The byte cast keeps only the low 8 bits, so motion 300 goes out as 44.
            sendCommand((byte)0x04, (byte)motion);
            sent = true;
        }
        if (wasPlaying != motionPlaying) {
            status.setMotionPlaying(motionPlaying);
            sendCommand((byte)0x02, (byte) (motionPlaying ? 1 : 0));
            sent = true;
        }
        notifyStatus(status, sent);
    }

    /**
     * super has already registered this device with the host before the null check runs. status
     * starts as a default DeviceState, so setters compare against its defaults until a received
     * state replaces it.
     */
    public StatusDevice(Context context, BluetoothHost deviceHost, WriteEvents statusListener) {
        super(context, deviceHost);
        if(context == null || deviceHost == null || statusListener == null)
            throw new NullPointerException();
        this.statusListener = statusListener;
        status = new DeviceState();
    }

    private static final String tag = StatusDevice.class.getSimpleName();

    private void logStatus(DeviceState status, String updateType) {
        Logger.getInstance().logSection(tag,"Acme BTLE Lib:  Rx/Tx:");
        Logger.getInstance().log(tag,"Acme BTLE Lib:  Rx/Tx:", updateType);
        Logger.getInstance().log(tag,"Acme BTLE Lib:  Rx/Tx:", "PoweredOn: " + status.isPower());
        Logger.getInstance().log(tag,"Acme BTLE Lib:  Rx/Tx:", "Sound: " + status.getSound() + ", Is On: " + status.isSoundPlaying() + ", Volume: " + status.getVolume());
        Logger.getInstance().log(tag,"Acme BTLE Lib:  Rx/Tx:", "Motion: " + status.getMotion() + ", Is On: " + status.isMotionPlaying() + ", Speed: " + status.getSpeed());
        Logger.getInstance().logSection(tag,"Acme BTLE Lib:  Rx/Tx:");
    }

    public void setStatusListener(WriteEvents statusListener) {
        this.statusListener = statusListener;
        packetSender = new MessageDispatcher(this, null);
        ((FmBluetoothManager)deviceHost).setDataListener(this);
    }

    @Override
    public void handle(HexPayload data) {
        statusListener.onPacket(data);
    }

    /**
     * onRead always fires with false for a local change, and onWrite only when at least one
     * command was written.
     */
    protected void notifyStatus(DeviceState buffer, Boolean didSend) {
        statusListener.onRead(buffer, false);
        if (didSend) {
            statusListener.onWrite(buffer, false);
            logStatus(buffer, "SENT");
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        boolean wasPlaying = status.isSoundPlaying();
        status.getSound();
        boolean sent = false;
        status.setSoundPlaying(enabled);
        if (wasPlaying != enabled) {
            sendCommand((byte)0x03, (byte) (enabled ? 1 : 0));
            sent = true;
        }
        notifyStatus(status, sent);
    }

    @Override
    public void setEnabledFor(boolean enabled, String orientation) {
        boolean wasPowered = status.isPower();
        boolean sent = false;
        // Nothing is sent unless power actually changes. With a non-null orientation not starting
        // with "4", powering off snapshots the state and powering on replays it, making six writes
        // in all.
        if (wasPowered != enabled) {
            // This works even if error mode because it only affects power
            status.setPower(enabled);
            sendCommand((byte)0x01, (byte)(enabled ? 1 : 0));
            if (orientation != null && !orientation.startsWith("4")) {
                if (!enabled) {
                    // savedStatus is a copy of status, so later setter changes do not show in
                    // savedStatus.
                    savedStatus = (DeviceState) status.clone();
                } else if (savedStatus != null) {
                    status.setMotion(savedStatus.getMotion());
                    sendCommand((byte) 0x04, (byte)savedStatus.getMotion());
                    status.setMotionPlaying(savedStatus.isMotionPlaying());
                    sendCommand((byte) 0x02, (byte) (savedStatus.isMotionPlaying() ? 1 : 0));
                    // Speed is forced to 1 and sound playing to off rather than taken from the
                    // snapshot.
                    status.setSpeed(1);
                    sendCommand((byte) 0x06, (byte) 1);
                    status.setSound(savedStatus.getSound());
                    sendCommand((byte)0x05, (byte)savedStatus.getSound());
                    status.setSoundPlaying(false);
                    sendCommand((byte)0x03, (byte)0);
                }
            }
            sent = true;
        }
        notifyStatus(status, sent);
    }

    @Override
    public void setMode(int sound, boolean soundPlays) {
        boolean wasPlaying = status.isSoundPlaying();
        int previousSound = status.getSound();

        boolean sent = false;
        // Both fields are stored even when unchanged, and up to two commands follow: sound first,
        // then sound playing.
        status.setSound(sound);
        status.setSoundPlaying(soundPlays);
        if (previousSound != sound) {
            sendCommand((byte)0x05, (byte)sound);
            sent = true;
        }
        if (wasPlaying != soundPlays) {
            sendCommand((byte)0x03, (byte) (soundPlays ? 1 : 0));
            sent = true;
        }
        notifyStatus(status, sent);
    }

    @Override
    public void setActive(boolean enabled) {
        boolean wasPlaying = status.isMotionPlaying();
        boolean sent = false;
        if (wasPlaying != enabled) {
            status.setMotionPlaying(enabled);
            sendCommand((byte)0x02, (byte) (enabled ? 1 : 0));
            sent = true;
        }
        notifyStatus(status, sent);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    /**
     * Set from outside; setStatus is the only place that clears it.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public void setLevel(int level) {
       int wasVolume = status.getVolume();
       boolean sent = false;
        if (wasVolume != level) {
            status.setVolume(level);
            sendCommand((byte)0x07, (byte)level);
            sent = true;
        }
        notifyStatus(status,sent);
    }

    @Override
    public void setIndex(int index) {
        int wasSpeed = status.getSpeed();
        boolean sent = false;
        if (wasSpeed != index) {
            status.setSpeed(index);
            sendCommand((byte)0x06, (byte)index);
            sent = true;
        }
        notifyStatus(status, sent);
    }

}
