/*
 * Hosts the Moxi pairing flow and swaps fragments in the main container as the base pairing
 * activity reports each phase: searching on setup, press-pair on connect, found-it when pairing
 * starts. The troubleshooting screen is pushed onto the back stack so that onBack can pop it. Its
 * Bluetooth connector reports success through onText. When the success screen has been shown, the
 * activity picks registration, dashboard or welcome as the next screen and closes.
 */
package obvotor.thorley.androidroo.products.strollerx.pairing;

import android.content.Intent;

import app.callbacks.events.PayloadEvents;
import app.protocol.DeviceSettings2;
import app.protocol.commands.settings.StatusFlagsMessage;

import obvotor.thorley.androidroo.core.activities.FmContactCustomerCareActivity;
import obvotor.thorley.androidroo.core.activities.ObvoTorBasePairingActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.mamaroo.fragments.FmSearchingFragment;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;
import obvotor.thorley.androidroo.products.strollerx.registration.MoxiRegistrationActivity;
import obvotor.thorley.androidroo.products.strollerx.welcome.MoxiWelcomeActivity;
import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothDevice2;

public class StrollerXPairingActivity extends ObvoTorBasePairingActivity implements FmSearchingFragment.SearchingCallbacks,
        MoxiTroubleshootingFragment.TroubleshootListener, MoxiPressPairFragment.NotWorkingListener {

    /**
     * Null until onPairingSetup runs, which is why the search-phase callbacks check it first.
     */
    protected MoxiSearchingFragment searchingFragment;

    @Override
    public void onConnectingTo(final String address) {
        MoxiPressPairFragment moxiPressPairFragment;
        moxiPressPairFragment = new MoxiPressPairFragment();
        // With this listener set, the fragment's not-working button calls showNotWorkingView on
        // this activity.
        moxiPressPairFragment.listener = this;
        replaceFragmentWithAnimation(moxiPressPairFragment);
    }

    @Override
    public BaseFmDevice createDeviceConnector() {

        // Only text callbacks act during pairing; the received text is handed to onConnectSuccess,
        // while payload and setting callbacks are ignored.
        return new BluetoothDevice2(this, getBluetoothManager(), new PayloadEvents() {
            @Override
            public void onPayload(final StatusFlagsMessage payload) {

            }

            @Override
            public void onSetting(final DeviceSettings2 setting, final boolean success) {

            }

            @Override
            public void onText(final String text) {
                String message = "success: " + text;
                StrollerXPairingActivity.this.onConnectSuccess(text);
            }
        });

    }

    @Override
    public String getProductType() {
        // The same "Moxi" string is used for the device-type lookups and for the productName
        // extras, so they must stay in step.
        return "Moxi";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moxi_pairing_activity_layout;
    }

    @Override
    public void onPairingSetup() {
        // Passing this registers the activity as the searching screen's callbacks.
        searchingFragment = (MoxiSearchingFragment)MoxiSearchingFragment.newInstance(this);
        replaceFragmentWithAnimation(searchingFragment);
    }

    @Override
    public void onSearchSecondPhase() {
        if (searchingFragment != null) {
            searchingFragment.resetSearch();
        }
    }

    @Override
    public void onTroubleshootingStart() {
        if (searchingFragment != null) {
            searchingFragment.showSearchFailure();
        }
    }

    // Whether the welcome screens have already been seen
    protected boolean startDeviceSearch() {
        return getPrefs().getBoolean("WELCOME_HAS_BEEN_SEEN_BOOL_KEY", false);
    }

    @Override
    public void onBack() {
        // Pops the transaction that showNotWorkingView added, so the previous fragment returns
        // with the reverse slide animations.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onStillNotWorking() {
        // The pairing activity stays open, so back from customer care returns to troubleshooting.
        startActivity(new Intent(this, FmContactCustomerCareActivity.class));
    }

    @Override
    public void onSuccessScreenShown() {
        // No Moxi devices stored leads to registration; otherwise a seen welcome flag leads to the
        // dashboard, and an unseen one leads to welcome. For example, with one Moxi stored and the
        // flag false, next is MoxiWelcomeActivity.
        Class next = !getAppCore().hasDevicesOfType("Moxi") ? MoxiRegistrationActivity.class : startDeviceSearch() ?
                MoxiDashboardActivity.class : MoxiWelcomeActivity.class;

        Intent mamaRooRegistrationIntent = new Intent(this, next);
        mamaRooRegistrationIntent.putExtra("productName", "Moxi");
        // Registered from here, the registration's success screen goes on to the welcome or dashboard.
        mamaRooRegistrationIntent.putExtra("SHOULD_CONNECT_AFTER_REGISTRATION", true);
        startActivity(mamaRooRegistrationIntent);
        // Finishing keeps back navigation from returning to the finished pairing flow.
        finish();
    }

    @Override
    public void onPairingStarted(final String macaddress) {
        FoundItFragment foundItFragment = new FoundItFragment();
        replaceFragmentWithAnimation(foundItFragment);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getAppCore().getLatestByType("Moxi");
    }

    @Override
    public void showNotWorkingView() {
        MoxiTroubleshootingFragment troubleshootingFragment;
        troubleshootingFragment = MoxiTroubleshootingFragment.newInstance(this);
        // The four animations are enter, exit, pop-enter and pop-exit, so popping slides the
        // screens back the opposite way; addToBackStack is what lets onBack undo this.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.main_fragment_container, troubleshootingFragment)
                .addToBackStack(MoxiTroubleshootingFragment.class.getName())
                .commit();
    }

    @Override
    public void tryAgain() {
        // Shows a fresh searching fragment and updates searchingFragment before the base class
        // restarts, so later search-phase callbacks reach the new screen.
        this.onPairingSetup();
        super.tryAgain();
    }
}
