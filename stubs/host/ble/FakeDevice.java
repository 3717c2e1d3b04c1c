/*
 * Stand-in for the product's Bluetooth LE device, driven through Robolectric's Bluetooth shadows.
 * A device sits at one address of the shadow adapter: when the app's GATT client connects there, it
 * finds the data service (one WRITE|NOTIFY characteristic with its 0x2902 descriptor) and the
 * Device Information service (0x180A, READ characteristics 2a24..2a28). Every frame the app writes
 * is acked through the app's own BluetoothGattCallback (onCharacteristicWrite) and handed to the
 * product's state machine (Swing, Sleeper, CarSeat, Stroller); its answers come back as
 * notifications (onCharacteristicChanged) once the app has enabled them. All device-side callbacks
 * reach the app on the main looper, as a remote device's would come later: a test idles it.
 * The firmware upgrade (0xF0..0xFF) and the info request (0xB0) are answered here, for every product.
 */
package ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public abstract class FakeDevice {

    public static final UUID DATA_SERVICE = UUID.fromString("e4b40001-9fe7-4b6a-be03-e9184b93eab1");
    public static final UUID DATA_CHARACTERISTIC = UUID.fromString("e4b40002-9fe7-4b6a-be03-e9184b93eab1");
    public static final UUID DEVICE_INFO_SERVICE = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Model number, serial number, firmware, hardware and software revision strings. */
    static final String[] DEVICE_INFO = {"2a24", "2a25", "2a26", "2a27", "2a28"};

    public final String address;
    /** Device Information values; the software revision reads "x.y.z-build". */
    public String model, serial, firmwareRevision = "1.0.0", hardwareRevision = "A", softwareRevision = "1.0.0-100";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<byte[]> writes = new ArrayList<>();
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private int blocks, nextBlock;
    private boolean inRange = true;
    private Link link;

    public static Swing swing(String address) {
        return new Swing(address);
    }

    public static Sleeper sleeper(String address) {
        return new Sleeper(address);
    }

    public static CarSeat carSeat(String address) {
        return new CarSeat(address);
    }

    public static Stroller stroller(String address) {
        return new Stroller(address);
    }

    protected FakeDevice(String address, String model) {
        this.address = address;
        this.model = model;
        this.serial = address.replace(":", "");
    }

    /** Places the device at its address and switches the phone's Bluetooth on. */
    @SuppressWarnings("unchecked")
    public <D extends FakeDevice> D install() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(address)).setGattConnectionInterceptor(this::accept);
        return (D) this;
    }

    /** The frame this product sends as its status. */
    public abstract byte[] state();

    /** The product's answer to one frame the app wrote (the firmware and info frames are answered here). */
    protected abstract void receive(byte[] frame);

    /** Sends the product's status unasked. */
    public void pushState() {
        push(state());
    }

    /** Sends one frame to the app as a notification of the data characteristic. */
    public void push(byte... frame) {
        final Link to = link;
        if (to != null && to.connected && to.notifying) {
            final byte[] value = frame.clone();
            main.post(() -> {
                to.data.setValue(value);
                to.app.onCharacteristicChanged(to.gatt, to.data, value);
            });
        }
    }

    /** Every frame the app wrote to the data characteristic, in order (resends included). */
    public List<byte[]> writes() {
        return writes;
    }

    /** The blocks received by the last firmware upgrade, as written. */
    public byte[] firmwareImage() {
        return image.toByteArray();
    }

    /** Advertises under the given name: every LE scan the app runs sees this device and its scan record. */
    public void advertise(String name) {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        final byte[] record = new byte[5 + text.length];
        record[0] = 2; // flags: LE general discoverable, no BR/EDR
        record[1] = 0x01;
        record[2] = 0x06;
        record[3] = (byte) (text.length + 1); // complete local name
        record[4] = 0x09;
        System.arraycopy(text, 0, record, 5, text.length);
        final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        for (final BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks())) {
            if (inRange) main.post(() -> callback.onLeScan(device, -60, record));
        }
    }

    /** Out of range (or switched off) the link drops and no connection is made; back in range the app may reconnect. */
    public void setInRange(boolean inRange) {
        this.inRange = inRange;
        if (!inRange && link != null && link.connected) {
            link.shadow.notifyDisconnection(address);
        }
    }

    protected void reply(int... frame) {
        byte[] bytes = new byte[frame.length];
        for (int i = 0; i < frame.length; i++) bytes[i] = (byte) frame[i];
        push(bytes);
    }

    static int unsigned16(byte[] frame, int at) {
        return ((frame[at] & 0xff) << 8) | (frame[at + 1] & 0xff);
    }

    private void written(byte[] frame) {
        writes.add(frame);
        int type = frame[0] & 0xff;
        if (type == 0xB0) {
            byte[] id = new byte[2 + serial.length() / 2];
            id[0] = (byte) 0xB0;
            for (int i = 2; i < id.length; i++) id[i] = (byte) Integer.parseInt(serial.substring(2 * i - 4, 2 * i - 2), 16);
            push(id);
        } else if (type == 0xF0) { // start: ready, then ask for the header
            blocks = 0;
            reply(0xF0, 0);
            reply(0xFB);
        } else if (type == 0xFB && frame.length >= 4 && frame[1] == 1) { // header: block count
            blocks = unsigned16(frame, 2);
            nextBlock = 0;
            image.reset();
            if (blocks > 0) reply(0xFD, 0, 0);
        } else if (type == 0xFD && frame.length > 3) { // one block: keep it if it is the one asked for, ask for the next
            if (nextBlock < blocks && unsigned16(frame, 1) == nextBlock) {
                image.write(frame, 3, frame.length - 3);
                nextBlock++;
            }
            if (nextBlock < blocks) {
                reply(0xFD, nextBlock >> 8, nextBlock);
            } else if (blocks > 0) { // all received, then the new image is in place
                blocks = 0;
                reply(0xFA);
                reply(0xFF);
            }
        } else if (type == 0xFC) { // reset: any upgrade under way is dropped
            blocks = 0;
        } else {
            receive(frame);
        }
    }

    /** A new GATT connection to this address: this device's services, and its link in front of the app's callback. */
    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService info = new BluetoothGattService(DEVICE_INFO_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        String[] values = {model, serial, firmwareRevision, hardwareRevision, softwareRevision};
        for (int i = 0; i < DEVICE_INFO.length; i++) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString("0000" + DEVICE_INFO[i] + "-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
            c.setValue(values[i]);
            info.addCharacteristic(c);
        }
        BluetoothGattService service = new BluetoothGattService(DATA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic data = new BluetoothGattCharacteristic(DATA_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        data.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(data);
        shadow.addDiscoverableService(info);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(data);
        link = new Link(gatt, shadow, data);
        shadow.setGattCallback(link);
        main.post(() -> {
            if (inRange) shadow.notifyConnection(address);
        });
    }

    /**
     * Stands between the shadow GATT client and the app's callback: passes each callback on through
     * the main looper, reads the app's writes, and follows the notification switch (0x2902).
     */
    private class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final ShadowBluetoothGatt shadow;
        final BluetoothGattCharacteristic data;
        final BluetoothGattCallback app;
        boolean connected, notifying;

        Link(BluetoothGatt gatt, ShadowBluetoothGatt shadow, BluetoothGattCharacteristic data) {
            this.gatt = gatt;
            this.shadow = shadow;
            this.data = data;
            this.app = shadow.getGattCallback();
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && !inRange) return; // nothing answers
            connected = newState == BluetoothProfile.STATE_CONNECTED;
            notifying = false;
            main.post(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            main.post(() -> app.onCharacteristicRead(g, c, value, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            main.post(() -> app.onCharacteristicRead(g, c, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (CLIENT_CONFIG.equals(d.getUuid()) && d.getCharacteristic() == data) {
                notifying = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            }
            main.post(() -> app.onDescriptorWrite(g, d, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            final byte[] frame = c.getValue() == null ? null : c.getValue().clone();
            main.post(() -> app.onCharacteristicWrite(g, c, status));
            if (c == data && frame != null && frame.length > 0 && connected) written(frame);
        }
    }
}
