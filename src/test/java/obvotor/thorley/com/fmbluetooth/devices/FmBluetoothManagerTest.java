package obvotor.thorley.com.fmbluetooth.devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.callbacks.events.ScanEvents;
import app.protocol.DeviceInfoService;
import app.product.catalog.Product;
import ble.FakeDevice;
import ble.Swing;
import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The link between the screens' FmBluetoothManager and the GATT client in FmBluetoothService,
 * against the device stand-in: connecting, the Device Information read, writes, disconnecting,
 * scanning and the phone's Bluetooth switch.
 */
@RunWith(RobolectricTestRunner.class)
public class FmBluetoothManagerTest {

    /** What the manager tells a screen, in order. */
    public static class Events implements ScanEvents {
        /**
         * Found and other entries carry the MAC address and the filter, so scan results can be
         * told apart.
         */
        public final List<String> seen = new ArrayList<>();
        /**
         * This is the last DeviceInfoService passed to onStatus.
         */
        public DeviceInfoService info;

        public void onStatus(DeviceInfoService status) { info = status; seen.add("status"); }
        public void onConnected() { seen.add("connected"); }
        public void onDisconnected() { seen.add("disconnected"); }
        public void onServicesReady() { seen.add("ready"); }
        public void onError() { seen.add("error"); }
        public void onPrimaryFilterMatch(String mac, String name, int rssi, String filter) { seen.add("found " + mac + " " + filter); }
        public void onSecondaryFilterMatch(String mac, String name, int rssi, String filter) { seen.add("other " + mac + " " + filter); }
        public void onStopped() { seen.add("stopped"); }
    }

    /** Starts the service as Robolectric won't, and a manager with status updates on, as a screen's onResume leaves it. */
    public static FmBluetoothManager startLink() {
        // The service is created and sent a start command before the manager is made.
        Robolectric.buildService(FmBluetoothService.class).create().startCommand(0, 0);
        FmBluetoothManager manager = new FmBluetoothManager();
        // While status updates are off, the manager passes nothing to a screen;
        // aLinkLostWhilePausedIsReportedOnResume relies on this.
        manager.enableStatusUpdates(RuntimeEnvironment.getApplication());
        return manager;
    }

    /** Connects the manager to the installed device as a screen does, and waits for the link to be ready. */
    public static Events connect(FmBluetoothManager manager, FakeDevice device) {
        Events events = new Events();
        // Each connection attempt uses a 5000 ms timeout and a fresh random UUID.
        manager.connectToDeviceWithAddressAndTimeout(RuntimeEnvironment.getApplication(), device.address, 5000, events, UUID.randomUUID());
        idle();
        // A successful connection yields exactly status then ready, with no onConnected.
        assertEquals(Arrays.asList("status", "ready"), events.seen);
        return events;
    }

    public static void idle() {
        // This runs only the tasks already due on the main looper. It doesn't move the clock
        // forward, which is why the timeout tests use idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectsReadsDeviceInformationWritesAndDisconnects() {
        Context context = RuntimeEnvironment.getApplication();
        Swing swing = FakeDevice.swing("00:11:22:33:44:01").install();
        swing.firmwareRevision = "2.3.4";
        // The software build reads back as "77", the part of "2.3.4-77" after the dash.
        swing.softwareRevision = "2.3.4-77";
        FmBluetoothManager manager = startLink();

        Events events = connect(manager, swing);
        assertTrue(manager.isConnected());
        assertEquals("2.3.4", events.info.getFirmwareRevision());
        assertEquals("77", events.info.getSoftwareBuild());

        manager.writeData(context, new byte[]{0x43, 0x02, 0x01});
        idle();
        assertArrayEquals(new byte[]{0x43, 0x02, 0x01}, swing.writes().get(0));
        assertTrue(swing.motionOn);

        manager.disconnect(context);
        idle();
        assertFalse(manager.isConnected());
        // After the disconnect, this write must not reach the swing, so the count stays at 1.
        manager.writeData(context, new byte[]{0x43, 0x02, 0x00});
        idle();
        assertEquals(1, swing.writes().size());
    }

    @Test
    public void queuedWritesGoOutInOrderAndAnUnackedOneIsResent() {
        Context context = RuntimeEnvironment.getApplication();
        Swing swing = FakeDevice.swing("00:11:22:33:44:02").install();
        FmBluetoothManager manager = startLink();
        connect(manager, swing);
        // This is the first GATT client opened for the swing's address. Its shadow lets the test
        // choose what the next characteristic writes return.
        BluetoothGatt gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(swing.address)).getBluetoothGatts().get(0);

        // While writes return busy, neither queued frame reaches the swing.
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY);
        manager.writeData(context, new byte[]{0x43, 0x04, 0x03});
        manager.writeData(context, new byte[]{0x43, 0x02, 0x01});
        idle();
        assertEquals(0, swing.writes().size());
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.SUCCESS);
        // Once writes succeed, 300 ms of looper time is enough for both frames to go out, in
        // order. The swing then holds motion 3 and on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(2, swing.writes().size());
        assertEquals(3, swing.motion);
        assertTrue(swing.motionOn);
    }

    @Test
    public void connectingToAnAbsentDeviceTimesOut() {
        Swing swing = FakeDevice.swing("00:11:22:33:44:03").install();
        swing.setInRange(false);
        FmBluetoothManager manager = startLink();
        Events events = new Events();
        manager.connectToDeviceWithAddressAndTimeout(RuntimeEnvironment.getApplication(), swing.address, 5000, events, UUID.randomUUID());
        // After 4900 ms the 5000 ms timeout hasn't fired yet. 200 ms more makes 5100 ms, and error
        // is the only event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(manager.isConnecting());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Arrays.asList("error"), events.seen);
        assertFalse(manager.isConnecting());
    }

    @Test
    public void bluetoothSwitchedOffDropsTheLink() {
        Context context = RuntimeEnvironment.getApplication();
        Swing swing = FakeDevice.swing("00:11:22:33:44:04").install();
        FmBluetoothManager manager = startLink();
        // The receiver has to be registered for the state broadcasts to reach the manager.
        manager.registerBluetoothStateReceiver(context);
        List<Integer> states = new ArrayList<>();
        manager.setStateListener(states::add);
        Events events = connect(manager, swing);

        // Each broadcast is run on its own, so the listener sees both states in the order they
        // were sent.
        for (int state : new int[]{BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF}) {
            context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
            idle();
        }
        assertEquals(FmBluetoothManager.BluetoothState.OFF, manager.getBluetoothState());
        assertEquals(Arrays.asList(BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF), states);
        assertFalse(manager.isConnected());
        assertEquals("connected", events.seen.get(events.seen.size() - 1)); // the screens' link-down signal
    }

    @Test
    public void scanFindsOnlyTheProductsNamesUntilItTimesOut() {
        Swing swing = FakeDevice.swing("00:11:22:33:44:05").install();
        FakeDevice other = FakeDevice.sleeper("00:11:22:33:44:06").install();
        FmBluetoothManager manager = startLink();
        // The scan runs for 10000 ms with the permissions of this product.
        Product product = Product.forName("mamaRoo");
        Events events = new Events();
        manager.scanForDevicesWithTimeout(RuntimeEnvironment.getApplication(), 10000, events, product.getPermissions(), product.getExtraPermissions());
        // Only the swing's mamaRoo advertisement yields an event. The sleeper's 4Slp advertisement
        // adds no entry at all.
        swing.advertise("mamaRoo");
        other.advertise("4Slp");
        idle();
        assertEquals(Arrays.asList("found " + swing.address + " mamaRoo"), events.seen);

        // Once the whole 10000 ms has passed, stopped is the last event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals("stopped", events.seen.get(events.seen.size() - 1));
    }

    @Test
    public void aLinkLostWhilePausedIsReportedOnResume() {
        Context context = RuntimeEnvironment.getApplication();
        Swing swing = FakeDevice.swing("00:11:22:33:44:07").install();
        FmBluetoothManager manager = startLink();
        Events events = connect(manager, swing);

        manager.disableStatusUpdates(context); // the screen's onPause
        swing.setInRange(false);
        // While updates are disabled, the lost link adds nothing to events and isConnected still
        // reads true.
        idle();
        assertEquals(Arrays.asList("status", "ready"), events.seen);
        assertTrue(manager.isConnected());

        manager.enableStatusUpdates(context); // onResume
        // No idle() is needed here: the disconnect is reported during enableStatusUpdates itself,
        // as the third event.
        assertEquals("disconnected", events.seen.get(2));
        assertFalse(manager.isConnected());
    }
}
