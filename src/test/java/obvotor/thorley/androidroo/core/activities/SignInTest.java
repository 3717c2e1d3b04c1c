/*
 * Drives the sign-in screen against one backend, which is started before both tests and shut down
 * after them. The first test reaches sign-in through the splash screen's button and types the
 * credentials. It then follows the activities each screen starts, through registration retrieval
 * to home. The second test stays on the sign-in screen after a wrong password, then asks for a
 * password reset through the forgot-password alert. Each test creates its own account under its
 * own email because the backend's accounts outlive a single test.
 */
package obvotor.thorley.androidroo.core.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import backend.Backend;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.splash.FmSplashActivity;
import obvotor.thorley.androidroo.international.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in from the splash screen's button, and the forgot-password dialog. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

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
    public void signInKeepsTheSessionAndTheAccountThenRetrievesRegistrations() throws Exception {
        Screens.createAccount(backend, "ann@example.com", "secret77");
        FmSplashActivity splash = Robolectric.buildActivity(FmSplashActivity.class).setup().get();
        Screens.tap(splash, "Sign in");
        ObvoTorSignInActivity signIn = Screens.next(splash);

        Screens.type(signIn, R.id.email_form_field, "ann@example.com");
        Screens.type(signIn, R.id.password_form_field, "secret77");
        Screens.tap(signIn.getWindow().getDecorView(), "Sign in");
        ObvoTorRetrieveRegistrationsActivity retrieving = Screens.next(signIn);

        // The session is checked on the sign-in screen after it handed off to retrieval: the typed
        // email and a cookie whose value starts with "sid=" must both have been kept.
        assertEquals("ann@example.com", signIn.getUserData().getEmail());
        assertTrue(signIn.getCookies().next().getValue().startsWith("sid="));
        // The retrieval screen in turn must start the home screen.
        assertTrue(Screens.next(retrieving) instanceof ObvoTorHomeActivity);
    }

    @Test
    public void wrongPasswordStaysWithAnErrorAndForgotPasswordAsksForAReset() throws Exception {
        Screens.createAccount(backend, "bob@example.com", "secret77");
        ObvoTorSignInActivity signIn = Robolectric.buildActivity(ObvoTorSignInActivity.class).setup().get();
        Screens.type(signIn, R.id.email_form_field, "bob@example.com");
        Screens.type(signIn, R.id.password_form_field, "wrong-one");
        Screens.tap(signIn.getWindow().getDecorView(), "Sign in");

        // The error dialog appears only after the backend answers, so the test waits instead of
        // reading the latest dialog at once.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog error = ShadowDialog.getLatestDialog();
        String shown = Screens.show("sign-in-error", error.getWindow().getDecorView());
        assertTrue(shown, shown.contains(signIn.getString(R.string.sign_in_error_title)));
        assertNull(shadowOf(signIn).getNextStartedActivity());
        // The error dialog is closed by its localized close label before the forgot-password link
        // is tapped.
        Screens.tap(error.getWindow().getDecorView(), signIn.getString(R.string.four_moms_alert_dialog_close));

        Screens.tap(signIn.getWindow().getDecorView(), "Forgot password?");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reset request is asynchronous. get(0) names this account because no other test in
        // this class asks for a reset on the shared backend.
        Screens.waitFor(() -> !backend.passwordResets().isEmpty());
        assertEquals("bob@example.com", backend.passwordResets().get(0));
        // The confirmation is a new dialog, so the wait lasts until the latest dialog is no longer
        // the question just answered.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != ask);
        String confirm = Screens.show("password-reset", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(confirm, confirm.contains(signIn.getString(R.string.password_reset_title)));
    }
}
