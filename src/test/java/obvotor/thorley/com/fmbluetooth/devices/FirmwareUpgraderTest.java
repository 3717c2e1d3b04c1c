package obvotor.thorley.com.fmbluetooth.devices;

import android.os.Looper;

import ble.CarSeat;
import ble.FakeDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManagerTest.connect;
import static obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManagerTest.idle;
import static obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManagerTest.startLink;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A firmware image sent to the device over the link, block by block, as the update screens start it. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgraderTest {

    /**
     * 200 bytes fill 13 blocks of 16, the last of them partly filled. The seat's copy is compared
     * with the first 208 bytes, and Arrays.copyOf fills the last 8 with zeros.
     */
    private final byte[] image = new byte[200];
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty seen list.
     */
    private final List<String> seen = new ArrayList<>();

    class Progress implements UpgradeListener {
        public void onUpgradeComplete() { seen.add("complete"); }
        public void onProgress(int percent, int blocks) { seen.add(percent + "% " + blocks); }
        public void onPacket(FirmwareUpgrader.UpgradeState state) { seen.add("state " + state); }
        public void onUpgradeAborted() { seen.add("aborted"); }
        public void onAwaitingCompletion() { seen.add("awaiting"); }
    }

    private ControlDevice connected(CarSeat seat) {
        FmBluetoothManager manager = startLink();
        connect(manager, seat);
        // The image is filled here, and the call target connected(seat) is evaluated before the
        // stream argument, so the stream wraps the filled bytes. Each value i × 7 wraps into a
        // byte; for example i = 40 gives 280 − 256 = 24.
        for (int i = 0; i < image.length; i++) image[i] = (byte) (i * 7);
        return new ControlDevice(RuntimeEnvironment.getApplication(), manager, null);
    }

    @Test
    public void sendsEveryBlockAndReportsCompletion() {
        CarSeat seat = FakeDevice.carSeat("00:11:22:33:77:01").install();
        connected(seat).startUpgrade(new Progress(), new ByteArrayInputStream(image));
        idle();
        // Both percentages match blocks × 100 / 13 rounded down: 1 gives 7 and 11 gives 84. Only
        // these two progress reports appear, before awaiting and complete.
        assertEquals(Arrays.asList("7% 1", "84% 11", "awaiting", "complete"), seen);
        assertArrayEquals(Arrays.copyOf(image, 13 * 16), seat.firmwareImage()); // the last block padded
    }

    @Test
    public void anUpgradeCutOffMidwayIsAbortedAfterTenMinutes() {
        CarSeat seat = FakeDevice.carSeat("00:11:22:33:77:02").install();
        connected(seat).startUpgrade(new Progress() {
            @Override
            public void onProgress(int percent, int blocks) {
                super.onProgress(percent, blocks);
                // Taking the seat out of range at the first report means that no block after the
                // first one gets through.
                seat.setInRange(false);
            }
        }, new ByteArrayInputStream(image));
        idle();
        // Nine minutes of looper time after the cut-off, nothing further has been reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertEquals(Arrays.asList("7% 1"), seen);
        // After one more minute, ten in all, the upgrade is reported as aborted exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(Arrays.asList("7% 1", "aborted"), seen);
    }
}
