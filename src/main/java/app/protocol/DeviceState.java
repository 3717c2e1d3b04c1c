/*
 * Decodes a 10-byte device state packet into motion, speed, sound and volume levels, power and
 * playback flags and an error code, with setters for the main fields. compareWith reports whether
 * two states differ more on the motion side or the sound side, equals compares the level, power
 * and playback fields, and toMap renders them as strings. The mode letter stays in the raw array
 * and isModeS and isModeA read it there on each call.
 */
package app.protocol;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents the state of the device w.r.t. power (on/off), device type (A/S), etc.
 */
public class DeviceState implements Serializable, Cloneable {
    private final static String TAG = DeviceState.class.getSimpleName();

    /**
     * Kept as passed, not copied; the mode checks read byte 0 from it later, so it must be
     * non-empty.
     */
    private byte[] data;
    private int motion;
    private int speed;
    private int sound;
    private int volume;
    private boolean flagA;

    private boolean power;
    private boolean motionPlaying;
    private boolean soundPlaying;
    private int errorCode;
    private boolean flagB;

    public DeviceState() {
        // Default state in mode 'S' with motion, speed, sound and volume set to 1
        this(new byte[]{83, 1, 1, 1, 1, 0, 0, 0, 0, 0});
    }

    /**
     * Layout: byte 0 mode letter, bytes 1 to 4 motion, speed, sound and volume, bytes 5 to 7
     * power, motion playing and sound playing where only 1 means true, byte 8 error code, byte 9
     * flagA. Arrays under 10 bytes leave every field at its default; a null array throws.
     */
    public DeviceState(byte[] data) {
        this.data = data;

        if (this.data.length >= 10) {
            motion = this.data[1];
            speed = this.data[2];
            sound = this.data[3];
            volume = this.data[4];
            power = (this.data[5] == 1);
            motionPlaying = (this.data[6] == 1);
            soundPlaying = (this.data[7] == 1);
            errorCode = this.data[8];
            flagA = (this.data[9] == 1);
            // Byte 12 is read only from arrays of 13 or more bytes; bytes 10 and 11 are never
            // read.
            if (this.data.length >= 13) {
                flagB = (this.data[12] == 1);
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
    public int compareWith(DeviceState otherState) {
        // greaterThan counts motion-side differences and lessThanEquals sound-side ones. Example:
        // this has motion 1, speed 1, sound 1, the other motion 2, speed 2, sound 3, all else
        // equal; the counts are 2 and 1, so 1 is returned.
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
     * Builds a default instance and copies the decoded fields into it, so Object.clone is never
     * called and CloneNotSupportedException cannot arise.
     */
    @Override
    public Object clone() {
        DeviceState clonedState = new DeviceState();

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
        clonedState.flagB = this.flagB;

        return clonedState;
    }

    /**
     * Only the seven level, power and playback fields take part; errorCode, flagA, flagB and the
     * mode byte are ignored, and an argument of any subclass never matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != DeviceState.class) {
            return false;
        }

        DeviceState other = (DeviceState) obj;
        boolean isEqual = ((this.motion == other.motion) &&
                (this.speed == other.speed) &&
                (this.sound == other.sound) &&
                (this.volume == other.volume) &&
                (this.power == other.power) &&
                (this.motionPlaying == other.motionPlaying) &&
                (this.soundPlaying == other.soundPlaying));

        return isEqual;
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
        return data[0] == 'S';
    }

    public boolean isModeA() {
        return data[0] == 'A';
    }

    public boolean isFlagB() {
        return flagB;
    }

    /**
     * Builds a new map on each call; booleans appear as YES or NO, and flagA, flagB and the mode
     * are left out.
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

        return map;
    }

    private String yesNo(boolean value) {
        return (value) ? "YES" : "NO";
    }
}
