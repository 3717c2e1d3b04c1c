/*
 * Builds the mamaRoo remote's menu items and hands them to a separate menu screen. buildMenu fills
 * menuItems and puts the default device's name in the faux action bar fragment, markMenuOpened
 * launches the menu screen once, guarded by menuOpened, and a result code of 1 from that screen
 * finishes this activity with no transition.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.content.Intent;
import android.os.Bundle;

import app.account.MenuItem;
import app.account.ProductRegistration;
import app.product.catalog.MenuModel;
import app.product.catalog.ProductUsageStore;

import obvotor.thorley.androidroo.core.activities.ObvoTorMenuActivity;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.mamaroo.fragments.MamaRooRemoteFauxActionBarFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the remote menu. The item list is rebuilt on every resume and opened in
 * ObvoTorMenuActivity.
 */
public class MamaRooRemoteMenuHostActivity extends MamaRooPuppetMasterActivity {

	public MamaRooRemoteFauxActionBarFragment fauxActionBarFragment;

	/**
	 * Null until buildMenu first runs; markMenuOpened sends whatever list it holds at that moment.
	 */
	ArrayList<MenuItem> menuItems;

	protected void buildMenu(){
		MenuModel.MenuBuilder builder = new MenuModel.MenuBuilder(this);

		// The register item is added only when at least one mamaRoo registration exists; a missing
		// family entry and an empty list both skip it.
		List<ProductRegistration> regRegistrations = (List) getAppCore().getDevicesByFamily().get("mamaRoo");
		if (regRegistrations != null) {
			if (!regRegistrations.isEmpty()) {
				builder.addRegisterItem("mamaRoo", true, false);
			}
		}

		builder.addContactCareItem();
		builder.addLearnItem(R.drawable.mama_roo_support_icon, getString(R.string.mama_roo_url));
		builder.addNameMamaRooItem();
		builder.addAnotherMamaRoo();
		// findFragmentById returns null when no such fragment is attached, so buildMenu needs the
		// layout holding it to be in place first.
		fauxActionBarFragment = (MamaRooRemoteFauxActionBarFragment) getSupportFragmentManager().findFragmentById(R.id.mamaroo_remote_faux_action_bar);
		fauxActionBarFragment.setMamaRooName(getAppCore().getDefaultDevice().getName());

		menuItems = builder.getItems();
	}


	@Override
	protected void onResume() {
		super.onResume();
		buildMenu();
		fauxActionBarFragment.setMamaRooName(getAppCore().getDefaultDevice().getName());
	}

	@Override
	public void markMenuOpened() {
		// Once menuOpened is true, further calls do nothing; nothing here resets it.
		if (!menuOpened) {
			menuOpened = true;
			openMenu2(menuItems);
		}
	}

	@Override
	public void openMenu2(ArrayList<MenuItem> items) {
		Intent intent = new Intent(this, ObvoTorMenuActivity.class);
		intent.putExtra("listItems", items);
		intent.putExtra("menuTitle", getString(R.string.mamaroo_remote_menu_title));
		// Request code 10000 is the one onActivityResult matches.
		startActivityForResult(intent, 10000);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 10000 && resultCode == 1) {
			finish();
			// Zero enter and exit animations make the close instant.
			overridePendingTransition(0, 0);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long timestamp = ProductUsageStore.DEFAULT_TIMESTAMP;
	}
}
