/*
 * Lets the user choose a new password and send it to the server. onCreate builds a single
 * validated password field. savePassword validates it, then updatePassword sends a resetPassword
 * request carrying that value, unless offline or already loading. A successful response stores
 * cookies, hides the keyboard and finishes the activity. A failure only logs an analytics event.
 */
package obvotor.thorley.androidroo.core.activities;

import android.os.Bundle;
import android.view.View;

import app.account.Account;
import app.product.catalog.AnalyticsLogger;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.ObvoTorErrorHandler;
import obvotor.thorley.androidroo.http.requests.ObvoTorResetPasswordRequest;
import obvotor.thorley.androidroo.http.responses.ObvoTorInsiderResponseWithUser;
import obvotor.thorley.androidroo.http.util.CancellableCallback;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.FormField;
import obvotor.thorley.androidroo.views.generic.FormEditTextField;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ObvoTorEditPasswordActivity extends MamaRooPuppetMasterActivity {
    protected FormEditTextField passwordField;
    protected FormField[] validators;
    protected ObvoTorInsiderService insiderService;
    private CancellableCallback<ObvoTorInsiderResponseWithUser> updateCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.obvotor_edit_password_activity);

        setBackTitleBar(getString(R.string.edit_password_title));
        insiderService = createInsiderService(new ObvoTorErrorHandler.Builder(this)
                .clearTaskOnSignIn()
                .setNextActivityClass(ObvoTorEditPasswordActivity.class)
                .build());

        // Any 7 to 100 characters pass, so a six-character entry fails.
        passwordField = new FormEditTextField(this, R.id.new_password, "^.{7,100}$", null, false);
        validators = new FormField[]{passwordField};
    }

    protected void updatePassword() {
        if (ObvoTorErrorHandler.checkNetworkConnection(this) &&
                !loading) {
            loading = true;

            updateCallback = new CancellableCallback<ObvoTorInsiderResponseWithUser>() {
                @Override
                public void success(ObvoTorInsiderResponseWithUser registrationResponse, Response response) {
                    if (!isCancelled()) {
                        AnalyticsLogger.getInstance().logEventWithParams("Password Update", "Successful?", "YES");
                        storeCookies(response.getHeaders());
                        hideKeyboard();
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    if (!isCancelled()) {
                        AnalyticsLogger.getInstance().logEventWithParams("Password Update", "Successful?", "NO");
                    }
                }
            };
            // The same field value is passed as both arguments of the Account built for the
            // request.
            insiderService.resetPassword(new ObvoTorResetPasswordRequest(new Account(passwordField.getValue(), passwordField.getValue())), updateCallback);
        }
    }

    /**
     * Runs every validator even after one fails, rather than stopping at the first, then reports
     * whether all passed.
     */
    protected boolean isFormValid() {
        boolean valid = true;

        for (FormField validator : validators) {
            if (!validator.validate()) {
                valid = false;
            }
        }

        return valid;
    }

    @Override
    protected void onDestroy() {
        // Cancel so a late response does not reach a finished activity.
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

    public void savePassword(View view) {
        if (isFormValid()) {
            updatePassword();
        }
    }
}
