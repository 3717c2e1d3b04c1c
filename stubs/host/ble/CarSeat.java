/*
 * Stand-in for the product's Bluetooth LE device, driven through Robolectric's Bluetooth shadows
 * (see FakeDevice): the car seat, as the app's ControlDevice drives it. Frames are [type, 0, value..].
 * The status requests 06 (state), 0C, 0D (mode) and a volume change 0B v (0 high, 1 low) are answered
 * with the type-8 status: last error, installation state (0 no carrier, 1/4/5 new session, 2 error,
 * 3 installed and monitoring), battery health, carrier inserted, motion, volume, base angle (signed
 * hundredths of a degree), left and right tension (tenths), safety checks (4 bytes), flags A, flags B.
 * 05 hi lo sets the vehicle angle the app measured (-10 x degrees); 0E powers the seat off, which drops
 * the link. The guided install's screen codes (type 2, which the app echoes) and steps (type 3, which
 * the app sends back when it has played the step) come from the seat's sensors: a test sends them.
 */
package ble;

public class CarSeat extends FakeDevice {

    public int lastError, installState, batteryHealth, motion, volume, flagsA, flagsB;
    public boolean carrierInserted;
    public double baseAngle, leftTension, rightTension;
    public long safetyChecks;
    /** The vehicle angle the app sent (degrees); NaN until it sends one. */
    public double vehicleAngle = Double.NaN;

    CarSeat(String address) {
        super(address, "car seat");
    }

    @Override
    public byte[] state() {
        int angle = (int) Math.round(baseAngle * 100), left = (int) Math.round(leftTension * 10), right = (int) Math.round(rightTension * 10);
        return Swing.bytes(8, lastError, installState, batteryHealth, Swing.bit(carrierInserted), motion, volume, angle >> 8, angle,
                left >> 8, left, right >> 8, right, (int) (safetyChecks >> 24), (int) (safetyChecks >> 16), (int) (safetyChecks >> 8),
                (int) safetyChecks, flagsA, flagsB);
    }

    /** Shows a guided-install screen on the app (type 2). */
    public void screen(int code) {
        reply(2, 0, code);
    }

    /** Tells the app the guided-install step (type 3). */
    public void step(int step) {
        reply(3, 0, step);
    }

    @Override
    protected void receive(byte[] frame) {
        switch (frame[0]) {
            case 0x0B:
                if (frame.length < 3) return;
                volume = frame[2];
                pushState();
                break;
            case 0x06:
            case 0x0C:
            case 0x0D:
                pushState();
                break;
            case 0x05:
                if (frame.length >= 4) vehicleAngle = (short) unsigned16(frame, 2) / -10.0;
                break;
            case 0x0E:
                setInRange(false);
                break;
            default: // 02 and 04 echo a value the seat sent, 03 says a step was played
        }
    }
}
