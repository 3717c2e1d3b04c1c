package obvotor.thorley.androidroo.products.ics.alerts;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ICSDashboardAlertTest {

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
    public void tappingTheNotificationOfADisconnectedLatchOpensItsAlert() throws Exception {
        CarSeat seat = PairedSeat.install("00:11:22:33:44:66");
        seat.installState = 3;
        seat.flagsA = 1;
        ICSDashboardActivity dashboard = PairedSeat.dashboard(seat);

        View bar = dashboard.findViewById(R.id.notification_bar);
        View title = bar.findViewById(R.id.notification_title);
        Screens.waitFor(() -> ((View) title.getParent()).getVisibility() == View.VISIBLE);
        String shown = Screens.show("ics-dashboard-notification", dashboard.getWindow().getDecorView());
        assertTrue(shown, shown.contains(dashboard.getString(R.string.latches_disconnected_alert_title)));
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));

        ICSDashboardAlertActivity alert = Screens.next(dashboard);
        String alertShown = Screens.show("ics-alert-latches", alert.getWindow().getDecorView());
        assertTrue(alertShown, alertShown.contains(alert.getString(R.string.latches_disconnected_alert_title)));
        assertTrue(alertShown, alertShown.contains(alert.getString(R.string.ics_latch_disconnected_dash_alert_text)));
    }
}
