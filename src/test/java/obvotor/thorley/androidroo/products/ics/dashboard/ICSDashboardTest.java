/*
 * Tests the car seat dashboard against a local backend shared by the class. It covers three cases:
 * the seat's reported status filling the dial and being uploaded, an unreachable seat leading
 * through connection help back to pairing, and a dropped link recovering without help. Each test
 * installs a seat under its own address and sets its fields before the dashboard opens. Uploads
 * are checked by polling the backend's status endpoint for the seat's id until it answers.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.view.View;
import android.widget.TextView;

import backend.Backend;
import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.PairedSeat;
import obvotor.thorley.androidroo.products.ics.pairing.ICSPairingActivity;
import obvotor.thorley.androidroo.products.ics.settings.ICSRealmSettings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ICSDashboardTest {

    /**
     * One backend serves every test; it is started before the first and shut down after the last.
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

    /** The seat's status as the backend holds it, or null. */
    private static JsonObject uploaded(CarSeat seat) {
        try {
            // The status is looked up by the id the seat answers with; an IOException, such as no
            // status stored yet, becomes null so that waitFor can keep polling.
            return JsonParser.parseString(Screens.get(backend, "/api/v1/product_families/16/devices/" + seat.serial + "/status")).getAsJsonObject();
        } catch (IOException none) {
            return null;
        }
    }

    @Test
    public void theSeatsStatusDrivesTheDialAndGoesUpToTheBackend() throws Exception {
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:09");
        seat.installState = 3;
        seat.carrierInserted = true;
        seat.safetyChecks = 42;
        // the seat (named by the id it answers with) last sent its status a minute ago: the next one goes up
        ICSRealmSettings sent = new ICSRealmSettings();
        sent.updateName(seat.serial);
        sent.updateDate(new Date(new Date().getTime() - 60000));
        // The settings are saved before the dashboard opens, so the dashboard finds the last send
        // time when it decides whether to upload.
        new FmRealmAdapter(RuntimeEnvironment.getApplication()).openRealm().save(sent);

        ICSDashboardActivity dashboard = PairedSeat.dashboard(seat);
        TextView checks = dashboard.findViewById(R.id.safety_check_number);
        // Waits until the dial shows the seat's 42 safety checks.
        Screens.waitFor(() -> "42".contentEquals(checks.getText()));
        String shown = Screens.show("ics-dashboard", dashboard.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Connected"));

        Screens.waitFor(() -> uploaded(seat) != null);
        JsonObject uploaded = uploaded(seat);
        // The uploaded status must carry the same check count, install state and carrier flag that
        // were set on the seat.
        assertEquals(42, uploaded.get("total_safety_checks").getAsInt());
        assertEquals(3, uploaded.get("installation_status").getAsInt());
        assertTrue(uploaded.get("carrier_inserted").getAsBoolean());
    }

    @Test
    public void aSeatOutOfReachLeadsThroughConnectionHelpBackToPairing() throws Exception {
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:0A");
        // The seat is out of range before the dashboard opens, so the first connection attempt
        // fails.
        seat.setInRange(false);
        ICSDashboardActivity dashboard = PairedSeat.dashboard(seat);
        View help = dashboard.findViewById(R.id.connection_help);
        Screens.waitFor(help::isShown);
        String shown = Screens.show("ics-dashboard-unreachable", dashboard.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Continuous monitoring off"));

        // Tapping the connection bar opens help whose "Still not working?" link starts pairing and
        // finishes the dashboard.
        dashboard.findViewById(R.id.connection_bar).performClick();
        Screens.waitFor(() -> dashboard.findViewById(R.id.still_not_working) != null);
        Screens.tap(dashboard.getWindow().getDecorView(), "Still not working?");
        assertTrue(Screens.next(dashboard) instanceof ICSPairingActivity);
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void aDroppedLinkComesBackByItself() throws Exception {
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:0B");
        seat.installState = 3;
        ICSDashboardActivity dashboard = PairedSeat.dashboard(seat);
        TextView monitoring = dashboard.findViewById(R.id.continuous_monitoring_text);
        String on = dashboard.getString(R.string.ics_dashboard_continuous_monitoring_text_on);
        Screens.waitFor(() -> on.contentEquals(monitoring.getText()));

        // Taking the seat out of range changes the monitoring text, and bringing it back must
        // restore the text and reconnect with no user action.
        seat.setInRange(false);
        Screens.waitFor(() -> !on.contentEquals(monitoring.getText()));
        seat.setInRange(true);
        Screens.waitFor(() -> on.contentEquals(monitoring.getText()) && dashboard.getBluetoothManager().isConnected());
    }
}
