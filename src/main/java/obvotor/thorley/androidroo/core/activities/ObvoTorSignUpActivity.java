/*
 * Runs the account-creation screen. attemptSignUp takes the form values, builds an account, shows
 * the spinner, hides the action bar and sends a create-account request. On success it passes the
 * account to send and stores the cookies and two preference values. It then swaps in
 * SplashFragment after one second and hides the spinner after one and a half seconds. On failure
 * it clears loading, hides the spinner and shows the action bar again, while onDestroy cancels the
 * callback and any queued delayed steps.
 */
package obvotor.thorley.androidroo.core.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import app.account.Account;
import app.product.catalog.AnalyticsLogger;
import app.product.catalog.DateUtils;
import app.product.catalog.PreferenceWriter;

import obvotor.thorley.androidroo.fragments.ObvoTorAccountCreationFragment;
import obvotor.thorley.androidroo.fragments.SplashFragment;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.ObvoTorErrorHandler;
import obvotor.thorley.androidroo.http.requests.ObvoTorCreateAccountRequest;
import obvotor.thorley.androidroo.http.util.CancellableCallback;
import obvotor.thorley.androidroo.international.R;

import java.util.HashMap;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Account-creation screen. It hosts ObvoTorAccountCreationFragment and switches to SplashFragment
 * after a successful sign-up.
 */
public class ObvoTorSignUpActivity extends MamaRooPuppetMasterActivity {

    protected View progressIndicator;
    private CancellableCallback<HashMap<String, String>> signUpCallback;
    /**
     * Runs the delayed fragment swap and the spinner hide; onDestroy clears it so neither runs
     * after the screen is gone.
     */
    private final Handler handler = new Handler();
    protected ObvoTorInsiderService insiderService;
    protected PreferenceWriter privacyPolicyPref, foldIntroPref;

    public void attemptSignUp(String email, String password, boolean optIn, String dueDate, String firstName, String lastName) {

        // Skips the request when the network check fails or while loading is set.
        if (ObvoTorErrorHandler.checkNetworkConnection(this) && !loading) {
            loading = true;

            // The due date is reordered from month-day-year to year-month-day before sending, and
            // every account built here is tagged "Android App".
            final Account account = new Account(email, password, optIn, DateUtils.convertDateFormat(dueDate, "MM-dd-yyyy", "yyyy-MM-dd"), firstName, lastName, "Android App");

            progressIndicator.setVisibility(View.VISIBLE);

            // The action bar stays hidden while the request runs and is shown again only on
            // failure.
            getActionBar().hide();
            hideKeyboard();

            signUpCallback = new CancellableCallback<HashMap<String, String>>() {
                @Override
                public void success(HashMap<String, String> foldUserResponse, Response response) {
                    handleSuccess(response);
                }

                public void handleSuccess(Response response) {
                    if (!isCancelled()) {
                        AnalyticsLogger.getInstance().logEventWithParams("Signup", "Successful?", "YES");
                        send(account);
                        storeCookies(response.getHeaders());

                        // These preference values are written only after the server has accepted
                        // the account.
                        privacyPolicyPref.savePreference("2");
                        foldIntroPref.savePreference("1");

                        // The fragment swap at 1000 ms comes before the spinner hides at 1500 ms,
                        // so the spinner stays up across the swap; loading is left set after
                        // success.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                replaceFragmentWithAnimation(new SplashFragment());
                            }
                        }, 1000);

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressIndicator.setVisibility(View.GONE);
                            }
                        }, 1500);

                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // loading is cleared before the cancel check, so even a cancelled request
                    // releases the flag.
                    loading = false;
                    if (!isCancelled()) {
                        AnalyticsLogger.getInstance().logEventWithParams("Signup", "Successful?", "NO");
                        progressIndicator.setVisibility(View.GONE);
                        getActionBar().show();
                    }
                }
            };
            insiderService.createAccount(new ObvoTorCreateAccountRequest(account), signUpCallback);
        }

    }

    /**
     * Back closes the activity at once, instead of first popping fragments from the back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Let the action bar overlay the content
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        // requestFeature has to run before this call and before setContentView, because window
        // features cannot be requested once content is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.four_moms_signup_activity_layout);
        ButterKnife.bind(this);

        insiderService = createInsiderService(new ObvoTorErrorHandler.Builder(this)
            .setNextActivityClass(ObvoTorEditAboutMeActivity.class)
            .putMessage(400,
                R.string.unable_to_create_account_title,
                R.string.unable_to_create_account_message)
            .putMessage(0,
                R.string.temporarily_unavailable_error_title,
                R.string.create_account_temporarily_unavailable_error_message)
            .build());

        privacyPolicyPref = new PreferenceWriter(this, "PRIVACY_POLICY");
        foldIntroPref = new PreferenceWriter(this, "THE_FOLD_INTRO_SEEN");

        setBackTitleBar(getString(R.string.sign_up_title));

        replaceFragment(new ObvoTorAccountCreationFragment());
        ObvoTorErrorHandler.checkNetworkConnection(this);
    }

    @Override
    protected void onDestroy() {
        if (signUpCallback != null) {
            signUpCallback.cancel();
        }
        // A null token removes every pending runnable, including the SplashFragment swap and the
        // spinner hide.
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    public void onFragmentClicked(View view) {
        // With no back stack entries there is no fragment to forward to, so the click is dropped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) return;
        // Picks the fragment at index entry count minus one in getFragments, so one entry gives
        // index 0. That fragment must implement View.OnClickListener, or the cast throws.
        final View.OnClickListener clickedFragment = (View.OnClickListener) getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getBackStackEntryCount() - 1);
        clickedFragment.onClick(view);
    }

}
