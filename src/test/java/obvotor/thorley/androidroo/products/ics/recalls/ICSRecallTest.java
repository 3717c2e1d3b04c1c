/*
 * Robolectric tests of the recall notice shown by the splash screen. Each test gets its own
 * backend and has the privacy policy marked accepted in shared preferences. The first test pairs a
 * seat, then builds a new splash screen as the next app start. Dismissing the notice leads to
 * retrieving registrations and stores RECALL_DISMISSED. The second test stores a registration
 * directly and checks the reminder, the replacement page and markVerified. A later start must then
 * go straight on.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import android.app.Activity;
import android.content.Context;

import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import backend.Backend;
import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.ObvoTorRetrieveRegistrationsActivity;
import obvotor.thorley.androidroo.core.activities.splash.FmSplashActivity;
import obvotor.thorley.androidroo.products.ics.PairedSeat;
import obvotor.thorley.androidroo.products.ics.pairing.ICSPairingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ICSRecallTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Screens.startBackend();
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("privacyPolicyAccepted", true).commit();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** A seat paired through the app, whose serial the server marks as recalled, brings up the recall notice at the next start. */
    @Test
    public void recalledSeatShowsTheNoticeAtStart() throws Exception {
        CarSeat seat = PairedSeat.install("00:11:22:33:44:77");
        ICSPairingActivity pairing = Robolectric.buildActivity(ICSPairingActivity.class).setup().get();
        seat.advertise("Snap!");
        // Pairing counts as done once the pairing screen starts any next activity.
        Screens.waitFor(() -> shadowOf(pairing).getNextStartedActivity() != null);

        // Building a new splash screen stands for the next start of the app.
        FmSplashActivity splash = Robolectric.buildActivity(FmSplashActivity.class).setup().get();
        ICSProductRecallActivity recall = Screens.next(splash);
        Screens.waitFor(() -> recall.noticeFragment.isVisible());
        Screens.show("ics-recall-notice", recall.getWindow().getDecorView());
        recall.dismiss(null);
        Activity next = Screens.next(recall);
        assertTrue(next instanceof ObvoTorRetrieveRegistrationsActivity);
        // Dismissing the notice stores RECALL_DISMISSED on the newest car seat registration.
        assertEquals("RECALL_DISMISSED", DeviceRepository.getInstance().getLatestByType("car seat").getRecallStatus());
    }

    /** A replacement already ordered shows the reminder and its replacement page; once marked verified, the next start goes straight on. */
    @Test
    public void orderedReplacementShowsTheReminderUntilVerified() throws Exception {
        FmSplashActivity splash = Robolectric.buildActivity(FmSplashActivity.class).setup().get();
        // The registration is stored after the splash screen is set up but before the test waits
        // for its next screen. Its serial 001122334478 ends the replacement URL checked below.
        DeviceRepository.getInstance().touchDevice(new ProductRegistration("car seat", null, "00:11:22:33:44:78", "001122334478", null));
        ICSProductRecallActivity recall = Screens.next(splash);
        Screens.waitFor(() -> recall.reminderFragment.isVisible());
        recall.requestReplacement(null);
        assertEquals("https://www.vendor.example/recalls/register/001122334478", shadowOf(recall).getNextStartedActivity().getDataString());
        recall.markVerified(null);
        // Marking the replacement verified goes on to retrieving registrations.
        assertEquals(ObvoTorRetrieveRegistrationsActivity.class.getName(), shadowOf(recall).getNextStartedActivity().getComponent().getClassName());

        FmSplashActivity again = Robolectric.buildActivity(FmSplashActivity.class).setup().get();
        // The new splash screen skips the recall screen and goes straight to retrieving
        // registrations.
        assertTrue(Screens.next(again) instanceof ObvoTorRetrieveRegistrationsActivity);
    }
}
