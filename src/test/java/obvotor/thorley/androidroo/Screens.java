package obvotor.thorley.androidroo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.account.ProductRegistration;
import backend.Backend;
import obvotor.thorley.androidroo.core.activities.ObvoTorSignInActivity;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;
import obvotor.thorley.androidroo.international.R;
import ble.FakeDevice;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;
import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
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

    /**
     * Waits for the next screen that the activity starts, and brings it up with its intent.
     * Robolectric keeps one queue of started screens for all activities: one started earlier and
     * not yet taken comes first.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(final Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Opens an account on the backend, as the sign-up screen's request does. */
    public static void createAccount(Backend backend, String email, String password) throws IOException {
        post(backend, "/api/v1/insider/", "{\"user\":{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}}");
    }

    /** Signs in on the backend; gives the headers that carry the session, for post and get. */
    public static String[] session(Backend backend, String email, String password) throws IOException {
        HttpURLConnection login = post(backend, "/api/v1/insider/login/",
                "{\"user\":{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}}");
        return new String[] {"Cookie", login.getHeaderField("Set-Cookie").split(";")[0],
                "X-CSRF-Token", login.getHeaderField("CSRF-Token")};
    }

    /** Gets a page of the backend, with headers given as name, value, ... */
    public static String get(Backend backend, String path, String... headers) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        for (int i = 0; i < headers.length; i += 2) {
            http.setRequestProperty(headers[i], headers[i + 1]);
        }
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** Posts JSON to the backend, with headers given as name, value, ...; fails unless it succeeds. */
    public static HttpURLConnection post(Backend backend, String path, String json, String... headers) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        for (int i = 0; i < headers.length; i += 2) {
            http.setRequestProperty(headers[i], headers[i + 1]);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (http.getResponseCode() / 100 != 2) {
            throw new IOException(path + ": " + http.getResponseCode());
        }
        return http;
    }

    /** Signs in on the sign-in screen, opened with a plain intent; returns the screen it leads to. */
    public static <T extends Activity> T signIn(String email, String password) throws Exception {
        ObvoTorSignInActivity signIn = Robolectric.buildActivity(ObvoTorSignInActivity.class).setup().get();
        type(signIn, R.id.email_form_field, email);
        type(signIn, R.id.password_form_field, password);
        tap(signIn.getWindow().getDecorView(), "Sign in");
        return next(signIn);
    }

    /** Types into a form field: the EditText tagged "formEditText" in the container. */
    public static void type(Activity activity, int container, String text) {
        ((EditText) activity.findViewById(container).findViewWithTag("formEditText")).setText(text);
    }

    /** Taps the first shown text that reads so, where it (or the row holding it) takes taps. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing reads \"" + text + "\"");
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
