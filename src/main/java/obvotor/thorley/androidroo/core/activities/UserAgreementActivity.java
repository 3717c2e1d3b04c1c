package obvotor.thorley.androidroo.core.activities;

import android.os.Bundle;

import obvotor.thorley.androidroo.international.R;

/**
 * Shows the user agreement page in the app's web view.
 */
public class UserAgreementActivity extends ObvoTorWebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ObvoTorWebViewActivity loads the "webUrl" extra in its onCreate, so it is set first.
        getIntent().putExtra("webUrl", getString(R.string.user_agreement_url));
        super.onCreate(savedInstanceState);
    }
}
