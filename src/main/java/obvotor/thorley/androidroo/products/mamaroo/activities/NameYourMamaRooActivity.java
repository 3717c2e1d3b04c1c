/*
 * Shows the naming screen: after super.onCreate it sets the layout, puts up a back title bar with
 * the naming title, and places a NameYourMamaRooFragment created with false.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.os.Bundle;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.mamaroo.fragments.NameYourMamaRooFragment;

public class NameYourMamaRooActivity extends MamaRooPuppetMasterActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.name_your_mama_roo_activity);

		setBackTitleBar(getString(R.string.name_your_mamaroo_title));

		replaceFragment(NameYourMamaRooFragment.newInstance(false));
	}
}
