/*
 * Stand-in for the product's Bluetooth LE device, driven through Robolectric's Bluetooth shadows
 * (see FakeDevice): the stroller, as the app's BluetoothDevice2, ActionCreator and PacketLogger drive
 * it. 08 asks for the settings; 01 u (1 metric, 2 imperial), 03 m (display mode 2 odometer, 1 time,
 * 3 both) and 05 hi lo (weight, kg) change them; each is answered with the 0x02 settings frame: units,
 * speed (tenths), distance (tenths, 2 bytes), 0, 0, calories (2), weight (tenths, 2), battery %, 0,
 * light (0 off, 1 low, 2 high), ride seconds (2), 0, 0, charging (signed, 2). 04 is answered with the
 * 0x07 status frame, whose last byte holds the battery flags (bit 1 replace soon, bit 2 replace now).
 * Its logs answer the data-log exchange: D0 00 lists the log types, D1 01 t gives the write offset
 * (length) of log t, D2 seq t offset(5) n returns n bytes of log t from that offset.
 */
package ble;

import java.util.Map;
import java.util.TreeMap;

public class Stroller extends FakeDevice {

    public boolean imperial = true;
    public int displayMode = 3, weightKg, calories, battery = 100, light, rideSeconds, charging, batteryFlags;
    public double speed, distance;
    /** The device's logs by log type id. */
    public final Map<Integer, byte[]> logs = new TreeMap<>();

    Stroller(String address) {
        super(address, "stroller");
    }

    @Override
    public byte[] state() {
        int tenthsSpeed = (int) Math.round(speed * 10), tenthsDistance = (int) Math.round(distance * 10), weight = weightKg * 10;
        return Swing.bytes(2, imperial ? 2 : 1, tenthsSpeed, tenthsDistance >> 8, tenthsDistance, 0, 0, calories >> 8, calories,
                weight >> 8, weight, battery, 0, light, rideSeconds >> 8, rideSeconds, 0, 0, charging >> 8, charging);
    }

    /** Sends the 0x07 status frame with the battery flags. */
    public void pushFlags() {
        reply(7, 0, 0, 0, batteryFlags);
    }

    @Override
    protected void receive(byte[] frame) {
        int type = frame[0] & 0xff;
        if (type == 0x01 && frame.length >= 2) {
            imperial = frame[1] == 2;
            pushState();
        } else if (type == 0x03 && frame.length >= 2) {
            displayMode = frame[1];
            pushState();
        } else if (type == 0x05 && frame.length >= 3) {
            weightKg = unsigned16(frame, 1);
            pushState();
        } else if (type == 0x08) {
            pushState();
        } else if (type == 0x04) {
            pushFlags();
        } else if (type == 0xD0) {
            byte[] list = new byte[3 + logs.size()];
            list[0] = (byte) 0xD0;
            int i = 3;
            for (int id : logs.keySet()) list[i++] = (byte) id;
            push(list);
        } else if (type == 0xD1 && frame.length >= 3) {
            int id = frame[2] & 0xff;
            long length = logs.containsKey(id) ? logs.get(id).length : 0;
            reply(0xD1, 1, 0, id, 0, (int) (length >> 32), (int) (length >> 24), (int) (length >> 16), (int) (length >> 8), (int) length);
        } else if (type == 0xD2 && frame.length >= 9) {
            byte[] log = logs.get(frame[2] & 0xff);
            long offset = 0;
            for (int i = 3; i < 8; i++) offset = (offset << 8) | (frame[i] & 0xff);
            int count = frame[8] & 0xff;
            if (log == null || offset + count > log.length) {
                reply(0xD2, frame[1], 1);
                return;
            }
            byte[] chunk = new byte[3 + count];
            chunk[0] = (byte) 0xD2;
            chunk[1] = frame[1];
            System.arraycopy(log, (int) offset, chunk, 3, count);
            push(chunk);
        }
    }
}
