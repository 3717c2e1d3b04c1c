/*
 * Hosts the mamaRoo sleep naming screen: onCreate inflates the activity layout, shows a back title
 * bar with the naming title, and places a NameYourSleepMamaRooFragment built with a false argument
 * on screen.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.activities;

import android.os.Bundle;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.sleepmamaroo.fragments.NameYourSleepMamaRooFragment;

/**
 * Shows the naming screen for a mamaRoo sleep.
 */
public class NameYourSleepMamaRooActivity extends MamaRooPuppetMasterActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.name_your_sleep_mamaroo_activity);

        setBackTitleBar(getString(R.string.name_your_sleep_mamaroo_title));

        replaceFragment(NameYourSleepMamaRooFragment.newInstance(false));
    }
}
