/*
 * Runs the sign-in form: signIn checks the email and password fields, then attemptSignIn sends a
 * login request through insiderService. On success it adds the returned info card to the account,
 * stores the response cookies, passes the account to send and opens the next screen. A shared
 * loading flag blocks a second sign-in or forgot-password flow while one is running. The flag is
 * set when a flow starts and cleared on login failure or when the forgot-password flow ends. The
 * forgot-password dialog reuses one builder that is set up again on each open, and it submits the
 * typed email as a reset request. onDestroy cancels both pending callbacks so that late responses
 * are ignored.
 */
package obvotor.thorley.androidroo.core.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import app.account.Account;
import app.product.catalog.AnalyticsLogger;
import app.product.catalog.DateUtils;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.ObvoTorErrorHandler;
import obvotor.thorley.androidroo.http.requests.ObvoTorForgotPasswordRequest;
import obvotor.thorley.androidroo.http.requests.ObvoTorLoginRequest;
import obvotor.thorley.androidroo.http.responses.ObvoTorForgotPasswordResponse;
import obvotor.thorley.androidroo.http.responses.ObvoTorInsiderResponseWithUser;
import obvotor.thorley.androidroo.http.util.CancellableCallback;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FormEditTextField;
import obvotor.thorley.androidroo.views.generic.ObvoTorEditText;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sign-in screen. On success it opens the class passed in the "nextActivityClass" extra, or
 * ObvoTorRetrieveRegistrationsActivity when no class was passed.
 */
public class ObvoTorSignInActivity extends MamaRooPuppetMasterActivity {

    /**
     * Read from the intent in onCreate. When it is null, sign-in opens
     * ObvoTorRetrieveRegistrationsActivity and leaves this screen underneath it.
     */
    protected Class nextActivityClass;
    /**
     * Kept in a field so onDestroy can cancel it; the callback checks isCancelled before it
     * touches any view.
     */
    private CancellableCallback<ObvoTorInsiderResponseWithUser> signInCallback;
    protected
    ProgressBar progressIndicator;
    protected FormEditTextField emailField, passwordField;
    protected ObvoTorInsiderService insiderService;
    /**
     * Handed to the password-reset dialog as its action, so running it releases loading and lets a
     * new sign-in or reset start.
     */
    protected ClearServerFlagRunnable clearFlagRunnable = new ClearServerFlagRunnable();
    private CancellableCallback<ObvoTorForgotPasswordResponse> forgotPasswordCallback;
    //build forgot password dialog
    protected AlertDialog.Builder dialogBuilder;
    /**
     * Holds the email typed into the current forgot-password dialog; the positive button reads it
     * when pressed.
     */
    protected ObvoTorEditText resetEmailField;

    /**
     * True only when both fields pass their own checks; the email field uses the pattern set in
     * initFormFields.
     */
    public boolean isFormValid() {
        return emailField.isValid() && passwordField.isValid();
    }

    /**
     * A new field is built for each dialog, because a view already placed in an earlier dialog
     * cannot be added to another parent.
     */
    protected void initResetEmailField() {
        resetEmailField = new ObvoTorEditText(this, null);
    }

    protected void attemptSignIn() {
        // Does nothing while another flow has loading set or when the network check fails, so
        // repeated taps send only one request.
        if (!loading && ObvoTorErrorHandler.checkNetworkConnection(this)) {

            loading = true;
            progressIndicator.setVisibility(View.VISIBLE);

            // Only email and password are filled in; the other account values stay false or null
            // for a login request.
            final Account account = new Account(emailField.getValue(), passwordField.getValue(), false, null, null, null, null);

            hideKeyboard();

            signInCallback = new CancellableCallback<ObvoTorInsiderResponseWithUser>() {
                @Override
                public void success(ObvoTorInsiderResponseWithUser obvoTorInsiderResponse, Response response) {
                    if (!isCancelled()) {
                        AnalyticsLogger.getInstance().logEventWithParams("Login", "Successful?", "YES");

                        // The account gets the info card from the response, and the cookies are
                        // stored, before send receives the account and before any navigation.
                        account.applyInfoCard(obvoTorInsiderResponse.getInfoCard());
                        storeCookies(response.getHeaders());
                        send(account);

                        // When a target class is given, this screen finishes and fades out so that
                        // back does not return here. Otherwise the registrations screen opens on
                        // top of it and loading stays set.
                        if (nextActivityClass != null) {
                            final Intent intent = new Intent(ObvoTorSignInActivity.this, nextActivityClass);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else {
                            final Intent intent = new Intent(ObvoTorSignInActivity.this, ObvoTorRetrieveRegistrationsActivity.class);
                            startActivity(intent);
                        }

                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The error text for 401 and 403 comes from the handler built in onCreate, so
                    // only the spinner and the in-progress flag are handled here.
                    if (!isCancelled()) {
                        AnalyticsLogger.getInstance().logEventWithParams("Login", "Successful?", "NO");
                        progressIndicator.setVisibility(View.GONE);
                        loading = false;
                    }
                }
            };

            // The callback is stored in a field before the call, so onDestroy can cancel it while
            // the request is still in flight.
            insiderService.login(new ObvoTorLoginRequest(account), signInCallback);
        }
    }

    /**
     * Any child activity that returns RESULT_OK closes this screen as well; other results and the
     * request code are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        String message = "GOT: " + requestCode + " result: " + resultCode;

        if (resultCode == RESULT_OK) {
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.four_moms_sign_in_layout);
        ButterKnife.bind(this);

        // Runs after setContentView, so the ids passed to FormEditTextField belong to the inflated
        // layout.
        initFormFields();
        readNextActivityClass();

        // Both login and forgot-password requests go through this service, so both share the 401
        // and 403 messages registered here.
        insiderService = createInsiderService(new ObvoTorErrorHandler.Builder(this)
            .suppressSignIn()
            .putMessage(401, R.string.sign_in_error_title, R.string.sign_in_error_message)
            .putMessage(403, R.string.sign_in_error_title, R.string.sign_in_error_message)
            .build());

        setBackTitleBar(getString(R.string.sign_in_title));

        // One builder serves every forgot-password dialog; showForgotPasswordDialog sets its
        // title, message, view and buttons again before each show.
        dialogBuilder = new AlertDialog.Builder(this);

        // The result is not used here; attemptSignIn and showForgotPasswordDialog repeat the check
        // before sending any request.
        ObvoTorErrorHandler.checkNetworkConnection(this);
    }

    protected void setupForgotNegativeButton() {
        //negative cancel button
        dialogBuilder.setNegativeButton(getString(R.string.forgot_password_dialog_negative_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // Cancelling releases the flag set in showForgotPasswordDialog; without this, no
                // later sign-in or reset could start.
                loading = false;
            }
        });
    }

    protected void setupForgotPositiveButton() {
        //positive submit button
        dialogBuilder.setPositiveButton(getString(R.string.forgot_password_dialog_positive_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // The email is read when the button is pressed, so edits made in the dialog
                // replace the prefilled sign-in email.
                String email = resetEmailField.getText().toString();
                // Stored in a field so onDestroy can cancel it, in which case
                // showPasswordResetDialog skips the confirmation.
                forgotPasswordCallback = new CancellableCallback<ObvoTorForgotPasswordResponse>() {
                    @Override
                    public void success(ObvoTorForgotPasswordResponse foldAccountResponse, Response response) {
                        showPasswordResetDialog();
                    }

                    public void showPasswordResetDialog() {
                        if (!isCancelled()) {
                            ObvoTorSignInActivity.this.showDialogWithAction(getString(R.string.password_reset_title), getString(R.string.password_reset_message),
                                getString(R.string.password_reset_button), clearFlagRunnable);
                        }
                    }
                };
                // A blank email sends no request and only releases loading, so the flow can start
                // again.
                if (!DateUtils.isBlank(email)) {
                    insiderService.forgotPassword(new ObvoTorForgotPasswordRequest(new Account(email)), forgotPasswordCallback);
                } else {
                    loading = false;
                }
            }
        });
    }

    protected class ClearServerFlagRunnable implements Runnable {
        @Override
        public void run() {
            loading = false;
        }
    }

    public void showForgotPasswordDialog(View view) {
        // Both checks must pass before loading is set; otherwise the tap is ignored and no dialog
        // appears.
        if (!loading) {
            if (ObvoTorErrorHandler.checkNetworkConnection(this)) {
                loading = true;

                initResetEmailField();
                // Prefilled with whatever is in the sign-in email field, even if that is empty or
                // invalid.
                resetEmailField.setText(emailField.getValue());

                //configure dialog
                dialogBuilder.setTitle(getString(R.string.forgot_password_dialog_title));
                dialogBuilder.setMessage(getString(R.string.forgot_password_dialog_message));
                dialogBuilder.setView(resetEmailField);
                // The buttons are attached again on every open, replacing the listeners an earlier
                // open left on the shared builder.
                setupForgotPositiveButton();
                setupForgotNegativeButton();
                dialogBuilder.show();
            }
        }
    }

    /**
     * Takes a View so it can serve as a click handler; an invalid form is ignored here and no
     * request is sent.
     */
    public void signIn(View v) {
        if (isFormValid()) {
            attemptSignIn();
        }
    }

    protected void initFormFields() {
        emailField = new FormEditTextField(this, R.id.email_form_field, "^[a-zA-Z0-9_\\.%\\+\\-\\']+@(?:[a-zA-Z0-9\\-]+\\.)+(?:[a-zA-Z]{2,13})$", null, false);
        passwordField = new FormEditTextField(this, R.id.password_form_field, false, null);
    }

    public void readNextActivityClass() {
        // Gives null when the extra is absent, which selects the default next screen; a
        // serializable value that is not a Class fails the cast.
        nextActivityClass = (Class) getIntent().getSerializableExtra("nextActivityClass");
    }

    @Override
    protected void onDestroy() {
        // Both callbacks are cancelled before super.onDestroy, so a late response cannot start
        // activities or change views on a destroyed screen.
        if (forgotPasswordCallback != null) {
            forgotPasswordCallback.cancel();
        }

        if (signInCallback != null) {
            signInCallback.cancel();
        }

        super.onDestroy();
    }

}
