/*
 * Builds the remote's support menu from the app core's registered devices and hands it to a
 * separate menu activity. Each onResume rebuilds the item list and refreshes the device name in
 * the faux action bar. markMenuOpened then launches the menu once, guarded by the inherited
 * menuOpened flag. A result code of 1 from that menu finishes this activity without a closing
 * animation.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.activities;

import android.content.Intent;
import android.os.Bundle;

import app.account.MenuItem;
import app.account.ProductRegistration;
import app.product.catalog.MenuModel;
import app.product.catalog.ProductUsageStore;

import obvotor.thorley.androidroo.core.activities.ObvoTorMenuActivity;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.sleepmamaroo.fragments.SleepMamaRooRemoteFauxActionBarFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the remote's support menu. Menu items are rebuilt on every resume and handed to
 * ObvoTorMenuActivity when the menu opens.
 */
public class SleepMamaRooRemoteMenuHostActivity extends MamaRooPuppetMasterActivity {
    public SleepMamaRooRemoteFauxActionBarFragment fauxActionBarFragment;

    /**
     * Filled only by buildSupportMenu, so it is null until the first resume has run.
     */
    ArrayList<MenuItem> menuItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long existsSinceTimeMillis = ProductUsageStore.DEFAULT_TIMESTAMP;
    }

    protected void buildSupportMenu() {
        MenuModel.MenuBuilder menuBuilder = new MenuModel.MenuBuilder(this);
        final List<ProductRegistration> productRegistrations =
                getAppCore().getDevicesByFamily().get("mamaRoo sleep");
        // Registrations are looked up under the family key "mamaRoo sleep"; a missing entry (null)
        // and an empty list both count as not registered, and only then is the register item left
        // out.
        boolean productRegistered = productRegistrations != null && !productRegistrations.isEmpty();
        if (productRegistered) {
            menuBuilder.addRegisterItem("mamaRoo sleep", true, false);
        }
        menuBuilder.addContactCareItem();
        menuBuilder.addLearnItem(R.drawable.sleep_mamaroo_support_icon, getString(R.string.sleep_mama_roo_url));
        menuBuilder.addNameSleepMamaRooItem();
        menuBuilder.addAnotherSleepMamaRoo();

        // The fragment is looked up again on every build, so the field follows the current
        // fragment instance; it is null when no fragment sits at that id.
        fauxActionBarFragment = (SleepMamaRooRemoteFauxActionBarFragment) getSupportFragmentManager().findFragmentById(R.id.sleep_mamaroo_remote_faux_action_bar);
        if (fauxActionBarFragment != null) {
            fauxActionBarFragment.setDeviceName(getAppCore().getSleepDevice().getName());
        }

        this.menuItems = menuBuilder.getItems();
    }

    @Override
    protected void onResume() {
        super.onResume();
        buildSupportMenu();

        if (fauxActionBarFragment != null) {
            fauxActionBarFragment.setDeviceName(getAppCore().getSleepDevice().getName());
        }
    }

    @Override
    public void markMenuOpened() {
        // The flag is set before launching, so repeat calls launch nothing while it stays true.
        if (!menuOpened) {
            menuOpened = true;

            openMenu2(menuItems);
        }
    }

    @Override
    public void openMenu2(ArrayList<MenuItem> items) {
        Intent intent = new Intent(this, ObvoTorMenuActivity.class);
        intent.putExtra("listItems", items);
        intent.putExtra("menuTitle", getString(R.string.sleep_mamaroo_remote_menu_title));
        // Request code 11000 is the one checked in onActivityResult below.
        startActivityForResult(intent, 11000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the menu request closes this screen; any other code, or another
        // request, leaves it open.
        if (requestCode == 11000 && resultCode == 1) {
            finish();
            overridePendingTransition(0, 0); //disable the animation for this activity - instantly close
        }
    }
}
