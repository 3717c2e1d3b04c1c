/*
 * Decodes a 14-byte device state packet that extends the DeviceState layout with a vibration
 * level, a 16-bit countdown timer and a user timer flag. Decoding happens once in the constructor;
 * setters change most fields afterwards, but userTimerOn is set only by parsing. compareWith
 * weighs motion-side against sound-side differences, equals also covers the timer and vibration
 * fields, and toMap renders the fields as strings. The mode letter is read from the raw array on
 * each isModeS or isModeA call.
 */
package app.protocol;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents the state of the device w.r.t. power (on/off), device type (A/S), etc.
 */
public class ExtendedDeviceState implements Serializable, Cloneable {
    private final static String TAG = ExtendedDeviceState.class.getSimpleName();

    /**
     * Kept as passed, not copied; byte 0 is read from it for the mode checks.
     */
    private byte[] data;
    private int motion;
    private int speed;
    private int sound;
    private int volume;
    private int vibration;
    private boolean flagA;

    private boolean power;
    private boolean motionPlaying;
    private boolean soundPlaying;

    private int errorCode;

    private int countDownTimer; // 16-bit
    private boolean userTimerOn;

    private boolean flagB;

    public ExtendedDeviceState() {
        // Default state in mode 'S' with motion, speed, sound and volume set to 1
        this(new byte[]{83, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    /**
     * Layout: byte 0 mode, bytes 1 to 4 motion, speed, sound and volume, byte 5 vibration, bytes 6
     * to 8 power, motion playing and sound playing where only 1 means true, byte 9 error code,
     * byte 10 flagA, bytes 11 and 12 timer, byte 13 user timer flag. Arrays under 14 bytes leave
     * every field at its default; a null array throws.
     */
    public ExtendedDeviceState(byte[] data) {
        this.data = data;

        if (this.data.length >= 14) {
            motion = this.data[1];
            speed = this.data[2];
            sound = this.data[3];
            volume = this.data[4];
            vibration = this.data[5];
            power = (this.data[6] == 1);
            motionPlaying = (this.data[7] == 1);
            soundPlaying = (this.data[8] == 1);
            errorCode = this.data[9];
            flagA = (this.data[10] == 1);
            // Bytes 11 and 12 form an unsigned big-endian value: 0x01, 0x2C give 300, and 0xFF,
            // 0xFF give 65535, not -1.
            countDownTimer = ((((byte) data[11] & 0xff) << (byte) 8) | ((byte) data[12] & 0xff));
            userTimerOn = (data[13] == 1);
            // Byte 14 is optional; a 14-byte array leaves flagB false.
            if (this.data.length >= 15) {
                flagB = (data[14] == 1);
            }
            if (sound == 7) {
                // A reported sound value of 7 is treated as 5
                sound = 5;

            }
        }
    }

    /**
     * Counts the motion-related (motion, motion playing, speed) and the sound-related (sound,
     * sound playing, volume) differences between this state and the other state.
     *
     * @return {@code 1} if more motion-related values differ, {@code -1} if more sound-related
     * values differ and {@code 0} if both counts are the same.
     */
    public int compareWith(ExtendedDeviceState otherState) {
        // vibration, countDownTimer and userTimerOn count on neither side. Example: if the other
        // state differs only in volume and soundPlaying, the sound count is 2 against 0 and -1 is
        // returned.
        int lessThanEquals = 0;
        int greaterThan = 0;

        if (motion != otherState.motion) {
            greaterThan++;
        }

        if (motionPlaying != otherState.motionPlaying) {
            greaterThan++;
        }

        if (speed != otherState.speed) {
            greaterThan++;
        }

        if (sound != otherState.sound) {
            // ignore the other sound unless it is within 1..5
            if ((otherState.sound > 0) && (otherState.sound <= 5)) {
                lessThanEquals++;
            }
        }

        if (soundPlaying != otherState.soundPlaying) {
            lessThanEquals++;
        }

        if (volume != otherState.volume) {
            lessThanEquals++;
        }

        if (greaterThan > lessThanEquals)
            return 1;

        if (lessThanEquals > greaterThan)
            return -1;

        return 0;
    }

    /**
     * Copies every decoded field, timer and vibration included, onto a fresh instance built from
     * the default 14-byte layout; Object.clone is never called.
     */
    @Override
    public Object clone() {
        ExtendedDeviceState clonedState = new ExtendedDeviceState(new byte[]{83, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0});


        clonedState.motion = this.motion;
        clonedState.motionPlaying = this.motionPlaying;
        clonedState.speed = this.speed;
        clonedState.sound = this.sound;
        clonedState.soundPlaying = this.soundPlaying;
        clonedState.volume = this.volume;
        clonedState.power = this.power;
        clonedState.errorCode = this.errorCode;
        clonedState.flagA = this.flagA;
        clonedState.errorCode = this.errorCode;
        clonedState.countDownTimer = this.countDownTimer;
        clonedState.vibration = this.vibration;
        clonedState.userTimerOn = this.userTimerOn;
        clonedState.flagB = this.flagB;

        return clonedState;
    }

    /**
     * Adds countDownTimer, vibration and userTimerOn to the seven fields DeviceState compares;
     * errorCode, flagA, flagB and the mode byte still do not take part, and the class must match
     * exactly.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ExtendedDeviceState.class) {
            return false;
        }

        ExtendedDeviceState other = (ExtendedDeviceState) obj;
        boolean isEqual = ((this.motion == other.motion) &&
                (this.speed == other.speed) &&
                (this.sound == other.sound) &&
                (this.volume == other.volume) &&
                (this.power == other.power) &&
                (this.motionPlaying == other.motionPlaying) &&
                (this.soundPlaying == other.soundPlaying)) &&
                (this.countDownTimer == other.countDownTimer) &&
                (this.vibration == other.vibration) &&
                (this.userTimerOn == other.userTimerOn);

        return isEqual;
    }

    public void setVibration(int value) {
        vibration = value;
    }

    public int getVibration() {
        return vibration;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int value) {
        speed = value;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int value) {
        volume = value;
    }

    public int getMotion() {
        return motion;
    }

    public void setMotion(int value) {
        motion = value;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int value) {
        sound = value;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isPower() {
        return power;
    }

    public void setPower(boolean value) {
        power = value;
    }

    public boolean isMotionPlaying() {
        return motionPlaying;
    }

    public void setMotionPlaying(boolean value) {
        motionPlaying = value;
    }

    public boolean isSoundPlaying() {
        return soundPlaying;
    }

    public void setSoundPlaying(boolean value) {
        soundPlaying = value;
    }

    /**
     * @return true if the state data starts with 'S'
     */
    public boolean isModeS() {
        // Needs a non-empty data array, since the mode is read from byte 0 on each call rather
        // than parsed ahead of time.
        return data[0] == 'S';
    }

    public boolean isModeA() {
        return data[0] == 'A';
    }

    public boolean isFlagB() {
        return flagB;
    }

    /**
     * Holds the same eight entries as DeviceState.toMap plus CountDownTimer, Vibration and
     * UserTimerOn; flagA, flagB and the mode are left out.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("Motion", Integer.toString(motion));
        map.put("Sound", Integer.toString(sound));
        map.put("Speed", Integer.toString(speed));
        map.put("Volume", Integer.toString(volume));
        map.put("Power", yesNo(power));
        map.put("MotionPlaying", yesNo(motionPlaying));
        map.put("SoundPlaying", yesNo(soundPlaying));
        map.put("ErrorCode", Integer.toString(errorCode));
        map.put("CountDownTimer", Integer.toString(countDownTimer));
        map.put("Vibration", Integer.toString(vibration));
        map.put("UserTimerOn", yesNo(userTimerOn));
        return map;
    }

    private String yesNo(boolean flag) {
        return flag ? "YES" : "NO";
    }

    public void setCountDownTimer(int value) {
        this.countDownTimer = value;
    }

    public int getCountDownTimer() {
        return countDownTimer;
    }

    public boolean isUserTimerOn() {
        return userTimerOn;
    }
}
