/*
 * Runs the device log upload end to end. A stroller from FakeDevice holds two logs and is
 * connected over the Bluetooth link, and a FmProductDataLoggingController bound to it reads the
 * logs and posts them to the backend. The subclassed controller records each span request as JSON
 * and counts each finish. This lets the test wait for both logs, then grow one log and check that
 * the second bind sends only the added bytes and that the backend then reports no gaps.
 */
package app.logging;

import app.callbacks.events.PayloadEvents;
import app.protocol.DeviceSettings2;
import app.protocol.commands.settings.StatusFlagsMessage;
import app.protocol.messages.LogPacket;
import backend.Backend;
import ble.FakeDevice;
import ble.Stroller;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.controllers.FmProductDataLoggingController;
import obvotor.thorley.androidroo.http.apis.FmDataLoggingService;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothDevice2;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManagerTest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.RestAdapter;

import static org.junit.Assert.assertEquals;

/**
 * The device log download: the logger asks the device for its logs and their lengths, the backend
 * for the parts it lacks, reads those from the device in chunks and uploads each as a span.
 */
@RunWith(RobolectricTestRunner.class)
public class PacketLoggerTest {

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
    public void uploadsTheMissingPartsOfEachDeviceLog() throws Exception {
        // Logs are keyed by type number; the gaps query at the end uses 3 as product_log_type_id.
        Stroller stroller = FakeDevice.stroller("00:11:22:33:88:01").install();
        byte[] log = new byte[40];
        // (byte)(200 + i) wraps to negative values, so 200 becomes -56; the asserts below expect
        // 200 and 239 in the span, which means the payload carries the unsigned byte values.
        for (int i = 0; i < log.length; i++) log[i] = (byte) (200 + i);
        stroller.logs.put(3, log);
        stroller.logs.put(5, new byte[]{9, 8, 7});
        // The link is started and the stroller connected before the device object is built on top
        // of the manager.
        FmBluetoothManager manager = FmBluetoothManagerTest.startLink();
        FmBluetoothManagerTest.connect(manager, stroller);
        // The payload events are not under test, so all three callbacks do nothing.
        BluetoothDevice2 device = new BluetoothDevice2(RuntimeEnvironment.getApplication(), manager, new PayloadEvents() {
            public void onPayload(StatusFlagsMessage message) { }
            public void onSetting(DeviceSettings2 setting, boolean wasChanged) { }
            public void onText(String text) { }
        });
        FmDataLoggingService service = new RestAdapter.Builder().setEndpoint(ObvoTorHttpUtils.endpoint("https://dep.example"))
                .build().create(FmDataLoggingService.class);
        List<JsonObject> spans = new ArrayList<>();
        // Held in an array so that the anonymous controller can increment it; a plain local
        // variable would have to be effectively final.
        int[] uploaded = {0};
        FmProductDataLoggingController controller = new FmProductDataLoggingController(service, device, "27", new OkHttpClient()) {
            @Override
            public void requestLogSpans(LogPacket packet) {
                // The real request runs first, and only then is the packet captured as JSON for
                // its payload and start_offset.
                super.requestLogSpans(packet);
                spans.add(new Gson().toJsonTree(packet).getAsJsonObject());
            }

            @Override
            public void onFinished() {
                // Counts one finished upload per call; the test waits on this count instead of
                // running the controller's own handling.
                uploaded[0]++;
            }
        };

        controller.bindDevice("stroller-uuid-1", "1.3.0"); // as the dashboard does once connected
        // Two finishes mean both logs went up; the first captured span holds log 3's forty bytes
        // and the second holds log 5's three.
        Screens.waitFor(() -> uploaded[0] == 2);
        int[] payload = new Gson().fromJson(spans.get(0).get("payload"), int[].class);
        assertEquals(40, payload.length);
        assertEquals(200, payload[0]);
        assertEquals(239, payload[39]);
        assertEquals("[9,8,7]", spans.get(1).get("payload").toString());

        stroller.logs.put(3, Arrays.copyOf(log, 50)); // the log grew: only the new part goes up
        controller.bindDevice("stroller-uuid-1", "1.3.0");
        Screens.waitFor(() -> uploaded[0] == 3);
        // copyOf fills bytes 40 to 49 with zeros, so the new span starts at offset 40 and carries
        // ten zeros.
        assertEquals(40, spans.get(2).get("start_offset").getAsInt());
        assertEquals("[0,0,0,0,0,0,0,0,0,0]", spans.get(2).get("payload").toString());
        // Querying the backend directly for gaps up to offset 50 of log type 3 returns an empty
        // list, so no part of the grown log is missing.
        String gaps = new OkHttpClient().newCall(new Request.Builder().url(backend.url()
                + "/api/v1/gaps?logs[][last_write_offset]=50&logs[][product_log_type_id]=3&device[uuid]=stroller-uuid-1").build())
                .execute().body().string();
        assertEquals("[]", gaps);
    }
}
