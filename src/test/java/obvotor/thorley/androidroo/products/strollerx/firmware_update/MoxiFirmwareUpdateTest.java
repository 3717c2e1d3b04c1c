/*
 * Checks the stroller firmware update flow with a fake stroller and a local backend started once
 * per class. When the paired stroller reports an older software revision, the dashboard offers an
 * update in a dialog. Stepping through the update screen then writes a firmware image to the
 * stroller and raises the stored version to 1.3.0. When the stroller already reports 1.3.0, no
 * dialog appears, and the same steps write no bytes.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import android.app.Dialog;

import app.product.catalog.DeviceRepository;
import backend.Backend;
import ble.Stroller;

import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.products.strollerx.MoxiHost;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MoxiFirmwareUpdateTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void newerFirmwareIsOfferedDownloadedAndWrittenToTheStrollerOverBluetooth() throws Exception {
        Stroller stroller = MoxiHost.paired("00:11:22:AA:BB:07");
        MoxiDashboardActivity dashboard = Robolectric.buildActivity(MoxiDashboardActivity.class).setup().get();
        // The offer comes up as a dialog without any tap; this wait ends once one has been shown.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        Screens.show("moxi-firmware-offer", offer.getWindow().getDecorView());
        Screens.tap(offer.getWindow().getDecorView(), "Update");
        // Returns the activity that the Update tap started from the dashboard.
        MoxiFirmwareUpdateActivity update = Screens.next(dashboard);

        Screens.waitFor(() -> update.idleFragment.getView() != null);
        update.navigation.getChildAt(2).performClick(); // next
        Screens.waitFor(() -> update.instructionsFragment.getView() != null);
        Screens.tap(update, "Done");
        Screens.waitFor(() -> update.completeFragment.getView() != null);
        String shown = Screens.show("moxi-firmware-complete", update.getWindow().getDecorView());

        assertTrue(shown, shown.contains("Update complete"));
        // The written image starts with a text header naming 1.3.0, and 160 bytes reach the
        // stroller in total.
        assertTrue(new String(stroller.firmwareImage(), StandardCharsets.US_ASCII).startsWith("FW 27 1.3.0\n"));
        assertEquals(160, stroller.firmwareImage().length);
        // The repository's latest Moxi registration now carries the new version.
        assertEquals("1.3.0", DeviceRepository.getInstance().getLatestByType("Moxi").getVersion());
    }

    @Test
    public void aStrollerAlreadyCurrentIsNotOfferedAnUpdateAndTheUpdateScreenWritesNothing() throws Exception {
        Stroller stroller = MoxiHost.paired("00:11:22:AA:BB:0A");
        // Set before the dashboard opens, so the stroller reports the same revision as the
        // firmware offered in the other test.
        stroller.softwareRevision = "1.3.0";
        MoxiDashboardActivity dashboard = Robolectric.buildActivity(MoxiDashboardActivity.class).setup().get();
        Screens.waitFor(() -> stroller.writes().stream().anyMatch(frame -> (frame[0] & 0xff) == 0xC0));
        // An always-true wait lets queued main-looper work run, so any pending offer would have
        // shown before the null check.
        Screens.waitFor(() -> true);
        assertNull(ShadowDialog.getLatestDialog());

        MoxiFirmwareUpdateActivity update = Robolectric.buildActivity(MoxiFirmwareUpdateActivity.class).setup().get(); // from settings
        update.navigation.getChildAt(2).performClick();
        Screens.waitFor(() -> update.instructionsFragment.getView() != null);
        Screens.tap(update, "Done");
        Screens.waitFor(() -> update.completeFragment.getView() != null);
        // Nothing reached the stroller, yet the screen still completes and the stored version
        // stays at 1.3.0.
        assertEquals(0, stroller.firmwareImage().length);
        assertEquals("1.3.0", DeviceRepository.getInstance().getLatestByType("Moxi").getVersion());
    }
}
