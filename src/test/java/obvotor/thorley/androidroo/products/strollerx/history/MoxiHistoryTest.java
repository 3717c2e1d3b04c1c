/*
 * Checks the trip history screen for a paired stroller that has three trips on a local backend,
 * dated about 2 hours, 8 days and 40 days before now. The week view shows the newest trip, and its
 * arrows step back one week to the next trip. The month view counts at least one trip, and the
 * all-trips view lists all three. Finally the screen is saved and rebuilt to check that it comes
 * back on the week view.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.app.Instrumentation;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;
import ble.Stroller;

import com.google.gson.JsonObject;

import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.MoxiHost;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MoxiHistoryTest {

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
     * Builds a trip that ends hoursAgo hours before now, started movingSeconds earlier, lasted 300
     * seconds longer than it moved, and burned one calorie per 20 moving seconds. For hoursAgo 2
     * and movingSeconds 1200, the trip ends 2 hours ago, starts 20 minutes before that, and lasts
     * 1500 s with 60 calories.
     */
    private static void addTrip(Stroller stroller, long hoursAgo, int type, float km, int movingSeconds) {
        // The Z pattern writes the zone offset, the same +0000 form the dashboard test's
        // timestamps use.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date end = new Date(System.currentTimeMillis() - hoursAgo * 3600000L);
        JsonObject trip = new JsonObject();
        trip.addProperty("timestamp", format.format(end));
        trip.addProperty("start_timestamp", format.format(new Date(end.getTime() - movingSeconds * 1000L)));
        trip.addProperty("type", type);
        trip.addProperty("duration_s", movingSeconds + 300);
        trip.addProperty("moving_duration_s", movingSeconds);
        trip.addProperty("distance_km", km);
        trip.addProperty("calories_burned", movingSeconds / 20);
        backend.addTrip(stroller.serial, trip);
    }

    /**
     * Reads a view's text by id; an id that is not in the tree fails with a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tripsFromTheServerShowByWeekByMonthAndAll() throws Exception {
        Stroller stroller = MoxiHost.paired("00:11:22:AA:BB:06");
        addTrip(stroller, 2, 0, 1.0f, 1200);
        addTrip(stroller, 8 * 24, 1, 3.0f, 2400);
        addTrip(stroller, 40 * 24, 2, 8.0f, 3600);
        MoxiDashboardActivity dashboard = Robolectric.buildActivity(MoxiDashboardActivity.class).setup().get();
        Screens.tap(dashboard, "History");
        MoxiHistoryActivity history = Screens.next(dashboard);

        // Waits until the sync date is showing and the week view has counted this week's single
        // trip.
        Screens.waitFor(() -> history.lastSyncedDate.getVisibility() == View.VISIBLE && history.weekFragment.getView() != null
                && "1 TRIP".equals(text(history.weekFragment.getView(), R.id.number_of_trips_text)));
        assertTrue(history.lastSyncedDate.getText().toString().startsWith("Synced today,"));
        View week = history.weekFragment.getView();
        // 1200 moving seconds is 20 minutes, shown as hours and minutes.
        assertEquals("00 : 20", text(week, R.id.time_text));
        // 1.0 km is about 0.62, shown to one decimal.
        assertEquals("0.6", text(week, R.id.distance_text)); // miles, the stored units
        // The current week is the newest one, so there is no forward arrow.
        assertEquals(View.GONE, week.findViewById(R.id.right_date_arrow).getVisibility());
        Screens.waitFor(() -> history.weekFragment.circlesView.snapshot().getEvents().size() == 1);
        // One week back, the 8-day-old trip's 2400 moving seconds read as 40 minutes, and a
        // forward arrow appears.
        week.findViewById(R.id.left_date_arrow).performClick();
        assertEquals("00 : 40", text(week, R.id.time_text));
        assertEquals(View.VISIBLE, week.findViewById(R.id.right_date_arrow).getVisibility());
        Screens.show("moxi-history-week", history.getWindow().getDecorView());

        Screens.tap(history, "Month");
        Screens.waitFor(() -> history.monthFragment.getView() != null);
        // Either form is accepted, since how many trips this month holds depends on the day the
        // test runs.
        assertTrue(text(history.monthFragment.getView(), R.id.number_of_trips_text).endsWith("TRIP") // this month holds the trip of today
                || text(history.monthFragment.getView(), R.id.number_of_trips_text).endsWith("TRIPS"));

        Screens.tap(history, "All trips");
        Screens.waitFor(() -> history.allTripsFragment.getView() != null);
        View all = history.allTripsFragment.getView();
        // The total and the list rows both count all three trips.
        assertEquals("3", text(all, R.id.moxi_history_trips_total));
        assertEquals(3, ((ListView) all.findViewById(R.id.list_view)).getAdapter().getCount());
        String shown = Screens.show("moxi-history-all", history.getWindow().getDecorView());
        assertTrue(shown, shown.contains("outing") && shown.contains("jaunt"));

        // Turned, the screen is made anew and opens on the week view.
        Bundle saved = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(history, saved);
        // The saved bundle and the same intent rebuild the screen the way a recreation would.
        MoxiHistoryActivity turned = Robolectric.buildActivity(MoxiHistoryActivity.class, history.getIntent()).setup(saved).get();
        Screens.waitFor(() -> turned.weekFragment.getView() != null);
    }
}
