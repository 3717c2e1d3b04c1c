/*
 * Drives the sign-up screen against one backend shared by both tests. The first test walks from
 * the splash screen's button through the form and picks a due date in the date picker. It then
 * checks the created account on the home screen and, with a fresh session, through the backend's
 * API. The second test checks that a short password starts no request, and that a valid password
 * for an email already registered brings the account-in-use dialog and keeps the user on the form.
 */
package obvotor.thorley.androidroo.core.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign up from the splash screen's button: the form, the due-date picker, the account, then home. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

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
    public void signUpOpensTheAccountWithItsDueDateThenGoesHome() throws Exception {
        FmSplashActivity splash = Robolectric.buildActivity(FmSplashActivity.class).setup().get();
        Screens.tap(splash, "Sign up");
        ObvoTorSignUpActivity signUp = Screens.next(splash);
        // The create-account button exists only some time after setup, so nothing is typed until
        // it is found.
        Screens.waitFor(() -> signUp.findViewById(R.id.create_account_button) != null);

        Screens.type(signUp, R.id.first_name_form_field, "Dee");
        Screens.type(signUp, R.id.last_name_form_field, "Ray");
        Screens.type(signUp, R.id.email_form_field, "dee@example.com");
        Screens.type(signUp, R.id.password_form_field, "secret77");
        // The due-date field is a composite view: the text view inside it carries the tag
        // formEditText, and clicking that view opens the picker.
        TextView dueDate = signUp.findViewById(R.id.due_date_form_field).findViewWithTag("formEditText");
        dueDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is March: the field must show 03-14-2026
        // and the backend must store 2026-03-14.
        picker.updateDate(2026, 2, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The field is filled once the positive button's listener has run, so the wait lasts until
        // the text has the month-day-year form.
        Screens.waitFor(() -> dueDate.getText().toString().equals("03-14-2026"));
        Screens.show("sign-up", signUp.getWindow().getDecorView());
        Screens.tap(signUp.getWindow().getDecorView(), "Create account");

        ObvoTorHomeActivity home = Screens.next(signUp);
        // Sign-up finishes itself as it starts home.
        assertTrue(signUp.isFinishing());
        assertEquals("dee@example.com", home.getUserData().getEmail());
        // Signing up must also leave "2" under PRIVACY_POLICY in the preferences the home screen
        // reads.
        assertEquals("2", home.getPrefs().getString("PRIVACY_POLICY", null));
        // A fresh session reads the stored user from the backend, which shows that first name and
        // due date reached the server and not only the screen.
        String user = Screens.get(backend, "/api/v1/insider", Screens.session(backend, "dee@example.com", "secret77"));
        assertTrue(user, user.contains("\"first_name\":\"Dee\"") && user.contains("\"due_date\":\"2026-03-14\""));
    }

    @Test
    public void aShortPasswordSendsNothingAndATakenEmailIsRefused() throws Exception {
        Screens.createAccount(backend, "eve@example.com", "secret77");
        ObvoTorSignUpActivity signUp = Robolectric.buildActivity(ObvoTorSignUpActivity.class).setup().get();
        Screens.waitFor(() -> signUp.findViewById(R.id.create_account_button) != null);
        Screens.type(signUp, R.id.first_name_form_field, "Eve");
        Screens.type(signUp, R.id.last_name_form_field, "Ash");
        Screens.type(signUp, R.id.email_form_field, "eve@example.com");
        Screens.type(signUp, R.id.password_form_field, "short");
        Screens.tap(signUp.getWindow().getDecorView(), "Create account");
        View progress = signUp.findViewById(R.id.progress_indicator);
        // The indicator still being gone right after the tap is the evidence that the
        // five-character password was refused before any request.
        assertEquals(View.GONE, progress.getVisibility());

        Screens.type(signUp, R.id.password_form_field, "secret77");
        Screens.tap(signUp.getWindow().getDecorView(), "Create account");
        // Only the server knows the email is taken, so the wait covers both the dialog appearing
        // and the progress indicator being hidden again.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && progress.getVisibility() == View.GONE);
        String shown = Screens.show("sign-up-taken", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains(signUp.getString(R.string.four_moms_account_already_in_use_title)));
        // No activity is started when the account is refused.
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }
}
