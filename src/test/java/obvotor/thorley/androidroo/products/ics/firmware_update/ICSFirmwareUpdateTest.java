/*
 * Robolectric tests of the car seat firmware update screen, opened from the dashboard of a paired
 * seat. The first test walks the screens to the end and checks the new version in three places:
 * the shown text, the stored registration and the image written to the seat. The second test
 * checks that the start button appears only when the carrier is out and the base reports install
 * state 1. Each change of seat state reaches the app through pushState. One backend serves both
 * tests and is shut down after the class.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.product.catalog.DeviceRepository;
import backend.Backend;
import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.PairedSeat;
import obvotor.thorley.androidroo.products.ics.dashboard.ICSDashboardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ICSFirmwareUpdateTest {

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
    public void theUninstalledBaseDownloadsAndTakesTheNewFirmware() throws Exception {
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:0C");
        // Install state 1 is set before the dashboard opens, so the update starts from the
        // uninstalled base named in the test.
        seat.installState = 1;
        ICSDashboardActivity dashboard = PairedSeat.dashboard(seat);
        ICSFirmwareUpdateActivity update = Robolectric.buildActivity(ICSFirmwareUpdateActivity.class,
                new Intent(dashboard, ICSFirmwareUpdateActivity.class)).setup().get();
        ViewGroup navigation = update.findViewById(R.id.navigation_bar);
        // The screen fills in its views asynchronously, so each step polls with waitFor until the
        // expected button exists before tapping it.
        Screens.waitFor(() -> update.findViewById(R.id.install_in_another_vehicle_button) != null);
        Screens.show("ics-firmware-intro", update.getWindow().getDecorView());
        // The navigation bar's third child is tapped to move past the intro screen.
        navigation.getChildAt(2).performClick();
        Screens.waitFor(() -> update.findViewById(R.id.uninstall_button) != null);
        update.findViewById(R.id.uninstall_button).performClick();
        Screens.waitFor(() -> update.findViewById(R.id.start_button) != null);
        update.findViewById(R.id.start_button).performClick();

        Screens.waitFor(() -> update.findViewById(R.id.version_text) != null);
        Screens.show("ics-firmware-complete", update.getWindow().getDecorView());
        // Version 2.0.1 must match the shown text and the newest stored car seat registration, and
        // the firmware image written to the seat must start with "FW 16 2.0.1" when read as ASCII.
        assertEquals("2.0.1", ((TextView) update.findViewById(R.id.version_text)).getText().toString());
        assertEquals("2.0.1", DeviceRepository.getInstance().getLatestByType("car seat").getVersion());
        assertTrue(new String(seat.firmwareImage(), "US-ASCII").startsWith("FW 16 2.0.1"));
    }

    @Test
    public void theUpdateWaitsUntilTheCarrierIsOffAndTheBaseOutOfTheVehicle() throws Exception {
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:0D");
        // This seat starts installed (state 3) with the carrier inserted, which are the two
        // conditions the update waits on.
        seat.installState = 3;
        seat.carrierInserted = true;
        ICSFirmwareUpdateActivity update = Robolectric.buildActivity(ICSFirmwareUpdateActivity.class,
                new Intent(PairedSeat.dashboard(seat), ICSFirmwareUpdateActivity.class)).setup().get();
        Screens.waitFor(() -> update.findViewById(R.id.install_in_another_vehicle_button) != null);
        ((ViewGroup) update.findViewById(R.id.navigation_bar)).getChildAt(2).performClick();
        Screens.waitFor(() -> update.findViewById(R.id.uninstall_button) != null);
        update.findViewById(R.id.uninstall_button).performClick();
        // Screens.show returns the text of the shown view tree, so waitFor polls until the waiting
        // screen asks for the carrier to be removed.
        Screens.waitFor(() -> Screens.show("ics-firmware-waiting", update.getWindow().getDecorView()).contains("Remove the carrier"));

        seat.carrierInserted = false;
        seat.pushState();
        // With the carrier out but install state still 3, draining the main looper must not bring
        // up the start button.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(update.findViewById(R.id.start_button));
        // Only after state 1 is also pushed does the start button appear.
        seat.installState = 1;
        seat.pushState();
        Screens.waitFor(() -> update.findViewById(R.id.start_button) != null);
    }
}
