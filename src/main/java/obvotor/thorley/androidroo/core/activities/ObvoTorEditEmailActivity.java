/*
 * Shows the account's current email in a validated field and, on save, sends it through
 * insiderService's resetPassword call wrapped in an Account. onCreate must build the field before
 * loadEmail writes to it. On success the returned card's email is copied onto the account, cookies
 * are stored and the activity finishes. On failure only an analytics event is logged.
 */
package obvotor.thorley.androidroo.core.activities;

import android.os.Bundle;
import android.view.View;

import app.account.Account;
import app.account.RegistrationInfo;
import app.product.catalog.AnalyticsLogger;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.ObvoTorErrorHandler;
import obvotor.thorley.androidroo.http.requests.ObvoTorResetPasswordRequest;
import obvotor.thorley.androidroo.http.responses.ObvoTorInsiderResponseWithUser;
import obvotor.thorley.androidroo.http.util.CancellableCallback;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FormEditTextField;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ObvoTorEditEmailActivity extends MamaRooPuppetMasterActivity {
    public FormEditTextField emailField;
    protected ObvoTorInsiderService insiderService;
    public Account userManager;
    /**
     * Held so onDestroy can cancel it; both callbacks check isCancelled before touching the
     * activity.
     */
    private CancellableCallback<ObvoTorInsiderResponseWithUser> updateCallback;

    protected void updateEmail() {
        // Only one request at a time: loading is set here, and a call made while it is set, or
        // while offline, does nothing.
        if (ObvoTorErrorHandler.checkNetworkConnection(this) &&
                !loading) {
            loading = true;

            updateCallback = new CancellableCallback<ObvoTorInsiderResponseWithUser>() {
                @Override
                public void success(ObvoTorInsiderResponseWithUser responseData, Response response) {
                    if (!isCancelled()) {
                        AnalyticsLogger.getInstance().logEventWithParams("Email Update", "Successful?", "YES");
                        final RegistrationInfo updatedInfoCard = responseData.getInfoCard();

                        // If the response carries no info card, the account's email is left as it
                        // was.
                        if (updatedInfoCard != null) {
                            userManager.setCardEmail(responseData.getInfoCard().getEmail());
                        }

                        send(userManager);
                        storeCookies(response.getHeaders());
                        hideKeyboard();
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    if (!isCancelled()) {
                        AnalyticsLogger.getInstance().logEventWithParams("Email Update", "Successful?", "NO");
                    }
                }
            };
            insiderService.resetPassword(new ObvoTorResetPasswordRequest(new Account(emailField.getValue())), updateCallback);
        }
    }

    /**
     * A null account leaves the field empty, and a null email is shown as an empty string.
     */
    protected void loadEmail() {
        userManager = getUserData();

        if (userManager != null) {
            final String email = userManager.getEmail();

            emailField.setValue(email == null ? "" : email);
        }
    }

    public void initEmailField() {
        emailField = new FormEditTextField(this, R.id.email_edit_field, "^[a-zA-Z0-9_\\.%\\+\\-\\']+@(?:[a-zA-Z0-9\\-]+\\.)+(?:[a-zA-Z]{2,13})$",
                true, null, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.obvotor_edit_email_activity);

        setBackTitleBar(getString(R.string.edit_email_title));
        insiderService = createInsiderService(new ObvoTorErrorHandler.Builder(this)
                .clearTaskOnSignIn()
                .setNextActivityClass(ObvoTorEditEmailActivity.class)
                .build());
        initEmailField();
        loadEmail();
    }

    @Override
    protected void onDestroy() {
        if (updateCallback != null) {
            updateCallback.cancel();
        }

        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideKeyboard();
    }

    /**
     * Sends nothing unless the email matches the pattern.
     */
    public void saveEmail(View view) {
        if (emailField.validate()) {
            updateEmail();
        }
    }
}
