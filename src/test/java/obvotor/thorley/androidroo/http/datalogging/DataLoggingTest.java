/*
 * Tests data logging over HTTP against a fresh backend per test. The first test installs a fake
 * stroller holding 300 bytes of log 1 and tells the backend it already has bytes 0 to 200. It then
 * starts the Bluetooth service, stores the stroller as a registered product and opens its
 * dashboard. It checks that the backend gains only the span 200 to 300, that each read frame stays
 * inside that gap, and that a time frame carried the current time. The second test expects
 * onFailure when a mock server drops the gaps reply mid-body.
 */
package obvotor.thorley.androidroo.http.datalogging;

import app.account.ProductRegistration;
import app.protocol.messages.LogRecordInfo;
import app.product.catalog.DeviceRepository;

import backend.Backend;
import ble.FakeDevice;
import ble.Stroller;
import d.a.a.h.gaps.GapsRequestCallback;
import obvotor.thorley.androidroo.http.apis.data_logging.callbacks.FmDataLoggingRequestGapsCallback;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;
import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Data logging over HTTP as the stroller dashboard runs it: the gaps the server lacks, the spans
 * read from the device for them, and the server's time handed to the device.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLoggingTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void dashboardUploadsOnlyTheSpansTheServerLacksAndSetsTheServerTime() throws Exception {
        Stroller stroller = FakeDevice.stroller("00:11:22:33:44:66").install();
        byte[] log = new byte[300];
        stroller.logs.put(1, log);
        // The backend starts with the span [0, 200) of log 1, so the only gap in a 300-byte log is
        // [200, 300).
        backend.addSpan(stroller.serial, 1, 0, 200);
        Robolectric.buildService(FmBluetoothService.class).create().startCommand(0, 0);
        // the stroller as pairing leaves it
        Robolectric.buildActivity(MamaRooPuppetMasterActivity.class).setup();
        ProductRegistration stored = new ProductRegistration("Moxi", null, stroller.address, stroller.serial, "Stroller");
        stored.setPurchaseDate(new Date());
        stored.setVersion(stroller.firmwareRevision);
        // Address, serial and firmware come from the fake stroller, so the stored registration
        // matches the device the dashboard will talk to.
        DeviceRepository.getInstance().saveIfNew(stored);

        Robolectric.buildActivity(MoxiDashboardActivity.class).setup();
        // Upload is asynchronous. Two spans mean the original [0, 200) plus exactly one new span.
        Screens.waitFor(() -> backend.spans(stroller.serial, 1).size() == 2);
        // The new span must run from the server's end to the log's length.
        assertArrayEquals(new long[] {200, 300}, backend.spans(stroller.serial, 1).get(1));
        // Seconds since the epoch. The time frame is matched against each second of the past
        // minute.
        long now = System.currentTimeMillis() / 1000;
        boolean serverTimeSent = false;
        for (byte[] frame : stroller.writes()) {
            if ((frame[0] & 0xff) == 0xD2) {
                // D2 seq type offset(5) count: only the gap [200, 300) is read from the device
                long offset = ((frame[6] & 0xffL) << 8) | (frame[7] & 0xff);
                // Bytes 6 and 7 form the offset big-endian, so 0x00 0xC8 reads as 200. frame[8] is
                // the count, and offset plus count must not pass 300.
                assertTrue("read at " + offset, offset >= 200 && offset + frame[8] <= 300);
            }
            if ((frame[0] & 0xff) == 0xC0) {
                // Bytes 2 to 5 form a big-endian int. It is compared with each candidate second
                // times 1000, cast to int, so only the low 32 bits of the millisecond value have
                // to match.
                int sent = ((frame[2] & 0xff) << 24) | ((frame[3] & 0xff) << 16) | ((frame[4] & 0xff) << 8) | (frame[5] & 0xff);
                // Sixty seconds of slack cover the time between the frame being written and now
                // being taken.
                for (long s = now - 60; s <= now; s++) {
                    serverTimeSent |= (int) (s * 1000) == sent;
                }
            }
        }
        assertTrue(serverTimeSent);
    }

    /** A gaps reply cut off mid-body is a failed request, not an empty list of gaps. */
    @Test
    public void aGapsReplyCutOffIsAFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        // The body names one gap, but the server drops the connection while sending it, so no
        // complete list can be read.
        server.enqueue(new MockResponse().setBody("[{\"product_log_type_id\": 1, \"start_offset\": 0}]")
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        server.start();
        // Sets the property named by BASE_URL_PROPERTY to the mock server's root URL so the gaps
        // request goes there.
        System.setProperty(ObvoTorHttpUtils.BASE_URL_PROPERTY, server.url("/").toString());
        // A copy-on-write list is used because the callback may run on another thread than the
        // test's waiting loop.
        List<String> results = new CopyOnWriteArrayList<>();
        new GapsRequestCallback(new FmDataLoggingRequestGapsCallback() {
            public void onSuccess(List<LogRecordInfo> missingLogs) { results.add("success"); }
            public void onFailure() { results.add("failure"); }
        }, new OkHttpClient()).fetchGaps(new ArrayList<>(), "account", "device");
        Screens.waitFor(() -> !results.isEmpty());
        // The server is shut down only after a result has arrived, so the failure comes from the
        // disconnect and not from the shutdown.
        server.shutdown();
        // Exactly one callback must have fired, and it must be the failure.
        assertEquals(List.of("failure"), results);
    }
}
