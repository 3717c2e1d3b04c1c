package obvotor.thorley.com.fmbluetooth.devices;

import android.content.Context;

import app.callbacks.BluetoothCommands;
import app.callbacks.events.PayloadEvents;
import app.callbacks.events.ReadEvents;
import app.callbacks.events.WriteEvents;
import app.protocol.ByteValueMessage;
import app.protocol.DeviceSettings;
import app.protocol.DeviceSettings2;
import app.protocol.DeviceState;
import app.protocol.ExtendedDeviceState;
import app.protocol.HexPayload;
import app.protocol.ParamMessage;
import app.protocol.RawBytes;
import app.protocol.commands.settings.StatusFlagsMessage;
import ble.CarSeat;
import ble.FakeDevice;
import ble.Sleeper;
import ble.Stroller;
import ble.Swing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManagerTest.connect;
import static obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManagerTest.idle;
import static obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManagerTest.startLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each product's driver, as its screen drives it: a command reaches the device stand-in, and the
 * device's answer reaches the driver's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class DriversTest {

    /**
     * This application context is passed to every driver.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The swing screen's listener: the states the device reported (isActive true). */
    static class SwingScreen implements WriteEvents {
        /**
         * Only states whose isActive flag is true are recorded. The two acks of one command
         * therefore add a single entry.
         */
        final List<DeviceState> reported = new ArrayList<>();
        /**
         * Whatever arrives through onOffset is kept here. The swing's pushed error value ends up
         * in this list.
         */
        final List<Integer> errors = new ArrayList<>();
        public void onPacket(HexPayload buffer) { }
        public void onWrite(DeviceState state, boolean isActive) { }
        public void onRead(DeviceState state, boolean isActive) { if (isActive) reported.add(state); }
        public void onOffset(int offset) { errors.add(offset); }
    }

    @Test
    public void swingTakesMotionCommandsAndReportsItsState() {
        Swing swing = FakeDevice.swing("00:11:22:33:55:01").install();
        FmBluetoothManager manager = startLink();
        connect(manager, swing);
        SwingScreen screen = new SwingScreen();
        StatusDevice device = new StatusDevice(context, manager, screen);

        device.setStatus(4, true);
        idle();
        assertEquals(4, swing.motion);
        assertTrue(swing.motionOn);
        assertEquals(1, screen.reported.size()); // applied on the second ack only
        assertEquals(4, screen.reported.get(0).getMotion());

        swing.volume = 5;
        swing.error = 3;
        swing.pushState();
        idle();
        assertEquals(5, screen.reported.get(1).getVolume());
        // List.of(3) requires the error to arrive exactly once, and nothing else through onOffset.
        assertEquals(List.of(3), screen.errors);

        // Powered off and on again, the swing gets back the motion it had before power-off, not
        // one chosen while it was off.
        device.setEnabledFor(true, "3.0");
        device.setEnabledFor(false, "3.0");
        device.setStatus(2, true);
        idle();
        device.setEnabledFor(true, "3.0");
        idle();
        assertEquals(4, swing.motion);
    }

    @Test
    public void sleeperSetsItsTimerAndReportsTheSecondsLeft() {
        Sleeper sleeper = FakeDevice.sleeper("00:11:22:33:55:02").install();
        FmBluetoothManager manager = startLink();
        connect(manager, sleeper);
        List<ExtendedDeviceState> reported = new ArrayList<>();
        // Only active states are recorded. reported.get(0) below is the first one after setVolume.
        CommandDevice device = new CommandDevice(context, manager, new ReadEvents() {
            public void onPacket(HexPayload buffer) { }
            public void onWrite(ExtendedDeviceState state, boolean isActive) { }
            public void onRead(ExtendedDeviceState state, boolean isActive) { if (isActive) reported.add(state); }
            public void onOffset(int offset) { }
        });

        device.setVolume(30); // the timer fragment's countdown, in minutes
        idle();
        // 30 minutes × 60 = 1800 seconds, both in the sleeper's timer and in the countdown it
        // reports back.
        assertEquals(1800, sleeper.timerSeconds());
        assertEquals(1800, reported.get(0).getCountDownTimer());
        assertTrue(reported.get(0).isUserTimerOn());
    }

    @Test
    public void carSeatAnswersAStateRequestWithItsStatus() {
        CarSeat seat = FakeDevice.carSeat("00:11:22:33:55:03").install();
        // The preset fields come back through the settings below. installState 3 is read as
        // getSessionFlags, carrierInserted as isRunning, and baseAngle -1.5 as getRatio.
        seat.installState = 3;
        seat.carrierInserted = true;
        seat.baseAngle = -1.5;
        FmBluetoothManager manager = startLink();
        connect(manager, seat);
        List<DeviceSettings> reported = new ArrayList<>();
        // The driver is built with a null listener and given one afterwards. Only
        // send(DeviceSettings) records anything.
        ControlDevice device = new ControlDevice(context, manager, null);
        device.setListener(new BluetoothCommands() {
            public void send(ByteValueMessage message) { }
            public void send(ParamMessage message) { }
            public void send(DeviceSettings settings) { reported.add(settings); }
            public void disconnect() { }
            public void connect() { }
            public void requestData() { }
            public void onText(String text) { }
        });

        device.requestState();
        idle();
        assertEquals(3, reported.get(0).getSessionFlags());
        assertTrue(reported.get(0).isRunning());
        assertEquals(-1.5, reported.get(0).getRatio(), 0.001);

        device.sendFloatCommand(2.5f); // the vehicle level the phone measured
        idle();
        // The float 2.5f is compared as a double within 0.001.
        assertEquals(2.5, seat.vehicleAngle, 0.001);
    }

    @Test
    public void strollerTakesSettingsAndReportsThemAndItsBatteryFlags() {
        Stroller stroller = FakeDevice.stroller("00:11:22:33:55:04").install();
        // With batteryFlags set to 0x02, the listener must receive exactly one StatusFlagsMessage
        // whose getFlags is 1 (checked at the end).
        stroller.batteryFlags = 0x02;
        FmBluetoothManager manager = startLink();
        connect(manager, stroller);
        List<DeviceSettings2> settings = new ArrayList<>();
        List<Integer> flags = new ArrayList<>();
        BluetoothDevice2 device = new BluetoothDevice2(context, manager, new PayloadEvents() {
            public void onPayload(StatusFlagsMessage message) { flags.add(message.getFlags()); }
            public void onSetting(DeviceSettings2 setting, boolean wasChanged) { settings.add(setting); }
            public void onText(String text) { }
        });
        // Commands in this test go through ActionCreator, which is built on the driver.
        ActionCreator actions = new ActionCreator(device);

        // Both requests are queued before a single idle(). settings.get(0) is then the setting
        // that carries the metric units.
        actions.setUnitSystem(UnitSystem.METRIC);
        actions.requestDeviceInfo();
        idle();
        assertEquals(false, stroller.imperial);
        assertEquals(RawBytes.Units.METRIC, settings.get(0).getUnits());
        assertEquals(List.of(1), flags);
    }
}
