package obvotor.thorley.androidroo.products.strollerx;


import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import backend.Backend;
import ble.FakeDevice;
import ble.Stroller;

import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.activities.ObvoTorSignInActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

import org.robolectric.Robolectric;

import io.realm.Realm;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the stroller's tests share: a stroller in reach with the app's Bluetooth service running and
 * the device remembered as pairing leaves it, and a signed-in account.
 */
public final class MoxiHost {

    private MoxiHost() {
    }

    /**
     * The stroller at the address, in reach; the app's service built (Robolectric starts none). No
     * product is remembered yet: the Realm stand-in's store lives as long as the test process.
     */
    public static Stroller stroller(String address) throws Exception {
        Method table = Realm.class.getDeclaredMethod("table", Class.class);
        table.setAccessible(true);
        ((List<?>) table.invoke(null, ProductRegistration.class)).clear();
        Stroller stroller = FakeDevice.stroller(address).install();
        Robolectric.buildService(FmBluetoothService.class).create().startCommand(0, 0);
        return stroller;
    }

    /** The stroller in reach and remembered with its id, as pairing leaves it. */
    public static Stroller paired(String address) throws Exception {
        Stroller stroller = stroller(address);
        Robolectric.buildActivity(MamaRooPuppetMasterActivity.class).create(); // an earlier screen opens the app's store
        DeviceRepository.getInstance().touchDevice(new ProductRegistration("Moxi", null, address, stroller.serial, null));
        return stroller;
    }

    /** An account with a US contact card on the backend, signed in on the app's sign-in screen. */
    public static void signIn(Backend backend, String email) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + "/api/v1/insider/").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"user\":{\"email\":\"" + email + "\",\"password\":\"secret77\",\"info_card_attributes\":{\"first_name\":\"Ann\","
                    + "\"last_initial\":\"Lee\",\"address1\":\"1 Main St\",\"city\":\"Pittsburgh\",\"state\":\"PA\",\"zip\":\"15222\","
                    + "\"country\":\"US\",\"phone_number\":\"4125550100\"}}}").getBytes(StandardCharsets.UTF_8));
        }
        http.getResponseCode();
        ObvoTorSignInActivity signIn = Robolectric.buildActivity(ObvoTorSignInActivity.class).setup().get();
        Screens.type(signIn, R.id.email_form_field, email);
        Screens.type(signIn, R.id.password_form_field, "secret77");
        Screens.tap(signIn, "Sign in");
        Screens.waitFor(() -> shadowOf(signIn).getNextStartedActivity() != null); // signed in: on to the registrations
    }
}
