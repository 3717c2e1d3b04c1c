/*
 * Guided-install screen that only inflates the installation-paused layout; every other behaviour
 * comes from ICSGuidedInstallActivity.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.os.Bundle;

import obvotor.thorley.androidroo.international.R;

public class ICSInstallationPausedActivity extends ICSGuidedInstallActivity {
    public ICSInstallationPausedActivity() {
        super();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_guided_installed_paused);
    }
}
