/*
 * Fills the app's local store with placeholder registrations, posts three registrations to the
 * backend under different family ids, then signs in. The test checks that the retrieve step stores
 * the known registrations and moves on to home.
 */
package obvotor.thorley.androidroo.core.activities;

import java.util.ArrayList;
import java.util.List;

import app.account.DeviceInfo;
import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import backend.Backend;
import obvotor.thorley.androidroo.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Signing in brings the account's server registrations into the app's store, then home. */
@RunWith(RobolectricTestRunner.class)
public class RetrieveRegistrationsTest {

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
    public void serverRegistrationsAreStoredPastAnUnknownFamilyThenHome() throws Exception {
        Screens.createAccount(backend, "cal@example.com", "secret77");
        String[] session = Screens.session(backend, "cal@example.com", "secret77");
        // family 24 is a mamaRoo under its old id; 99 is no family the app knows. The store already
        // holds as many registrations as the server sends, but other ones.
        DeviceRepository store = Robolectric.buildActivity(ObvoTorSignInActivity.class).create().get().getAppCore();
        // Tops the store up to three entries, as many as the server will send: an empty store gets
        // LOCAL0 to LOCAL2, and a store with one entry gets LOCAL1 and LOCAL2.
        for (int i = store.getAllWithFamily().size(); i < 3; i++) {
            store.saveIfNew(new ProductRegistration("origami", new DeviceInfo(null, null, "1901", "LOCAL" + i, "Android App", "1"), null, null, null));
        }
        // They are posted in this order, so the unknown 99 sits between the two known families.
        for (String family : new String[] {"24", "99", "26"}) {
            Screens.post(backend, "/api/v1/product_registrations", "{\"product_registration\":{\"product_family_id\":\""
                    + family + "\",\"serial_number\":\"SN" + family + "\",\"date_code\":\"1901\"}}", session);
        }

        // Sign-in lands on the retrieve screen, which must start home once it is done.
        ObvoTorRetrieveRegistrationsActivity retrieving = Screens.signIn("cal@example.com", "secret77");
        assertTrue(Screens.next(retrieving) instanceof ObvoTorHomeActivity);
        List<String> stored = new ArrayList<>();
        for (ProductRegistration registration : store.getAllWithFamily()) {
            DeviceInfo device = registration.getDeviceInfo();
            // Each stored registration becomes "type family serial", e.g. "high chair 26 SN26".
            stored.add(registration.getDeviceType() + " " + device.getProductFamilyId() + " " + device.getSerialNumber());
        }
        // SN24 must come back under family 3, the id it is stored with in place of 24.
        assertTrue(stored.toString(), stored.contains("mamaRoo 3 SN24") && stored.contains("high chair 26 SN26"));
    }
}
