/*
 * Stand-in for the product's Bluetooth LE device, driven through Robolectric's Bluetooth shadows
 * (see FakeDevice): the swing, as the app's StatusDevice drives it. Commands are 'C' cc vv (0x43):
 * 01 power, 02 motion on/off, 03 sound on/off, 04 motion 1-5, 05 sound 1-5, 06 speed, 07 volume;
 * each is acked with 'A' and the state it leads to. 'C' 09 asks for the status: acked the same way,
 * then answered with 'S' and the state. State bytes after the letter: motion, speed, sound, volume,
 * power, motion on, sound on, error, flag A, 0, 0, flag B.
 */
package ble;

public class Swing extends FakeDevice {

    public boolean power = true, motionOn, soundOn, flagA, flagB;
    public int motion = 1, speed = 1, sound = 1, volume = 1, error;

    Swing(String address) {
        super(address, "swing");
    }

    @Override
    public byte[] state() {
        return frame('S');
    }

    protected byte[] frame(char letter) {
        return bytes(letter, motion, speed, sound, volume, bit(power), bit(motionOn), bit(soundOn), error, bit(flagA), 0, 0, bit(flagB));
    }

    @Override
    protected void receive(byte[] frame) {
        if (frame[0] != 'C' || frame.length < 2) return;
        if (frame[1] == 9) {
            push(frame('A'));
            push(frame('S'));
        } else if (frame.length >= 3 && apply(frame[1], frame[2] & 0xff)) {
            push(frame('A'));
        }
    }

    /** Changes the state as one command says; false for a command this product doesn't know. */
    protected boolean apply(int command, int value) {
        switch (command) {
            case 1:
                power = value == 1;
                if (!power) {
                    motionOn = false;
                    soundOn = false;
                }
                return true;
            case 2: motionOn = value == 1; return true;
            case 3: soundOn = value == 1; return true;
            case 4: motion = value; return true;
            case 5: sound = value; return true;
            case 6: speed = value; return true;
            case 7: volume = value; return true;
            default: return false;
        }
    }

    static int bit(boolean b) {
        return b ? 1 : 0;
    }

    static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) bytes[i] = (byte) values[i];
        return bytes;
    }
}
