/*
 * Decodes a status packet of at least 19 bytes into typed fields, with setters to change them
 * afterwards. Parsing happens once, inside the Message constructor; arrays shorter than 19 bytes
 * leave every field at its default. Byte 0 is never read.
 */
package app.protocol;

import java.io.Serializable;

public class DeviceSettings extends Message implements Serializable {
    private byte typeFlags;
    private byte sessionFlags;
    private boolean running;
    private byte motionLevel;
    private byte soundLevel;
    private double ratio;
    private double speed;
    private double distance;
    private long timeMillis;
    private byte statusCode;
    private byte flagsA;
    private byte flagsB;

    /**
     * Message's constructor calls parse before this constructor's body runs; giving these fields
     * initializers would overwrite the parsed values.
     */
    public DeviceSettings(byte[] data) {
        super(data);
    }

    @Override
    protected void parse() {
        if (data != null) {
            // Checked again because Message only ensures two bytes before calling parse.
            if (data.length >= 19) {
                typeFlags = data[1];
                sessionFlags = data[2];
                statusCode = data[3];
                // Only a byte of exactly 1 means running.
                running = (data[4] == 1);
                motionLevel = data[5];
                soundLevel = data[6];

                // data[7] - 0xXX00
                // data[8] - 0x00XX
                int bigVal = ((((short) data[7]) << 8) | (((short) data[8]) & 255));
                // bigVal is a signed big-endian 16-bit value because the high byte is
                // sign-extended: 0xFF, 0x9C give -100, so ratio is -1.0.
                ratio = bigVal / 100.0;

                bigVal = ByteUtils.unsigned16(data[9], data[10]);
                // Speed and distance are kept in tenths: a decoded 123 becomes 12.3.
                speed = bigVal / 10.0;

                bigVal = ByteUtils.unsigned16(data[11], data[12]);
                distance = bigVal / 10.0;

                timeMillis = ByteUtils.unsigned32(data[13], data[14], data[15], data[16]);
                flagsA = data[17];
                flagsB = data[18];
            }
        }
    }

    public byte getTypeFlags() {
        return typeFlags;
    }

    public void setTypeFlags(byte value) {
        this.typeFlags = value;
    }

    public byte getSessionFlags() {
        return sessionFlags;
    }

    public void setSessionFlags(byte value) {
        this.sessionFlags = value;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean value) {
        this.running = value;
    }

    public byte getSoundLevel() {
        return soundLevel;
    }

    public byte getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(byte value) {
        this.statusCode = value;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double value) {
        this.distance = value;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double value) {
        this.speed = value;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double value) {
        this.ratio = value;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long value) {
        this.timeMillis = value;
    }

    public byte getFlagsA() {
        return flagsA;
    }

    public byte getFlagsB() {
        return flagsB;
    }

    /**
     * Compares every decoded field except timeMillis, using == on the doubles; the argument must
     * be exactly DeviceSettings, and the raw bytes are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        boolean rhsEqualsLhs = false;

        if (obj != null) {
            if (obj.getClass() == DeviceSettings.class) {
                DeviceSettings rhs = (DeviceSettings) obj;

                rhsEqualsLhs = ((typeFlags == rhs.typeFlags) &&
                        (sessionFlags == rhs.sessionFlags) &&
                        (statusCode == rhs.statusCode) &&
                        (running == rhs.running) &&
                        (soundLevel == rhs.soundLevel) &&
                        (motionLevel == rhs.motionLevel) &&
                        (ratio == rhs.ratio) &&
                        (flagsA == rhs.flagsA) &&
                        (flagsB == rhs.flagsB) &&
                        (speed == rhs.speed) &&
                        (distance == rhs.distance));
            }
        }

        return rhsEqualsLhs;
    }
}
