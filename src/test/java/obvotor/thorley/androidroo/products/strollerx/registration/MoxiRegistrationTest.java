/*
 * Robolectric tests of the Moxi registration screen, run against one backend that is started
 * before the class and shut down after it. Each test signs in its own user before it builds the
 * screen. One test fills in the date code and serial number and taps Register, then follows the
 * success screen to the welcome tour and checks that the device repository now holds a Moxi. The
 * other test taps Skip three times and checks where the screen goes next. That depends on whether
 * the tour has been seen and on the START_NEXT_ACTIVITY_ON_FINISH extra.
 */
package obvotor.thorley.androidroo.products.strollerx.registration;

import android.app.Activity;
import android.content.Intent;

import app.product.catalog.DeviceRepository;
import backend.Backend;

import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.FmProductRegistrationSuccessActivity;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.MoxiHost;
import obvotor.thorley.androidroo.products.strollerx.welcome.MoxiWelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoxiRegistrationTest {

    /**
     * Shared by both tests, so users signed in by one test stay on the same backend while the next
     * test runs.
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

    @Test
    public void registeringThePairedStrollerReachesTheBackendThenTheWelcomeTour() throws Exception {
        MoxiHost.signIn(backend, "ann@example.com");
        // Pairing is done before the activity is built, so the screen starts with a signed-in user
        // and a paired stroller.
        MoxiHost.paired("00:11:22:AA:BB:02");
        Intent fromPairing = new Intent(RuntimeEnvironment.getApplication(), MoxiRegistrationActivity.class).putExtra("productName", "Moxi")
                .putExtra("SHOULD_CONNECT_AFTER_REGISTRATION", true);
        MoxiRegistrationActivity registration = Robolectric.buildActivity(MoxiRegistrationActivity.class, fromPairing).setup().get();
        // The test waits for the button to be shown before it types or taps, so those steps don't
        // run against a screen that isn't laid out yet.
        Screens.waitFor(() -> registration.findViewById(R.id.register_button).isShown());
        Screens.type(registration, R.id.date_code_container, "1523");
        Screens.type(registration, R.id.serial_num_container, "MX0042");
        Screens.show("moxi-registration", registration.getWindow().getDecorView());
        Screens.tap(registration, "Register");

        // Screens.next gives the activity that the registration screen started, which is then
        // checked and followed on to the welcome tour.
        Activity success = Screens.next(registration);
        // The class name is the failure message, so a failed run shows which screen opened
        // instead.
        assertTrue(success.getClass().getName(), success instanceof FmProductRegistrationSuccessActivity);
        assertTrue(DeviceRepository.getInstance().hasDevicesOfType("Moxi"));
        assertTrue(Screens.next(success) instanceof MoxiWelcomeActivity);
    }

    /**
     * Builds a fresh registration screen from the intent, taps Skip and requires the screen to be
     * finishing. It returns the intent of the activity that was started next, or null when none
     * was started.
     */
    private static Intent skip(Intent intent) {
        MoxiRegistrationActivity registration = Robolectric.buildActivity(MoxiRegistrationActivity.class, intent).setup().get();
        Screens.tap(registration, "Skip");
        assertTrue(registration.isFinishing());
        return shadowOf(registration).getNextStartedActivity();
    }

    @Test
    public void skipLeadsToTheWelcomeUntilItIsSeenThenToTheDashboardAndFromTheMenuOnlyCloses() throws Exception {
        MoxiHost.signIn(backend, "bob@example.com");
        Intent fromPairing = new Intent(RuntimeEnvironment.getApplication(), MoxiRegistrationActivity.class).putExtra("productName", "Moxi");
        assertEquals(MoxiWelcomeActivity.class.getName(), skip(fromPairing).getComponent().getClassName());
        // Building the welcome activity alone marks the tour as seen (MoxiWelcomeTest checks the
        // flag right after setup), so the same Skip now leads to the dashboard.
        Robolectric.buildActivity(MoxiWelcomeActivity.class).setup(); // the tour seen
        assertEquals(MoxiDashboardActivity.class.getName(), skip(fromPairing).getComponent().getClassName());
        // The Intent copy constructor leaves fromPairing without the extra. With the extra set,
        // Skip finishes the screen and starts nothing, so the returned intent is null.
        assertNull(skip(new Intent(fromPairing).putExtra("START_NEXT_ACTIVITY_ON_FINISH", true)));
    }
}
