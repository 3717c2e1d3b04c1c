/*
 * Shows a registration-success screen for two seconds and then closes it. If the intent asked to
 * connect after registration and the product has a guide activity, it first opens a follow-up
 * screen: the guided install for the car seat, the Moxi dashboard or welcome screen depending on a
 * saved flag, or otherwise the connect screen with pairing started.
 */
package obvotor.thorley.androidroo.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.product.catalog.Product;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.enter_guided_install.ICSEnteringGuidedInstallActivity;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;
import obvotor.thorley.androidroo.products.strollerx.welcome.MoxiWelcomeActivity;

public class FmProductRegistrationSuccessActivity extends MamaRooPuppetMasterActivity {
    private String productName;

    /**
     * Runs the delayed close; onDestroy clears it so the task cannot run after the activity is
     * gone.
     */
    protected Handler delayHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The action bar is hidden before super.onCreate runs.
        this.getActionBar().hide();

        // Created through an overridable hook so a subclass can supply another handler.
        this.delayHandler = createHandler();
        // The close is scheduled before productName is set; this works because the task reads the
        // field two seconds later, not now.
        this.finishAfterDelay(this.getIntent().getBooleanExtra("SHOULD_CONNECT_AFTER_REGISTRATION", false));
        // A null name skips the follow-up screen, and the activity simply closes.
        this.productName = this.getIntent().getStringExtra("productName");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_moms_product_registration_success_fragment);
    }

    /**
     * Returns a plain Handler that posts the delayed close.
     */
    protected Handler createHandler() {
        return new Handler();
    }

    @Override
    public void onDestroy() {
        // Removes the pending close if the activity is destroyed before the two seconds end.
        if (this.delayHandler != null) {
            this.delayHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * bShouldContinue comes from the SHOULD_CONNECT_AFTER_REGISTRATION extra, which defaults to
     * false.
     */
    protected void finishAfterDelay(final boolean bShouldContinue) {
        this.delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no product name no follow-up screen is started, but the screen still
                // closes.
                if (productName != null) {
                    // Both a guide activity for the product and the continue flag are needed to
                    // start a follow-up screen.
                    if (Product.forName(productName).getGuideActivity() != null && bShouldContinue) {
                        Intent intent;
                        if ("car seat".equals(productName)) {
                            intent = new Intent(FmProductRegistrationSuccessActivity.this, ICSEnteringGuidedInstallActivity.class);
                        } else if ("Moxi".equals(productName)) {
                            // Which Moxi screen opens depends only on this saved flag, which
                            // defaults to false and so gives the welcome screen.
                            boolean welcomeHasBeenSeen = getPrefs().getBoolean("WELCOME_HAS_BEEN_SEEN_BOOL_KEY", false);
                            if (welcomeHasBeenSeen) {
                                intent = new Intent(FmProductRegistrationSuccessActivity.this, MoxiDashboardActivity.class);
                            } else {
                                intent = new Intent(FmProductRegistrationSuccessActivity.this, MoxiWelcomeActivity.class);
                            }
                        } else {
                            // Other products go to the connect screen with pairing started, unlike
                            // the product list, which opens it with pairing off.
                            intent = new Intent(FmProductRegistrationSuccessActivity.this, FmConnectActivity.class);
                            intent.putExtra("productName", productName);
                            intent.putExtra("startPairingFlow", true);
                        }
                        startActivity(intent);
                    }
                }

                // The screen always closes when the delay ends, whether or not a follow-up screen
                // was started.
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }, 2000L);
    }
}
