/*
 * Drives a firmware update from a paired device's remote screen: the remote's firmware dialog
 * leads to the update screen, whose Update now button sends a new image to the fake Bluetooth
 * device. Each test then reads the rendered complete screen and the bytes the device received,
 * once for the swing and once for the sleeper.
 */
package obvotor.thorley.androidroo.core.activities;

import android.app.Activity;
import android.app.DialogFragment;

import backend.Backend;
import ble.FakeDevice;
import ble.Sleeper;
import ble.Swing;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.mamaroo.activities.MamaRooRemoteControlActivityTest;
import obvotor.thorley.androidroo.products.sleepmamaroo.activities.SleepMamaRooRemoteControlActivityTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FmFirmwareUpdateActivityTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** Taps Update on the remote's firmware dialog, then Update now, and waits for the complete screen. */
    static String update(Activity remote) throws Exception {
        // The dialog fragment is looked up only once its tag is present, so the cast and getDialog
        // below never see a missing fragment.
        Screens.waitFor(() -> remote.getFragmentManager().findFragmentByTag("FIRMWARE_DIALOG") != null);
        DialogFragment dialog = (DialogFragment) remote.getFragmentManager().findFragmentByTag("FIRMWARE_DIALOG");
        Screens.tap(dialog.getDialog().getWindow().getDecorView(), "Update");
        // Update is expected to start the update activity directly from the remote.
        FmFirmwareUpdateActivity update = Screens.next(remote);
        Screens.waitFor(() -> update.findViewById(R.id.firmware_version_available_description) != null);
        Screens.tap(update.getWindow().getDecorView(), "Update now");
        // The text is returned only after the complete message view appears, so it is not read
        // partway through the update.
        Screens.waitFor(() -> update.findViewById(R.id.firmware_update_complete_message) != null);
        return Screens.show("firmware-complete", update.getWindow().getDecorView());
    }

    @Test
    public void swingTakesTheNewFirmwareFromTheRemotesDialog() throws Exception {
        Swing swing = Screens.bluetooth(FakeDevice.swing("00:11:22:33:44:7E"));
        String shown = update(MamaRooRemoteControlActivityTest.openRemote(swing));
        assertTrue(shown, shown.contains("Version 1.1.0") && shown.contains("swing's firmware update is complete"));
        // The received image must begin with the ASCII header text expected for this device and be
        // exactly 128 bytes long.
        assertTrue(new String(swing.firmwareImage(), StandardCharsets.US_ASCII).startsWith("FW 3 1.1.0"));
        assertEquals(128, swing.firmwareImage().length);
    }

    @Test
    public void sleeperTakesTheNewFirmwareFromTheRemotesDialog() throws Exception {
        Sleeper sleeper = Screens.bluetooth(FakeDevice.sleeper("00:11:22:33:44:9E"));
        String shown = update(SleepMamaRooRemoteControlActivityTest.openRemote(sleeper));
        assertTrue(shown, shown.contains("Version 1.2.0") && shown.contains("sleeper's firmware update is complete"));
        // The sleeper gets the same checks with its own header text and a 160-byte image.
        assertTrue(new String(sleeper.firmwareImage(), StandardCharsets.US_ASCII).startsWith("FW 38 1.2.0"));
        assertEquals(160, sleeper.firmwareImage().length);
    }
}
