/*
 * Signs fresh accounts in, opens the account screen directly, then drives its child screens:
 * completing the profile, changing the e-mail and password, and signing in again after the server
 * has lost the session. Results are checked on screen and on the backend, by signing in there with
 * the same credentials and reading the user record.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import backend.Backend;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My account, which home's menu opens (here it is opened with a plain intent), and the e-mail,
 * password and about-me screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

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
    public void myAccountShowsTheAccountAndCompletesTheProfileOnTheServer() throws Exception {
        Screens.createAccount(backend, "fay@example.com", "secret77");
        Screens.next(Screens.signIn("fay@example.com", "secret77"));
        // The controller is kept so the screen can later be paused and resumed to load the account
        // again.
        ActivityController<ObvoTorMyAccountActivity> controller = Robolectric.buildActivity(ObvoTorMyAccountActivity.class).setup();
        ObvoTorMyAccountActivity account = controller.get();
        assertEquals("fay@example.com", ((TextView) account.findViewById(R.id.my_account_email_field)).getText().toString());
        // The account loads behind a progress shade, and the test goes on only once the shade is
        // gone.
        Screens.waitFor(() -> account.findViewById(R.id.progress_indicator_shade).getVisibility() == View.GONE);

        Screens.tap(account.getWindow().getDecorView(), "Complete profile");
        ObvoTorEditAboutMeActivity aboutMe = Screens.next(account);
        Screens.type(aboutMe, R.id.register_first_name_container, "Fay");
        Screens.type(aboutMe, R.id.register_last_name_container, "Lee");
        ((Spinner) aboutMe.findViewById(R.id.country_spinner)).setSelection(1);
        // The state and zip fields appear only after a country is chosen, so they are filled after
        // this wait.
        Screens.waitFor(() -> aboutMe.findViewById(R.id.register_state_and_zip_container).getVisibility() == View.VISIBLE);
        ((Spinner) aboutMe.findViewById(R.id.state_spinner)).setSelection(5);
        Screens.type(aboutMe, R.id.register_address1_container, "1 Main St");
        Screens.type(aboutMe, R.id.register_city_container, "Fresno");
        Screens.type(aboutMe, R.id.register_zip_container, "93650");
        Screens.type(aboutMe, R.id.register_phone_container, "5595550100");
        Screens.show("about-me", aboutMe.getWindow().getDecorView());
        Screens.tap(aboutMe.getWindow().getDecorView(), "Save");
        // The account screen is resumed only after the about-me screen has finished.
        Screens.waitFor(aboutMe::isFinishing);

        // Pausing and resuming makes the account screen load again, so it shows the saved profile.
        controller.pause().resume();
        Screens.waitFor(() -> account.findViewById(R.id.progress_indicator_shade).getVisibility() == View.GONE);
        String shown = Screens.show("my-account", account.getWindow().getDecorView());
        // The state at index 5 must be the one shown as CA, as the expected city line reads.
        assertTrue(shown, shown.contains("Fay Lee") && shown.contains("Fresno, CA 93650") && shown.contains("5595550100"));
        String user = Screens.get(backend, "/api/v1/insider", Screens.session(backend, "fay@example.com", "secret77"));
        // The backend record must hold the same first name and zip, so the profile reached the
        // server and not only the screen.
        assertTrue(user, user.contains("\"first_name\":\"Fay\"") && user.contains("\"zip\":\"93650\""));
    }

    @Test
    public void editEmailThenPasswordChangesHowTheAccountSignsIn() throws Exception {
        Screens.createAccount(backend, "gus@example.com", "secret77");
        Screens.next(Screens.signIn("gus@example.com", "secret77"));
        ObvoTorMyAccountActivity account = Robolectric.buildActivity(ObvoTorMyAccountActivity.class).setup().get();

        Screens.tap(account.getWindow().getDecorView(), "Edit");
        ObvoTorEditEmailActivity email = Screens.next(account);
        Screens.type(email, R.id.email_edit_field, "gus@example.org");
        Screens.tap(email.getWindow().getDecorView(), "Save");
        Screens.waitFor(email::isFinishing);
        // By the time the screen finishes, the app's user data holds the new e-mail.
        assertEquals("gus@example.org", email.getUserData().getEmail());

        Screens.tap(account.getWindow().getDecorView(), "Change password");
        ObvoTorEditPasswordActivity password = Screens.next(account);
        Screens.type(password, R.id.new_password, "better88");
        Screens.tap(password.getWindow().getDecorView(), "Save");
        Screens.waitFor(password::isFinishing);
        // Signing in to the backend with the new e-mail and new password is the check here;
        // nothing is asserted after it.
        Screens.session(backend, "gus@example.org", "better88");
    }

    @Test
    public void aSessionTheServerForgotLeadsThroughSignInBackToMyAccount() throws Exception {
        Screens.createAccount(backend, "hal@example.com", "secret77");
        Screens.next(Screens.signIn("hal@example.com", "secret77"));
        // A fresh backend does not know the app's session, and the account is created there again
        // so the same credentials still sign in.
        backend.shutdown();
        backend = Screens.startBackend();
        Screens.createAccount(backend, "hal@example.com", "secret77");

        ObvoTorMyAccountActivity account = Robolectric.buildActivity(ObvoTorMyAccountActivity.class).setup().get();
        // With the session rejected, the account screen opens sign-in and finishes itself.
        ObvoTorSignInActivity signIn = Screens.next(account);
        assertTrue(account.isFinishing());
        Screens.type(signIn, R.id.email_form_field, "hal@example.com");
        Screens.type(signIn, R.id.password_form_field, "secret77");
        Screens.tap(signIn.getWindow().getDecorView(), "Sign in");
        // Signing in returns to a new account screen, which then loads the account.
        ObvoTorMyAccountActivity again = Screens.next(signIn);
        assertTrue(signIn.isFinishing());
        Screens.waitFor(() -> again.findViewById(R.id.progress_indicator_shade).getVisibility() == View.GONE);
        assertEquals("hal@example.com", ((TextView) again.findViewById(R.id.my_account_email_field)).getText().toString());
    }
}
