/*
 * Drives the MamaRoo pairing screens by swapping fragments in response to callbacks from the base
 * pairing flow and from its own fragments. onPairingSetup starts with a searching fragment, which
 * is kept so later search callbacks can reset it or show its failure. onConnectingTo and
 * onPairingStarted move on to the press-pair and found-it screens. The troubleshoot screen is
 * pushed onto the back stack so onGoBack can pop it, and a shown success screen assigns the
 * default name, opens the remote control and closes this activity.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.content.Intent;

import obvotor.thorley.androidroo.core.activities.FmContactCustomerCareActivity;
import obvotor.thorley.androidroo.core.activities.ObvoTorBasePairingActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.mamaroo.fragments.FmSearchingFragment;
import obvotor.thorley.androidroo.products.mamaroo.fragments.MamaRooFoundItPairingFragment;
import obvotor.thorley.androidroo.products.mamaroo.fragments.MamaRooPairingProgressFragment;
import obvotor.thorley.androidroo.products.mamaroo.fragments.MamaRooPairingTroubleshootFragment;
import obvotor.thorley.androidroo.products.mamaroo.fragments.MamaRooPressPairFragment;

public class MamaRooPairingActivity extends ObvoTorBasePairingActivity
        implements FmSearchingFragment.SearchingCallbacks,
        MamaRooPairingTroubleshootFragment.TroubleshootCallbacks,
        MamaRooPressPairFragment.NotWorkingListener
{
    /**
     * Null until onPairingSetup runs, which is why both search callbacks check it before use; each
     * tryAgain replaces it with a new fragment.
     */
    private FmSearchingFragment searchingFragment;

    @Override protected int getLayoutId() {
        return R.layout.mamaroo_pairing_activity;
    }

    // STARTING POINT for pairing
    @Override public void onPairingSetup() {
        searchingFragment = FmSearchingFragment.newInstance(this);
        replaceFragmentWithAnimation(searchingFragment);
    }
    
    @Override
    public void showProgressFragment() {
        replaceFragmentWithAnimation(new MamaRooPairingProgressFragment());
    }

    @Override public void onSearchSecondPhase() {
        if (searchingFragment != null) {
            searchingFragment.resetSearch();
        }
    }

    @Override public void onTroubleshootingStart() {
        if (searchingFragment != null) {
            searchingFragment.showSearchFailure();
        }
    }

    @Override public void onGoBack() {
        getSupportFragmentManager().popBackStack();
    }

    @Override public void onStillNotWorking() {
        startActivity(new Intent(this, FmContactCustomerCareActivity.class));
    }

    @Override public void onSuccessScreenShown() {
        getAppCore().assignDefaultMamaRooName();
        startActivity(new Intent(this, MamaRooRemoteControlActivity.class));
        finish();
    }

    @Override public void onPairingStarted(String deviceName) {
        replaceFragmentWithAnimation(MamaRooFoundItPairingFragment.newInstance(deviceName));
    }

    @Override public void onConnectingTo(String deviceName) {
        replaceFragmentWithAnimation(MamaRooPressPairFragment.newInstance(deviceName, this));
    }

    @Override public void showNotWorkingView() {
        MamaRooPairingTroubleshootFragment fragment = MamaRooPairingTroubleshootFragment.newInstance(this);
        // Unlike replaceFragmentWithAnimation, this adds the transaction to the back stack under
        // the fragment's class name, so popBackStack in onGoBack returns to the previous screen,
        // with the last two animations used for that pop.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right).replace(R.id.main_fragment_container, fragment).addToBackStack(MamaRooPairingTroubleshootFragment.class.getName()).commit();
    }

    @Override public void tryAgain() {
        // Builds and shows a new searching fragment before the base retry runs, so the search
        // callbacks act on the new search rather than the old one.
        this.onPairingSetup();
        super.tryAgain();
    }
}
