/*
 * Robolectric tests of pairing a car seat over a fake Bluetooth device and the app's Bluetooth
 * service. The first test creates and signs in an account, starts pairing from the connect screen,
 * and checks the stored address and serial. It then registers the seat and follows guided install
 * to the dashboard. The second test lets the search time out and walks troubleshooting and
 * customer care. It then retries until the seat is found. One backend serves both tests.
 */
package obvotor.thorley.androidroo.products.ics.pairing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import ble.CarSeat;
import ble.FakeDevice;
import obvotor.thorley.androidroo.core.activities.FmConnectActivity;
import obvotor.thorley.androidroo.core.activities.FmContactCustomerCareActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.dashboard.ICSDashboardActivity;
import obvotor.thorley.androidroo.products.ics.enter_guided_install.ICSEnteringGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.registration.ICSProductRegistrationActivity;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ICSPairingTest {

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
     * Connect from the car seat's tile: the seat advertising its name is found, asked for its id,
     * remembered, then registered, and the guided install follows over the link still up: the seat's
     * status (no carrier) leads to the dashboard.
     */
    @Test
    public void carSeatPairsThenIsRegisteredAndGuidedInstallFollows() throws Exception {
        // Creates the account on the backend with a POST to the insider endpoint before signing in
        // with the same e-mail and password.
        Screens.post(backend, "/api/v1/insider/", "{\"user\":{\"email\":\"ann@example.com\",\"password\":\"secret12\","
                + "\"info_card_attributes\":{\"first_name\":\"Ann\",\"last_initial\":\"Lee\",\"address1\":\"2 Oak Ave\",\"city\":\"Davis\","
                + "\"state\":\"CA\",\"zip\":\"95616\",\"country\":\"US\",\"phone_number\":\"5305550100\"}}}");
        Screens.next(Screens.signIn("ann@example.com", "secret12"));
        CarSeat seat = FakeDevice.carSeat("00:11:22:33:44:55").install();
        // The Bluetooth LE system feature is turned on in the shadow package manager before the
        // service starts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Robolectric.buildService(FmBluetoothService.class).create().startCommand(0, 0);
        // These extras make the connect screen start the pairing flow for the "car seat" product.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmConnectActivity.class)
                .putExtra("startPairingFlow", true).putExtra("productName", "car seat");
        Activity connect = Robolectric.buildActivity(FmConnectActivity.class, intent).setup().get();
        ICSPairingActivity pairing = Screens.next(connect);

        // The seat advertising the name "Snap!" is what lets pairing find it and go on to
        // registration.
        seat.advertise("Snap!");
        ICSProductRegistrationActivity registration = Screens.next(pairing);

        // The first frame the app writes to the found seat must start with byte 0xB0.
        assertEquals((byte) 0xB0, seat.writes().get(0)[0]);
        // The newest "car seat" registration must hold the seat's address and serial.
        assertEquals(seat.address, pairing.getAppCore().getLatestByType("car seat").getAddress());
        assertEquals(seat.serial, pairing.getAppCore().getLatestByType("car seat").getSerialNumber());
        TextView serial = registration.findViewById(R.id.register_serial_num);
        assertEquals(registration.getString(R.string.four_moms_product_reg_page1_base_serial_num_hint), serial.getHint().toString());

        Screens.waitFor(() -> registration.findViewById(R.id.form_view).getVisibility() == View.VISIBLE);
        // A date code and the seat's own serial are typed in before Register is tapped.
        Screens.type(registration, R.id.date_code_container, "2301");
        Screens.type(registration, R.id.serial_num_container, seat.serial);
        Screens.show("ics-registration", registration.getWindow().getDecorView());
        Screens.tap(registration, "Register");
        Activity success = Screens.next(registration);
        ICSEnteringGuidedInstallActivity entering = Screens.next(success);
        // Before the dashboard opens, the app must have written a frame starting with 0x0C to the
        // seat.
        Screens.waitFor(() -> seat.writes().stream().anyMatch(frame -> frame[0] == 0x0C));
        assertTrue(Screens.next(entering) instanceof ICSDashboardActivity);
    }

    /**
     * No seat in reach: both search phases end in the failure; Not working leads to troubleshooting
     * and customer care, whose e-mail goes out signed out too; Try again finds the seat.
     */
    @Test
    public void seatNotFoundLeadsToTroubleshooting() throws Exception {
        CarSeat seat = FakeDevice.carSeat("00:11:22:33:44:56").install();
        Robolectric.buildService(FmBluetoothService.class).create().startCommand(0, 0);
        ICSPairingActivity pairing = Robolectric.buildActivity(ICSPairingActivity.class).setup().get();
        // Advancing the main looper 21 seconds with nothing advertising ends the search on the
        // not-found title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(pairing.getString(R.string.we_didnt_find_any_ics), ((TextView) pairing.findViewById(R.id.title)).getText().toString());
        // This test signs no one in before reaching customer care, whose e-mail button must open a
        // chooser.
        pairing.findViewById(R.id.not_working_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pairing.findViewById(R.id.still_not_working).performClick();
        FmContactCustomerCareActivity care = Screens.next(pairing);
        care.findViewById(R.id.email_us_button).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(care).getNextStartedActivity().getAction());
        shadowOf(Looper.getMainLooper()).idle();
        pairing.findViewById(R.id.back_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Try again restarts the search, and this time the advertising seat is found and stored.
        pairing.findViewById(R.id.try_again_button).performClick();
        seat.advertise("Snap!");
        Screens.waitFor(() -> shadowOf(pairing).getNextStartedActivity() != null);
        assertEquals(seat.address, pairing.getAppCore().getLatestByType("car seat").getAddress());
    }
}
