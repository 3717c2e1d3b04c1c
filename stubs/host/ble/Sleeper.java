/*
 * Stand-in for the product's Bluetooth LE device, driven through Robolectric's Bluetooth shadows
 * (see FakeDevice): the sleeper, as the app's CommandDevice drives it. Same 'C' commands and replies
 * as the swing (sounds 1 fan, 2 rain, 3 ocean, 4 shush), plus 0A countdown timer in minutes (0 stops
 * it) and 0B vibration. State bytes after the letter: motion, speed, sound, volume, vibration, power,
 * motion on, sound on, error, flag A, timer seconds (2 bytes), timer on, flag B. The timer counts
 * down on the looper's clock while motion, sound or vibration runs; at zero everything stops.
 */
package ble;

import android.os.SystemClock;

public class Sleeper extends Swing {

    public int vibration;
    private long timerMillis, lastTick = SystemClock.uptimeMillis();
    private boolean timerOn;

    Sleeper(String address) {
        super(address);
        model = "sleeper";
    }

    /** Seconds left on the countdown timer; 0 when it is off. */
    public int timerSeconds() {
        tick();
        return timerOn ? (int) ((timerMillis + 999) / 1000) : 0;
    }

    @Override
    protected byte[] frame(char letter) {
        int seconds = timerSeconds();
        return bytes(letter, motion, speed, sound, volume, vibration, bit(power), bit(motionOn), bit(soundOn), error, bit(flagA),
                seconds >> 8, seconds, bit(timerOn), bit(flagB));
    }

    @Override
    protected boolean apply(int command, int value) {
        tick();
        if (command == 10) {
            timerOn = value > 0;
            timerMillis = value * 60000L;
            return true;
        }
        if (command == 11) {
            vibration = value;
            return true;
        }
        boolean known = super.apply(command, value);
        if (command == 1 && !power) vibration = 0;
        return known;
    }

    private void tick() {
        long now = SystemClock.uptimeMillis();
        if (timerOn && (motionOn || soundOn || vibration > 0)) {
            timerMillis -= now - lastTick;
            if (timerMillis <= 0) {
                timerOn = false;
                timerMillis = 0;
                motionOn = false;
                soundOn = false;
                vibration = 0;
            }
        }
        lastTick = now;
    }
}
