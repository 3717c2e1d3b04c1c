/*
 * Covers pairing a stroller found by its advertised name, against a local backend started once per
 * class. In the first test the stroller advertises as soon as pairing opens; pairing then
 * remembers its address and serial, finishes, and starts registration. In the second test the
 * stroller stays silent until the user has gone through troubleshooting and tapped Try again. A
 * registration and a seen welcome are stored beforehand, and the test expects that later pairing
 * to go straight to the dashboard.
 */
package obvotor.thorley.androidroo.products.strollerx.pairing;

import android.app.Activity;
import android.content.Intent;

import android.widget.TextView;

import app.account.DeviceInfo;
import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import backend.Backend;
import ble.Stroller;

import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.FmContactCustomerCareActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;
import obvotor.thorley.androidroo.products.strollerx.MoxiHost;
import obvotor.thorley.androidroo.products.strollerx.registration.MoxiRegistrationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StrollerXPairingTest {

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
    public void strollerFoundByNameIsConnectedIdentifiedRememberedAndRegistrationFollows() throws Exception {
        // Only in reach, with no product remembered, unlike the paired strollers of the other
        // tests.
        Stroller stroller = MoxiHost.stroller("00:11:22:AA:BB:01");
        Activity pairing = Robolectric.buildActivity(StrollerXPairingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StrollerXPairingActivity.class)).setup().get();
        // Advertises after the screen is set up, so the scan already under way finds it.
        stroller.advertise("Moxi!");

        // A one-slot array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = shadowOf(pairing).getNextStartedActivity()) != null);
        assertEquals(MoxiRegistrationActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Moxi", next[0].getStringExtra("productName"));
        // Registration is started for the Moxi product with the connect-after-registration extra
        // set.
        assertTrue(next[0].getBooleanExtra("SHOULD_CONNECT_AFTER_REGISTRATION", false));
        // The stroller just paired is the newest Moxi registration and carries the fake's address
        // and serial.
        ProductRegistration remembered = DeviceRepository.getInstance().getLatestByType("Moxi");
        assertEquals(stroller.address, remembered.getAddress());
        assertEquals(stroller.serial, remembered.getSerialNumber());
        assertTrue(pairing.isFinishing());
    }

    @Test
    public void nothingFoundLeadsToTroubleshootingThenTryingAgainPairsAndARegisteredWelcomedStrollerGoesToTheDashboard()
            throws Exception {
        Stroller stroller = MoxiHost.stroller("00:11:22:AA:BB:08");
        StrollerXPairingActivity pairing = Robolectric.buildActivity(StrollerXPairingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StrollerXPairingActivity.class)).setup().get();
        // The test expects this stored registration, together with the seen welcome below, to send
        // the later pairing to the dashboard rather than to registration.
        pairing.getAppCore().rememberDevice(new ProductRegistration("Moxi", new DeviceInfo(null, null, "1523", "MX1", null, "27"), null, null, null));
        pairing.getPrefs().edit().putBoolean("WELCOME_HAS_BEEN_SEEN_BOOL_KEY", true).commit();

        TextView title = pairing.findViewById(R.id.title); // two search phases find nothing
        Screens.waitFor(() -> pairing.getString(R.string.we_didnt_find_any_moxis).contentEquals(title.getText()));
        // The first tap shows the still-not-working view; the second, on that view's own button,
        // starts customer care.
        Screens.tap(pairing, "Still not working?");
        Screens.waitFor(() -> pairing.findViewById(R.id.still_not_working) != null);
        Screens.tap(pairing, "Still not working?");
        assertEquals(FmContactCustomerCareActivity.class.getName(), shadowOf(pairing).getNextStartedActivity().getComponent().getClassName());
        Screens.waitFor(() -> true); // taps are debounced until the main looper runs
        Screens.tap(pairing, "Back");
        // Back returns to the nothing-found view and its Try again button.
        Screens.waitFor(() -> pairing.findViewById(R.id.try_again_button) != null);
        Screens.tap(pairing, "Try again");
        Screens.waitFor(() -> true);
        // Advertising only now is what leaves the earlier searches with nothing to find.
        stroller.advertise("Moxi!");

        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = shadowOf(pairing).getNextStartedActivity()) != null);
        assertEquals(MoxiDashboardActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
