/*
 * Home screen that, on creation, either sends a notification launch straight to
 * SleepMamaRooRemoteControlActivity or shows a one-time ICS alert when a stored flag is set. Each
 * onResume builds a fresh FmTransitions and shows a new FmProductListFragment. openMenu is wired
 * to the menu button by the view binding and starts ObvoTorMenuActivity with the items from
 * buildMenuItems; the menuOpen flag stops it from starting twice until the next resume.
 */
package obvotor.thorley.androidroo.core.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import app.account.MenuItem;
import app.product.catalog.MenuModel;

import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.alerts.ICSChildLeftInVehicleDisabledAlertActivity;
import obvotor.thorley.androidroo.products.sleepmamaroo.activities.SleepMamaRooRemoteControlActivity;

import java.util.ArrayList;

/**
 * Home screen. Each resume shows the product list again, and the menu button opens
 * ObvoTorMenuActivity.
 */
public class ObvoTorHomeActivity extends ObvoTorAccountMasterActivity {

    protected View titleBar;
    protected View customActionBar;

    protected FmTransitions transitions;

    /**
     * Set by openMenu and cleared in onResume, so repeated taps start only one menu activity while
     * this screen is covered.
     */
    private boolean menuOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_layout);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        Intent intent = getIntent();
        // A null intent and a missing extra both count as a normal launch, because getBooleanExtra
        // defaults to false.
        boolean launchedFromNotification = intent != null && intent.getBooleanExtra("INTENT_EXTRA_OPEN_FROM_NOTIFICATION", false);
        if (launchedFromNotification) {
            startActivity(new Intent(this, SleepMamaRooRemoteControlActivity.class));

        } else {

            // The ICS alert check runs only on a normal launch; a notification launch skips it and
            // leaves the stored flag as it is.
            SharedPreferences prefs = getSharedPreferences("ICS_NOTIFICATIONS", Context.MODE_PRIVATE);
            boolean shouldShowNotification = prefs.getBoolean("ICS_NOTIFICATIONS_ON", false);
            if (shouldShowNotification) {
                // The flag is cleared before the alert starts, so the alert shows once each time
                // the flag is set; apply writes the change asynchronously.
                getSharedPreferences("ICS_NOTIFICATIONS", Context.MODE_PRIVATE).edit().putBoolean("ICS_NOTIFICATIONS_ON", false).apply();
                startActivity(new Intent(this, ICSChildLeftInVehicleDisabledAlertActivity.class));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        menuOpen = false;
        // A new FmTransitions and a new product list fragment are made on every resume, so the
        // list is rebuilt each time the screen comes back to the front.
        transitions = new FmTransitions(getFragmentManager());
        transitions.showFragment(new FmProductListFragment(), false);
    }

    public void onFragmentClicked(View view) {
    }

    protected void openMenu() {
        if (!menuOpen) {
            menuOpen = true;
            Intent intent = new Intent(this, ObvoTorMenuActivity.class);
            // The key "listItems" must match what ObvoTorMenuActivity reads with
            // getSerializableExtra; the ArrayList travels as a Serializable.
            intent.putExtra("listItems", buildMenuItems());
            intent.putExtra("menuTitle", getString(R.string.home_activity_menu_title));
            intent.putExtra("SHOW_VERSION_TEXT", true);
            startActivity(intent);
        }
    }

    /**
     * The order here is the order shown in the menu: my account first, then contact care, then
     * the website.
     */
    protected ArrayList<MenuItem> buildMenuItems() {
        MenuModel.MenuBuilder builder = new MenuModel.MenuBuilder(this);
        builder.addMyAccountItem();
        builder.addContactCareItem();
        builder.addWebsiteItem();
        return builder.getItems();
    }

}
