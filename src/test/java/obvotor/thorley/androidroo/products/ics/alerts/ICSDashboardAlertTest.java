/*
 * Tests the car seat dashboard's notification bar and the alert screens it opens, against a local
 * backend started once for the class. Each test installs a fake seat under its own address and
 * sets its state before the dashboard opens, so the dashboard's first read of the seat carries
 * that state. It then waits for the bar's title and checks the rendered text. The private tap
 * helper turns a tap on the bar into the alert activity it starts. The last test stores a reminder
 * date first and checks that dismissing the alert for good keeps it off a dashboard opened again.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.product.catalog.ProductUsageStore;

import backend.Backend;
import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.PairedSeat;
import obvotor.thorley.androidroo.products.ics.dashboard.ICSDashboardActivity;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ICSDashboardAlertTest {

    /**
     * All tests share one backend, which is started before the first test and shut down after the
     * last.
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

    /** Taps the notification bar; gives the alert it opens. */
    private static ICSDashboardAlertActivity tap(View bar, ICSDashboardActivity dashboard) throws Exception {
        // A down and an up at the same instant and point make a tap, and the dashboard then starts
        // the alert, which Screens.next hands back.
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        return Screens.next(dashboard);
    }

    @Test
    public void tappingTheNotificationOfADisconnectedLatchOpensItsAlert() throws Exception {
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:06");
        // The seat is given its state and flag before the dashboard connects; from these the test
        // expects the latch-disconnected alert.
        seat.installState = 3;
        seat.flagsA = 1;
        ICSDashboardActivity dashboard = PairedSeat.dashboard(seat);

        View bar = dashboard.findViewById(R.id.notification_bar);
        View title = bar.findViewById(R.id.notification_title);
        // Waits for the title's parent to become visible, because the title alone may already be
        // visible inside a hidden container.
        Screens.waitFor(() -> ((View) title.getParent()).getVisibility() == View.VISIBLE);
        // Screens.show gives the text of the view tree, which is passed along as the assertion
        // message so a failure prints what was on screen.
        String shown = Screens.show("ics-dashboard-notification", dashboard.getWindow().getDecorView());
        assertTrue(shown, shown.contains(dashboard.getString(R.string.latches_disconnected_alert_title)));
        ICSDashboardAlertActivity alert = tap(bar, dashboard);
        String alertShown = Screens.show("ics-alert-latches", alert.getWindow().getDecorView());
        assertTrue(alertShown, alertShown.contains(alert.getString(R.string.latches_disconnected_alert_title)));
        assertTrue(alertShown, alertShown.contains(alert.getString(R.string.ics_latch_disconnected_dash_alert_text)));
    }

    @Test
    public void aLowBatteryAlertAsksToReplaceThemSoon() throws Exception {
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:08");
        seat.installState = 3;
        // Here the second flag is set instead, and the test expects the replace-batteries-soon
        // alert text from it.
        seat.flagsB = 1;
        ICSDashboardActivity dashboard = PairedSeat.dashboard(seat);
        View bar = dashboard.findViewById(R.id.notification_bar);
        Screens.waitFor(bar.findViewById(R.id.notification_title)::isShown);
        String alertShown = Screens.show("ics-alert-battery-low", tap(bar, dashboard).getWindow().getDecorView());
        assertTrue(alertShown, alertShown.contains(dashboard.getString(R.string.ics_replace_batteries_soon_text)));
    }

    @Test
    public void aChildAlertDismissedForGoodNoLongerShowsOnTheDashboard() throws Exception {
        // the child was last measured 31 days ago: the reminder to update its info is due
        new ProductUsageStore(RuntimeEnvironment.getApplication()).recordDate("CHILD_UPDATE_INFO_ALERT", new DateTime().minusDays(1).toDate());
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:07");
        seat.installState = 3;
        ICSDashboardActivity dashboard = PairedSeat.dashboard(seat);
        View title = dashboard.findViewById(R.id.notification_title);
        Screens.waitFor(title::isShown);
        assertTrue(Screens.show("ics-dashboard-reminder", title).contains(dashboard.getString(R.string.child_size_reminder_alert_title)));

        ICSDashboardAlertActivity alert = tap(dashboard.findViewById(R.id.notification_bar), dashboard);
        // Tapping "don't remind me again" must finish the alert.
        Screens.tap(alert.getWindow().getDecorView(), alert.getString(R.string.dont_remind_me_again_regular_case));
        assertTrue(alert.isFinishing());
        // A fresh dashboard for the same seat waits until its safety-check number shows, then
        // idles two more seconds so that a late reminder would have had time to appear before the
        // bar is checked.
        ICSDashboardActivity again = PairedSeat.dashboard(seat);
        TextView checks = again.findViewById(R.id.safety_check_number);
        Screens.waitFor(() -> checks.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(again.findViewById(R.id.notification_title).isShown());
    }
}
