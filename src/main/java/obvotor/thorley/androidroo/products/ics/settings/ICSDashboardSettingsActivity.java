/*
 * Dashboard menu for the car seat, reusing the guided-install activity with its connection and
 * advance hooks turned off. When it starts it shows or hides a firmware notification icon
 * according to an intent flag. Each menu handler opens its target screen and then finishes this
 * one, so the dashboard is not left on the back stack. Opening and closing use their own
 * transition animations.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.activities.FmContactCustomerCareActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildSizingActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.menu.ICSTipsandTricksMenuActivity;

public class ICSDashboardSettingsActivity extends ICSGuidedInstallActivity {

    /**
     * Bound in onCreate by ButterKnife.bind through the view-binding class, so it is only usable
     * after onCreate.
     */
    protected View firmwareNotificationIcon;

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so that this animation replaces the one applied when the activity
        // closes.
        overridePendingTransition(R.anim.activity_open_exit, R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        setContentView(R.layout.ics_dashboard_menu);
        // Binding has to happen after setContentView, because the views are looked up in the
        // layout that call inflates.
        ButterKnife.bind(this);
    }

    /**
     * These three overrides return false to opt the dashboard out of the corresponding superclass
     * behaviour: the Bluetooth-disabled prompt, advancing, and connecting right away.
     */
    @Override
    protected boolean shouldShowBluetoothDisabled() {
        return false;
    }


    @Override
    protected boolean canAdvance() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        // A missing extra counts as false, so the icon is hidden unless the launching intent
        // explicitly set the flag to true.
        if (intent.getBooleanExtra("NEW_FIRMWARE_AVAILABLE_KEY", false)) {
            firmwareNotificationIcon.setVisibility(View.VISIBLE);
        } else {
            firmwareNotificationIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean shouldConnectImmediately() {
        return false;
    }

    /**
     * The four show methods below share one pattern: start the target activity, then finish this
     * one.
     */
    public void showChildSizing(View view) {
        Intent launchIntent = new Intent(this, ICSChildSizingActivity.class);
        startActivity(launchIntent);
        finish();
    }

    public void showContactUs(View view) {
        Intent launchIntent = new Intent(this, FmContactCustomerCareActivity.class);
        startActivity(launchIntent);
        finish();
    }

    public void showSettings(View view) {
        Intent launchIntent = new Intent(this, ICSSettingsActivity.class);
        startActivity(launchIntent);
        finish();
    }

    public void showTipsAndTricks(View view) {
        Intent launchIntent = new Intent(this, ICSTipsandTricksMenuActivity.class);
        startActivity(launchIntent);
        finish();
    }

    /**
     * Left empty so that calling it has no effect on this screen.
     */
    public void disconnectDevice() {
        /*do nothing*/
    }

}
