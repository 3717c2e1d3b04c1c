/*
 * Drives the stroller dashboard against a fake stroller and a local backend that is started once
 * for the class. Each test pairs a stroller at its own address through MoxiHost and opens the
 * dashboard. It then changes the stroller's fields and pushes them, so the screen reacts as it
 * would to a real reading. Connecting, fetching trips and drawing happen asynchronously, so the
 * waits poll the screen, the frames written to the stroller, or the dashboard's last reading. The
 * tests cover trip totals and the clock write, the battery warning rules, and reconnecting a
 * stroller that was out of reach.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.view.View;
import android.widget.TextView;

import backend.Backend;
import ble.Stroller;

import com.google.gson.JsonObject;

import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.MoxiHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MoxiDashboardTest {

    /**
     * Shared by every test in the class and set before any of them runs; trips added through it
     * are filed under a stroller's serial, and the dashboard fetches them from there.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    /**
     * Posts one trip to the backend under the stroller's serial, with a fixed 1800-second duration
     * and 90 calories; only the timestamp, trip type and distance vary between calls.
     */
    static void addTrip(Stroller stroller, String timestamp, int type, float km) {
        JsonObject trip = new JsonObject();
        trip.addProperty("timestamp", timestamp);
        trip.addProperty("type", type);
        trip.addProperty("duration_s", 1800);
        trip.addProperty("distance_km", km);
        trip.addProperty("calories_burned", 90);
        backend.addTrip(stroller.serial, trip);
    }

    @Test
    public void connectsShowsTripsFromTheServerSetsTheClockAndFollowsTheRide() throws Exception {
        Stroller stroller = MoxiHost.paired("00:11:22:AA:BB:03");
        addTrip(stroller, "2024-05-01T10:00:00.000+0000", 0, 1.0f);
        addTrip(stroller, "2024-05-02T10:00:00.000+0000", 2, 6.5f);
        // Both trips are on the backend before the dashboard is built and begins its fetch.
        MoxiDashboardActivity dashboard = Robolectric.buildActivity(MoxiDashboardActivity.class).setup().get();

        TextView trips = dashboard.findViewById(R.id.total_trips);
        Screens.waitFor(() -> "2".contentEquals(trips.getText()));
        // Of the two trips, of types 0 and 2, the dashboard counts one as an adventure.
        assertEquals("1", ((TextView) dashboard.findViewById(R.id.total_adventures)).getText().toString());
        Screens.waitFor(() -> dashboard.stationaryFragment.circlesSurfaceView.snapshot().getEvents().size() == 2); // a circle a trip
        // The first frame written to the stroller whose leading byte is 0xC0 is the one this test
        // reads as the clock; waiting for it also shows the dashboard has connected.
        Screens.waitFor(() -> stroller.writes().stream().anyMatch(frame -> (frame[0] & 0xff) == 0xC0));
        byte[] clock = stroller.writes().stream().filter(frame -> (frame[0] & 0xff) == 0xC0).findFirst().get();
        // Bytes 2 to 5 form a big-endian unsigned 32-bit number. The first byte is masked as a
        // long, so a value of 0x80 or more does not turn negative: bytes 0x80 0x00 0x00 0x01 give
        // 2147483649, not a negative int.
        long sent = ((clock[2] & 0xffL) << 24) | ((clock[3] & 0xff) << 16) | ((clock[4] & 0xff) << 8) | (clock[5] & 0xff);
        // Only the low 32 bits of the current time are compared. The tolerance is 60000 ms, one
        // minute, and passing it as a delta makes the long values compare as doubles.
        assertEquals(System.currentTimeMillis() & 0xffffffffL, sent, 60000); // the server's time, in milliseconds

        stroller.battery = 80;
        stroller.light = 2;
        // Sends the battery and light values just set to the app as one reading.
        stroller.pushState();
        TextView battery = dashboard.findViewById(R.id.battery_percentage_text);
        Screens.waitFor(() -> "80%".contentEquals(battery.getText()));
        String shown = Screens.show("moxi-dashboard", dashboard.getWindow().getDecorView());
        // show returns the window's text, which also serves as the failure message; a light level
        // of 2 is expected to read HIGH.
        assertTrue(shown, shown.contains("Connected") && shown.contains("HIGH"));

        // 3725 seconds is 1 h 2 min 5 s, which is why the timer later reads 01:02:05.
        stroller.rideSeconds = 3725;
        stroller.speed = 4.8;
        stroller.distance = 2.5;
        stroller.pushState(); // moving: the ride screen comes up, and shows the stroller's next reading
        Screens.waitFor(() -> dashboard.findViewById(R.id.time_text) != null);
        // The same state is pushed again so the newly shown ride screen can fill in its fields.
        stroller.pushState();
        Screens.waitFor(() -> "01:02:05".contentEquals(((TextView) dashboard.findViewById(R.id.time_text)).getText()));
        shown = Screens.show("moxi-dashboard-active", dashboard.getWindow().getDecorView());
        // 1.55 is the 2.5 distance in miles (2.5 × 0.621 ≈ 1.55), shown next to the miles-per-hour
        // speed unit.
        assertTrue(shown, shown.contains("MPH") && shown.contains("1.55"));
    }

    @Test
    public void batteryWarningsShowOnceEachUntilTheBatteryRecoversAndReplaceErrorsHoldThemOff() throws Exception {
        Stroller stroller = MoxiHost.paired("00:11:22:AA:BB:04");
        MoxiDashboardActivity dashboard = Robolectric.buildActivity(MoxiDashboardActivity.class).setup().get();
        // Waiting for the clock frame makes sure the dashboard is connected before any readings
        // are pushed.
        Screens.waitFor(() -> stroller.writes().stream().anyMatch(frame -> (frame[0] & 0xff) == 0xC0));

        // Battery steps: 15 brings up the low warning; after it is closed, a second 15 leaves the
        // stationary view; 8 brings up the very low warning; 60 leaves that warning in place,
        // since it was never closed; returning to 15 warns low again.
        stroller.battery = 15;
        showsAfterReading(dashboard, stroller, dashboard.lowBatteryWarningFragment, R.string.moxi_dashboard_warning_low_battery_title);
        dashboard.lowBatteryWarningFragment.getView().findViewById(R.id.close_button).performClick();
        showsAfterReading(dashboard, stroller, dashboard.stationaryFragment, 0); // the same level warns once
        stroller.battery = 8;
        showsAfterReading(dashboard, stroller, dashboard.veryLowBatteryWarningFragment, R.string.moxi_dashboard_warning_very_low_battery_title);
        stroller.battery = 60;
        showsAfterReading(dashboard, stroller, dashboard.veryLowBatteryWarningFragment, 0);
        stroller.battery = 15; // recovered, so low warns again
        showsAfterReading(dashboard, stroller, dashboard.lowBatteryWarningFragment, R.string.moxi_dashboard_warning_low_battery_title);

        // pushFlags sends the battery flags separately from the state reading, and the test
        // expects this value to raise the replace-batteries error.
        stroller.batteryFlags = 0x04;
        stroller.pushFlags();
        showsAfterReading(dashboard, stroller, dashboard.replaceBatteriesErrorFragment, R.string.moxi_dashboard_error_replace_batteries_title);
        stroller.battery = 5; // the replace error holds the battery warnings off
        showsAfterReading(dashboard, stroller, dashboard.replaceBatteriesErrorFragment, 0);
    }

    @Test
    public void aStrollerOutOfReachOffersHelpAndTryingAgainConnectsOnceItIsBack() throws Exception {
        Stroller stroller = MoxiHost.paired("00:11:22:AA:BB:09");
        // The stroller goes out of range before the dashboard is built, so its first connect fails
        // and the help link and the Not Connected status show.
        stroller.setInRange(false);
        MoxiDashboardActivity dashboard = Robolectric.buildActivity(MoxiDashboardActivity.class).setup().get();
        Screens.waitFor(() -> dashboard.findViewById(R.id.connection_help).getVisibility() == View.VISIBLE);
        assertEquals("Not Connected", ((TextView) dashboard.findViewById(R.id.connection_status)).getText().toString());

        // Tapping the connection bar opens the device-not-found view; from there the
        // troubleshooting view is opened and then left with Back.
        dashboard.findViewById(R.id.connection_bar).performClick();
        Screens.waitFor(() -> dashboard.deviceNotFoundFragment.getView() != null);
        Screens.tap(dashboard, "Still not working?");
        Screens.waitFor(() -> dashboard.troubleshootingFragment.getView() != null && dashboard.troubleshootingFragment.isResumed());
        Screens.tap(dashboard, "Back");
        Screens.waitFor(() -> dashboard.deviceNotFoundFragment.isResumed());
        // The stroller is back in range before Try again, so the retry connects, and the clock
        // frame marks that connection.
        stroller.setInRange(true);
        Screens.tap(dashboard, "Try again");
        Screens.waitFor(() -> stroller.writes().stream().anyMatch(frame -> (frame[0] & 0xff) == 0xC0));
        // A reading is pushed so the status can change to Connected.
        stroller.pushState();
        Screens.waitFor(() -> "Connected".contentEquals(((TextView) dashboard.findViewById(R.id.connection_status)).getText()));
    }

    /**
     * Pushes the stroller's current state, then waits until three things hold: the dashboard has
     * handled that very reading (matched by its mode equalling the battery value set), the main
     * container holds the expected fragment, and that fragment's view is built. A title of 0 skips
     * the header check; any other string resource must match the header warning text.
     */
    private static void showsAfterReading(MoxiDashboardActivity dashboard, Stroller stroller, android.app.Fragment shown, int title)
            throws Exception {
        stroller.pushState();
        Screens.waitFor(() -> dashboard.lastReading != null && dashboard.lastReading.getMode() == stroller.battery
                && dashboard.getFragmentManager().findFragmentById(R.id.main_fragment_container) == shown && shown.getView() != null);
        if (title != 0) {
            assertEquals(dashboard.getString(title), ((TextView) shown.getView().findViewById(R.id.header_warning_text)).getText().toString());
        }
    }
}
