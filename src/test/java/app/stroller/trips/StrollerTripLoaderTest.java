/*
 * Loads a stroller's trips from the backend into a TripStore opened on a Realm, then checks the
 * count after one load and again after a second load. Twelve trips, enough for more than one page,
 * are stored once, and loading again adds none. The loader's callback counts finished loads, and
 * the test polls that count before it reads the store.
 */
package app.stroller.trips;

import android.content.Context;

import app.account.ProductRegistration;
import backend.Backend;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;
import obvotor.thorley.androidroo.products.strollerx.history.TripStore;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

import static org.junit.Assert.assertEquals;

/** The stroller's trips, paged from the backend into the trip store the history screens read. */
@RunWith(RobolectricTestRunner.class)
public class StrollerTripLoaderTest {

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
    public void pagesAllTripsIntoTheStoreOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String serial = "0011223399AA";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        for (int i = 0; i < 12; i++) { // more than one page
            JsonObject trip = new JsonObject();
            // Each trip lies one to twelve hours in the past with its own timestamp, and all are
            // of type 1 with 1.5 km.
            trip.addProperty("timestamp", format.format(new Date(System.currentTimeMillis() - (i + 1) * 3600000L)));
            trip.addProperty("type", 1);
            trip.addProperty("distance_km", 1.5);
            backend.addTrip(serial, trip);
        }
        // The converter parses dates with the same pattern the trips were written in; any other
        // pattern would fail to read them.
        ICSProductService service = new RestAdapter.Builder().setEndpoint(ObvoTorHttpUtils.endpoint("https://app-service.example"))
                .setConverter(new GsonConverter(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create()))
                .build().create(ICSProductService.class);
        TripStore store = new TripStore(new FmRealmAdapter(context).openRealm(), context);
        int[] loaded = {0};
        // The callback runs once per finished load; the array lets the lambda change the count.
        StrollerTripLoader loader = new StrollerTripLoader(store, service, () -> loaded[0]++);
        ProductRegistration stroller = new ProductRegistration("Moxi", null, "00:11:22:33:99:AA", serial, null);

        loader.loadTrips(stroller);
        Screens.waitFor(() -> loaded[0] == 1);
        assertEquals(12, store.findTrips(serial).size());
        // Every trip has 1.5 km, so the check holds whichever trip comes first; the float is
        // compared within 0.001.
        assertEquals(1.5f, store.findTrips(serial).get(0).getDistanceKm(), 0.001f);

        loader.loadTrips(stroller);
        Screens.waitFor(() -> loaded[0] == 2);
        // The count is still 12 after loading again, so no trip was stored twice.
        assertEquals(12, store.findTrips(serial).size());
    }
}
