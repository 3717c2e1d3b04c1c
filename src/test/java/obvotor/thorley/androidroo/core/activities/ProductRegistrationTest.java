/*
 * Opens the registration form the way the high chair's landing page does, fills the address and
 * product fields and registers, then checks the backend for the registration and the updated
 * address. Signed out, the same form hands over to sign-in instead.
 */
package obvotor.thorley.androidroo.core.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import backend.Backend;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registering a product from its landing page, which offers Register for a product with no control
 * screen: the form with the account's contact details, the registration on the server, the success
 * screen, then back; signed out, the form leads to sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductRegistrationTest {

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
     * The landing page gets the productName extra a home tile sets; Register on it starts the
     * form, which is returned.
     */
    private static ObvoTorProductRegistrationActivity highChairForm() throws Exception {
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), ObvoTorProductLandingPageActivity.class)
                .putExtra("productName", "high chair");
        ObvoTorProductLandingPageActivity landing = Robolectric.buildActivity(ObvoTorProductLandingPageActivity.class, tile).setup().get();
        Screens.tap(landing, "Register");
        return Screens.next(landing);
    }

    @Test
    public void registeringAHighChairSendsItWithTheAddressThenShowsSuccess() throws Exception {
        // The account is posted raw so its info card already holds a first name and last initial,
        // the contact details the form shows.
        Screens.post(backend, "/api/v1/insider/", "{\"user\":{\"email\":\"ida@example.com\",\"password\":\"secret77\","
                + "\"info_card_attributes\":{\"first_name\":\"Ida\",\"last_initial\":\"Moe\"}}}");
        Screens.next(Screens.signIn("ida@example.com", "secret77"));
        ObvoTorProductRegistrationActivity form = highChairForm();
        // The form is filled only once its view is visible.
        Screens.waitFor(() -> form.findViewById(R.id.form_view).getVisibility() == View.VISIBLE);
        ((Spinner) form.findViewById(R.id.country_spinner)).setSelection(1);
        // Choosing the country at index 1 reveals the state and zip fields.
        Screens.waitFor(() -> form.findViewById(R.id.register_state_and_zip_container).getVisibility() == View.VISIBLE);
        ((Spinner) form.findViewById(R.id.register_state)).setSelection(5);
        Screens.type(form, R.id.register_address1_container, "2 Oak Ave");
        Screens.type(form, R.id.register_city_container, "Davis");
        Screens.type(form, R.id.register_zip_container, "95616");
        Screens.type(form, R.id.register_phone_container, "5305550100");
        Screens.type(form, R.id.date_code_container, "2301");
        Screens.type(form, R.id.serial_num_container, "HC123");
        Screens.show("registration", form.getWindow().getDecorView());
        Screens.tap(form.getWindow().getDecorView(), "Register");

        // Register must start the success screen from the form.
        FmProductRegistrationSuccessActivity success = Screens.next(form);
        String[] session = Screens.session(backend, "ida@example.com", "secret77");
        String registrations = Screens.get(backend, "/api/v1/product_registrations", session);
        // The high chair is registered under family 26, with the typed serial and zip.
        assertTrue(registrations, registrations.contains("\"product_family_id\":\"26\"")
                && registrations.contains("\"serial_number\":\"HC123\"") && registrations.contains("\"zip\":\"95616\""));
        // The city typed on the form is also saved to the account.
        assertTrue(Screens.get(backend, "/api/v1/insider", session).contains("\"city\":\"Davis\""));
        // The success screen closes itself without starting another screen.
        Screens.waitFor(success::isFinishing);
        assertNull(shadowOf(success).getNextStartedActivity());
    }

    @Test
    public void signedOutTheFormLeadsToSignIn() throws Exception {
        // With no one signed in, the first screen the form starts is sign-in.
        ObvoTorProductRegistrationActivity form = highChairForm();
        assertTrue(Screens.next(form) instanceof ObvoTorSignInActivity);
    }
}
