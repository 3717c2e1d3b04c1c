package obvotor.thorley.androidroo.products.ics.recalls;

import android.app.Activity;
import android.content.Context;

import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import backend.Backend;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.ObvoTorRetrieveRegistrationsActivity;
import obvotor.thorley.androidroo.core.activities.splash.FmSplashActivity;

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

    /** At start, a stored car seat whose serial the server marks as recalled brings up the recall notice. */
    @Test
    public void recalledSeatShowsTheNoticeAtStart() throws Exception {
        FmSplashActivity splash = Robolectric.buildActivity(FmSplashActivity.class).setup().get();
        DeviceRepository.getInstance().touchDevice(new ProductRegistration("car seat", null, "00:11:22:33:44:77", "ICS1000001", null));
        ICSProductRecallActivity recall = Screens.next(splash);
        Screens.waitFor(() -> recall.noticeFragment.isVisible());
        Screens.show("ics-recall-notice", recall.getWindow().getDecorView());
        recall.dismiss(null);
        Activity next = Screens.next(recall);
        assertTrue(next instanceof ObvoTorRetrieveRegistrationsActivity);
        assertEquals("RECALL_DISMISSED", DeviceRepository.getInstance().getLatestByType("car seat").getRecallStatus());
    }

    /** A replacement already ordered shows the reminder and its replacement page; once marked verified, the next start goes straight on. */
    @Test
    public void orderedReplacementShowsTheReminderUntilVerified() throws Exception {
        FmSplashActivity splash = Robolectric.buildActivity(FmSplashActivity.class).setup().get();
        DeviceRepository.getInstance().touchDevice(new ProductRegistration("car seat", null, "00:11:22:33:44:78", "ICS1000002", null));
        ICSProductRecallActivity recall = Screens.next(splash);
        Screens.waitFor(() -> recall.reminderFragment.isVisible());
        recall.requestReplacement(null);
        assertEquals("https://www.vendor.example/recalls/register/ICS1000002", shadowOf(recall).getNextStartedActivity().getDataString());
        recall.markVerified(null);
        assertEquals(ObvoTorRetrieveRegistrationsActivity.class.getName(), shadowOf(recall).getNextStartedActivity().getComponent().getClassName());

        FmSplashActivity again = Robolectric.buildActivity(FmSplashActivity.class).setup().get();
        assertTrue(Screens.next(again) instanceof ObvoTorRetrieveRegistrationsActivity);
    }
}
