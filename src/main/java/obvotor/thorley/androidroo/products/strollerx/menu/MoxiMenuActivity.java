/*
 * Runs the Moxi menu screen, which slides in from the right on create and slides out on finish. It
 * reads a firmware-update flag from its launching intent, shows or hides the notification icon to
 * match, and passes the flag on to settings. Settings is the only destination opened for a result;
 * when it returns data, the menu forwards that data to its own caller and closes without
 * animation. The other handlers open welcome, registration, customer care or the support web page
 * and then close the menu.
 */
package obvotor.thorley.androidroo.products.strollerx.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.activities.FmContactCustomerCareActivity;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.registration.MoxiRegistrationActivity;
import obvotor.thorley.androidroo.products.strollerx.settings.MoxiSettingsActivity;
import obvotor.thorley.androidroo.products.strollerx.welcome.MoxiWelcomeActivity;

public class MoxiMenuActivity extends MamaRooPuppetMasterActivity {

    /**
     * Set by MoxiMenuActivity_ViewBinding when ButterKnife.bind runs in onCreate, so it is null
     * before that call.
     */
    protected View notificationIcon;

    /**
     * Kept so that showSettings can forward the same value that onCreate read from the intent.
     */
    protected boolean firmwareUpdateAvailable = false;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
    }

    /**
     * The View parameter is unused. The menu is finished right after the welcome screen starts, so
     * pressing back from the welcome screen does not return here.
     */
    public void introToMoxi(final View view) {
        Intent intent = new Intent(this, MoxiWelcomeActivity.class);
        intent.putExtra("START_NEXT_ACTIVITY_ON_FINISH", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent, such as a plain back press out of settings, leaves the menu open.
        if (data != null) {
            // Pass the settings result on to the caller and close the menu
            setResult(987, data);
            finish();
            // This call replaces the slide-out that finish() just set, so the menu disappears
            // without animation when it hands on the settings result.
            overridePendingTransition(0, 0);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.hold);

        setContentView(R.layout.moxi_menu_activity);
        // Binding must come after setContentView, because the binder looks up notification_icon in
        // the inflated layout; the next lines would fail on a null icon otherwise.
        ButterKnife.bind(this);

        firmwareUpdateAvailable = getIntent().getBooleanExtra("SHOW_FIRMWARE_UPDATE_AVAILABLE", false);
        // GONE rather than INVISIBLE, so the icon takes no layout space when no update is flagged.
        notificationIcon.setVisibility(firmwareUpdateAvailable ? View.VISIBLE : View.GONE);
    }

    public void register(final View view) {
        Intent intent = new Intent(this, MoxiRegistrationActivity.class);
        intent.putExtra("START_NEXT_ACTIVITY_ON_FINISH", true);
        intent.putExtra("productName", "Moxi");
        startActivity(intent);
        finish();
    }

    public void showContactUs(final View view) {
        startActivity(new Intent(this, FmContactCustomerCareActivity.class));
        finish();
    }

    public void showSettings(final View view) {
        Intent settingsIntent = new Intent(this, MoxiSettingsActivity.class);
        settingsIntent.putExtra("SHOW_FIRMWARE_UPDATE_AVAILABLE", firmwareUpdateAvailable);
        // Request code 987 is the same value that onActivityResult uses in setResult when it hands
        // the settings data back.
        startActivityForResult(settingsIntent, 987);
    }

    public void support(final View view) {
        // The support address comes from a string resource, so it can differ per locale;
        // ACTION_VIEW leaves the choice of app to the system.
        Uri uri = Uri.parse(getString(R.string.stroller_x_support_url));
        Intent localIntent = new Intent("android.intent.action.VIEW", uri);
        startActivity(localIntent);
        finish();
    }
}
