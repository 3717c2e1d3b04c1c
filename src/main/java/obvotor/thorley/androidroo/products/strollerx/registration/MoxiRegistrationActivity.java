/*
 * Closes the registration screen and, unless the launching intent sets
 * START_NEXT_ACTIVITY_ON_FINISH to true, first opens the dashboard or the welcome screen,
 * depending on a flag stored in preferences.
 */
package obvotor.thorley.androidroo.products.strollerx.registration;

import android.content.Intent;
import android.view.View;

import obvotor.thorley.androidroo.core.activities.ObvoTorProductRegistrationActivity;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;
import obvotor.thorley.androidroo.products.strollerx.welcome.MoxiWelcomeActivity;

public class MoxiRegistrationActivity extends ObvoTorProductRegistrationActivity {
    @Override
    public void skipToControlActivity(View view) {
        Intent nextActivity;
        // A missing extra reads as false, so the next screen starts by default. Only an explicit
        // true stops it.
        boolean shouldStartNextActivity = !getIntent().getBooleanExtra("START_NEXT_ACTIVITY_ON_FINISH", false);

        if (shouldStartNextActivity) {
            if (isMamaRoo()) {
                nextActivity = new Intent(this, MoxiDashboardActivity.class);
            } else {
                nextActivity = new Intent(this, MoxiWelcomeActivity.class);
            }
            startActivity(nextActivity);
        }

        finish();
    }

    /**
     * Returns the stored welcome-seen flag, which defaults to false. True routes to the dashboard;
     * false or absent routes to the welcome screen.
     */
    protected boolean isMamaRoo() {
        return getPrefs().getBoolean("WELCOME_HAS_BEEN_SEEN_BOOL_KEY", false);
    }
}
