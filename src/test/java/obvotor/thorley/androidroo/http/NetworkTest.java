/*
 * Tests the app's networking against a fresh backend per test, through MamaRooPuppetMasterActivity
 * and the application's net component. Calls go out through the insider service a screen creates,
 * with an optional error handler. Reply collects each Retrofit callback, and await polls until a
 * response or an error has arrived. signIn creates an account, logs in with the same credentials
 * and hands the login's response headers to the screen's cookie store, which later calls must then
 * carry. The error-handler tests check where a failure leads: to the sign-in screen with a next
 * screen as an extra, or to a dialog whose texts depend on the HTTP status.
 */
package obvotor.thorley.androidroo.http;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.account.Account;

import backend.Backend;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.activities.ObvoTorMyAccountActivity;
import obvotor.thorley.androidroo.core.activities.ObvoTorSignInActivity;
import obvotor.thorley.androidroo.core.application.AndroidApplication;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.apis.VehicleLookupResponse;
import obvotor.thorley.androidroo.http.interceptors.ObvoTorErrorHandler;
import obvotor.thorley.androidroo.http.requests.ObvoTorCreateAccountRequest;
import obvotor.thorley.androidroo.http.requests.ObvoTorForgotPasswordRequest;
import obvotor.thorley.androidroo.http.requests.ObvoTorLoginRequest;
import obvotor.thorley.androidroo.http.responses.ObvoTorForgotPasswordResponse;
import obvotor.thorley.androidroo.http.responses.ObvoTorInsiderResponseWithUser;
import obvotor.thorley.androidroo.international.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network graph the application builds, the signed-in session its cookie store and token
 * interceptor keep, and the error handler screens hand to their insider service.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /** A new backend for each test: the cookies of earlier tests stay stored, as on a phone, but name no session of it. */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** Records a call's outcome; the app's callbacks arrive on the main looper. */
    static class Reply<T> implements Callback<T> {
        T body;
        Response response;
        RetrofitError error;

        @Override
        public void success(T body, Response response) {
            this.body = body;
            this.response = response;
        }

        @Override
        public void failure(RetrofitError error) {
            this.error = error;
        }

        Reply<T> await() throws Exception {
            // The wait keys on response, not body, because a success may carry a null body; a set
            // error ends the wait as well.
            Screens.waitFor(() -> response != null || error != null);
            return this;
        }
    }

    private static MamaRooPuppetMasterActivity screen() {
        // Each call builds a new activity through its full setup, so every test gets its own
        // screen.
        return Robolectric.buildActivity(MamaRooPuppetMasterActivity.class).setup().get();
    }

    private static Account account(String email) {
        // Every account made here has the password secret-pass, so signing up and then logging in
        // with the same email match.
        return new Account(email, "secret-pass", false, null, "Ada", "L", null);
    }

    /** Signs up and signs in as the sign-up and sign-in screens do, keeping the cookies of the sign-in. */
    private static void signIn(MamaRooPuppetMasterActivity screen, ObvoTorInsiderService insider, String email) throws Exception {
        Reply<HashMap<String, String>> signUp = new Reply<>();
        insider.createAccount(new ObvoTorCreateAccountRequest(account(email)), signUp);
        // The sign-up has to finish first, or the login could reach the backend before the account
        // exists.
        signUp.await();
        Reply<ObvoTorInsiderResponseWithUser> login = new Reply<>();
        insider.login(new ObvoTorLoginRequest(account(email)), login);
        login.await();
        // Only the login's headers are stored, so the session that later calls carry is the one
        // this login opened.
        screen.storeCookies(login.response.getHeaders());
    }

    @Test
    public void screenInjectedByTheAppGraphReachesTheBackend() throws Exception {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        // A null handler is passed because this test only needs the calls to reach the backend.
        ObvoTorInsiderService insider = screen().createInsiderService(null);
        Reply<ObvoTorForgotPasswordResponse> reset = new Reply<>();
        insider.forgotPassword(new ObvoTorForgotPasswordRequest(new Account("graph@example.com")), reset);
        reset.await();
        assertTrue(backend.passwordResets().contains("graph@example.com"));

        Reply<VehicleLookupResponse> vin = new Reply<>();
        // The product service is taken straight from the application's net component rather than
        // from a screen, so both paths through the graph are exercised.
        app.getNetComponent().getIcsProductService().lookupVin("1HGCM82633A004352", vin);
        assertEquals("2003 Honda Accord", vin.await().body.getVehicle().getPrettyName());
    }

    @Test
    public void signedInSessionCarriesAcrossCalls() throws Exception {
        MamaRooPuppetMasterActivity screen = screen();
        // suppressSignIn keeps the expected 401 from sending the screen to sign-in, so the error
        // reaches the Reply.
        ObvoTorInsiderService insider = screen.createInsiderService(new ObvoTorErrorHandler.Builder(screen).suppressSignIn().build());
        Reply<ObvoTorInsiderResponseWithUser> before = new Reply<>();
        insider.getCurrentUser(before);
        // Without a session of this backend, asking for the current user is refused with 401.
        assertEquals(401, before.await().error.getResponse().getStatus());

        signIn(screen, insider, "session@example.com");
        Reply<ObvoTorInsiderResponseWithUser> after = new Reply<>();
        insider.getCurrentUser(after);
        assertEquals("session@example.com", after.await().body.getInfoCard().getEmail());
    }

    @Test
    public void theAccountSignedInLastIsTheOneTheServerSees() throws Exception {
        MamaRooPuppetMasterActivity screen = screen();
        ObvoTorInsiderService insider = screen.createInsiderService(null);
        signIn(screen, insider, "first@example.com");
        // Two sign-ins run on the same screen and service, so the cookie of the later login must
        // be the one sent.
        signIn(screen, insider, "second@example.com");
        Reply<ObvoTorInsiderResponseWithUser> current = new Reply<>();
        insider.getCurrentUser(current);
        assertEquals("second@example.com", current.await().body.getInfoCard().getEmail());
    }

    @Test
    public void unauthorizedCallSendsToSignInWithTheNextScreen() throws Exception {
        MamaRooPuppetMasterActivity screen = screen();
        ObvoTorInsiderService insider = screen.createInsiderService(new ObvoTorErrorHandler.Builder(screen)
                .setNextActivityClass(ObvoTorMyAccountActivity.class).build());
        insider.getChildren(new Reply<>());
        // The finish happens on the main looper once the 401 arrives, so the test waits for it.
        // The Reply is never awaited because the handler's effect is what is checked.
        Screens.waitFor(screen::isFinishing);
        Intent signIn = shadowOf(screen).getNextStartedActivity();
        assertEquals(ObvoTorSignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals(ObvoTorMyAccountActivity.class, signIn.getSerializableExtra("nextActivityClass"));
    }

    @Test
    public void failedCallsShowTheMessageRegisteredForTheirStatus() throws Exception {
        MamaRooPuppetMasterActivity screen = screen();
        // A one-element array lets the lambda set a flag the test can read, since locals captured
        // by a lambda must be effectively final.
        boolean[] dismissed = new boolean[1];
        ObvoTorInsiderService insider = screen.createInsiderService(new ObvoTorErrorHandler.Builder(screen)
                .suppressSignIn()
                .putMessage(401, R.string.sign_in_error_title, R.string.sign_in_error_message)
                .setDismissAction(() -> dismissed[0] = true).build());

        // 401 with sign-in suppressed: its own message, no sign-in screen
        insider.login(new ObvoTorLoginRequest(account("nobody@example.com")), new Reply<>());
        // An unknown account's login is refused with 401, and the dialog must show the title and
        // message registered for 401.
        assertDialog(screen, R.string.sign_in_error_title, R.string.sign_in_error_message);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The first child of the dialog's button row is clicked next; that must run the dismiss
        // action and close the dialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) shown.findViewById(R.id.error_dialog_buttons_layout)).getChildAt(0).performClick();
        assertTrue(dismissed[0]);
        assertTrue(!shown.isShowing());

        // 409, the account already in use, by default
        Reply<HashMap<String, String>> first = new Reply<>();
        insider.createAccount(new ObvoTorCreateAccountRequest(account("taken@example.com")), first);
        // The first sign-up must finish so that the second, with the same email, is the one
        // refused.
        first.await();
        insider.createAccount(new ObvoTorCreateAccountRequest(account("taken@example.com")), new Reply<>());
        // No text was registered for 409, so the handler's own account-in-use title and message
        // are expected.
        assertDialog(screen, R.string.four_moms_account_already_in_use_title, R.string.four_moms_account_already_in_use_message);

        // 400 has no message of its own here: the cannot-connect one
        insider.createAccount(new ObvoTorCreateAccountRequest(new Account("short@example.com", "short", false, null, null, null, null)),
                new Reply<>());
        assertDialog(screen, R.string.oops_error_title, R.string.cannot_connect_server_error_message);
    }

    private static void assertDialog(MamaRooPuppetMasterActivity screen, int title, int message) throws Exception {
        // The wait matches the title, not just any showing dialog, so a dialog left over from an
        // earlier step cannot satisfy it.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog(), R.id.error_dialog_title_text).equals(screen.getString(title)));
        // The message is compared only after the title has matched, so both texts come from the
        // same dialog.
        assertEquals(screen.getString(message), text(ShadowDialog.getLatestDialog(), R.id.error_dialog_message_text));
    }

    private static String text(Dialog dialog, int id) {
        // A missing id makes findViewById return null, and the text read then throws a
        // NullPointerException.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
