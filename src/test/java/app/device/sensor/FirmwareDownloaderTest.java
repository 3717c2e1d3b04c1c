/*
 * Runs FirmwareDownloader against a backend started once for the class. A stroller on an older
 * version is offered the newer image, and the image then downloads into the app's files directory.
 * A stroller already on the newest version is told it is up to date. A recording listener turns
 * each callback into a string, so the tests can poll for results and then assert their order.
 */
package app.device.sensor;

import android.content.Context;

import app.account.FirmwareInfo;
import app.account.ProductRegistration;
import backend.Backend;
import obvotor.thorley.androidroo.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The firmware check and download a product screen runs, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareDownloaderTest {

    /**
     * Shared by both tests; it is started before the first test and shut down after the last.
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

    static class Listener implements FirmwareDownloadListener {
        final List<String> seen = new ArrayList<>();
        FirmwareInfo available;
        /**
         * Keeps the offered firmware so the test can rebuild the downloaded file's name from it.
         */
        public void onUpdateAvailable(FirmwareInfo firmware) { available = firmware; seen.add("available " + firmware.getVersion()); }
        public void onUpToDate() { seen.add("up to date"); }
        public void onDownloadComplete() { seen.add("downloaded"); }
    }

    /**
     * Only the firmware version differs between tests, and it is what the check compares with the
     * backend's image.
     */
    private static ProductRegistration stroller(String firmwareVersion) {
        ProductRegistration product = new ProductRegistration("Moxi", null, "00:11:22:33:66:01", "0011223366", null);
        product.setVersion(firmwareVersion);
        product.setBootloaderVersion("1.0.0");
        return product;
    }

    @Test
    public void findsTheNewerImageAndDownloadsItIntoTheFilesDirectory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Listener listener = new Listener();
        FirmwareDownloader downloader = new FirmwareDownloader(context, "Moxi", "27", listener);

        downloader.checkForUpdate(stroller("1.2.0"));
        // Results arrive asynchronously, so the test polls until the first callback has been
        // recorded.
        Screens.waitFor(() -> !listener.seen.isEmpty());
        assertEquals("available 1.3.0", listener.seen.get(0));
        assertTrue(listener.available.isRequired());

        downloader.downloadImage();
        // A second recorded event means the download has finished.
        Screens.waitFor(() -> listener.seen.size() > 1);
        // For the offered 1.3.0 image, getFileName gives Moxi2, and the file of that name under
        // getFilesDir must hold 160 bytes.
        File image = new File(context.getFilesDir(), downloader.getFileName(listener.available));
        assertEquals("Moxi2", image.getName());
        assertEquals(160, image.length());
    }

    @Test
    public void reportsUpToDateForTheNewestVersion() throws Exception {
        Listener listener = new Listener();
        // Version 1.3.0 equals the newest image, so "up to date" is the only callback and no
        // "available" event comes before it.
        new FirmwareDownloader(RuntimeEnvironment.getApplication(), "Moxi", "27", listener).checkForUpdate(stroller("1.3.0"));
        Screens.waitFor(() -> !listener.seen.isEmpty());
        assertEquals(List.of("up to date"), listener.seen);
    }
}
