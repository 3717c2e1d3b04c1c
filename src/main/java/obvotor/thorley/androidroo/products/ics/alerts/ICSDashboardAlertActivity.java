/*
 * Reads an alert key from the launching intent, injects its dependencies through
 * DaggerICSDashboardAlertComponent, and shows one of two fragments chosen by that key. The
 * activity itself is passed twice to the module. Each of the four action methods records or acts
 * on the user's choice and then finishes.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.product.catalog.ProductUsageStore;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildSizingActivity;

import javax.inject.Inject;

/**
 * Shows the alert named by the launching intent, either the child size fragment or the
 * install error fragment, and handles the user's choice.
 */
public class ICSDashboardAlertActivity extends MamaRooPuppetMasterActivity implements ICSDashboardAlertContract.View {

    @Inject protected FmTransitions transitions;
    @Inject protected ProductUsageStore alertPresenter;
    @Inject protected ICSDashboardAlertChildSizeFragment childSizeFragment;
    @Inject protected ICSDashboardAlertInstallErrorFragment installErrorFragment;

    protected String alertKey = "CHILD_UPDATE_INFO_ALERT";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_dashboard_alert_activity);

        // the alert key passed by the launching intent
        alertKey = getIntent().getStringExtra("NOTIFICATION_ALERT_KEY");

        // Injection runs in onCreate so that the fields are set before onStart uses transitions
        // and both fragments.
        new DaggerICSDashboardAlertComponent.Builder()
                .netComponent(getNetComponent())
                .module(new ICSDashboardAlertModule(this, this))
                .build()
                .inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // set the current fragment based on the Alert Type we need to show
        if (childSizeFragment.isAlertType(alertKey)) {
            transitions.showFragment(childSizeFragment, false);
        } else {
            transitions.showFragment(installErrorFragment, false);
        }
    }

    @Override
    public void remindLater() {
        // Passes the key to touchUsage and closes without opening another screen, unlike
        // openOutgrowInfo and updateChildInfo.
        alertPresenter.touchUsage(this.alertKey);
        finish();
    }

    @Override
    public void openOutgrowInfo() {
        Uri uri = Uri.parse(getString(R.string.infant_car_seat_buy_it_url));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
        finish();
    }

    @Override
    public void updateChildInfo() {
        startActivity(new Intent(this, ICSChildSizingActivity.class));
        finish();
    }

    @Override
    public void dontRemindAgain() {
        alertPresenter.activateUsage(alertKey);
        finish();
    }

    @Override
    public String getAlertType() {
        return alertKey;
    }
}
