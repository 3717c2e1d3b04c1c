package obvotor.thorley.androidroo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.account.ProductRegistration;
import backend.Backend;
import ble.FakeDevice;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;
import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the backend stand-in with the app pointed at it, driving the main looper
 * while the app's HTTP calls finish on their own threads, following the app from screen to screen,
 * and printing what a screen shows (its texts, and a PNG under target/screens).
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the backend stand-in and points the app's endpoint setting at it. */
    public static Backend startBackend() throws IOException {
        Backend backend = new Backend().start();
        System.setProperty(ObvoTorHttpUtils.BASE_URL_PROPERTY, backend.url());
        return backend;
    }

    /**
     * A phone with Bluetooth LE, the device in reach, and the app's Bluetooth service running
     * (Robolectric runs no started service, so it is built here).
     */
    public static <D extends FakeDevice> D bluetooth(D device) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        device.install();
        Robolectric.buildService(FmBluetoothService.class).create().startCommand(0, 0);
        return device;
    }

    /** Stores the device as pairing does: the latest of its type, by address and id, with its name. */
    public static void remember(String type, String name, FakeDevice device) {
        ProductRegistration stored = new ProductRegistration(type, null, device.address, device.serial, name);
        stored.setPurchaseDate(new Date());
        new FmRealmAdapter(RuntimeEnvironment.getApplication()).openRealm().getRealm()
                .executeTransaction(realm -> realm.copyToRealm(stored));
    }

    /** The frames the app wrote to the device, in hex, each once in the order first sent (resends aside). */
    public static List<String> writes(FakeDevice device) {
        Set<String> frames = new LinkedHashSet<>();
        for (byte[] frame : device.writes()) {
            StringBuilder hex = new StringBuilder();
            for (byte b : frame) {
                hex.append(String.format("%02x", b));
            }
            frames.add(hex.toString());
        }
        return new ArrayList<>(frames);
    }

    /** Moves a slider and lets go, as a finger would. */
    public static void slide(View root, int id, int progress) {
        SeekBar bar = root.findViewById(id);
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** Taps the view that shows the given text. */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** Taps the row of a list that shows the given text. */
    public static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            StringBuilder texts = new StringBuilder();
            collect(list.getAdapter().getView(i, null, list), texts);
            if (texts.toString().contains(text)) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Runs the main looper, its clock moving on 100 ms a step, until the condition holds; background
     * work gets up to ten seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits for the next screen that the activity starts, and brings it up with its intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(final Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The texts a view shows, one per line, in layout order; also saves a picture of it. */
    public static String show(String name, View root) throws IOException {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + "\n" + texts);
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
