/*
 * Drives the mamaRoo sleep pairing flow by swapping fragments as the base pairing activity and the
 * fragment callbacks call its overrides: searching, found it, press pair, progress, success and
 * troubleshooting. The searching fragment is kept in a field so the search-phase and
 * troubleshooting callbacks can reset it or show its failure state. The device connector reacts
 * only to packets, whose hex form is passed to onConnectSuccess. After success, a three-second
 * delay leads to assigning a default name and opening the remote control screen, which finishes
 * this activity.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.activities;

import android.content.Intent;

import obvotor.thorley.androidroo.core.activities.FmContactCustomerCareActivity;
import obvotor.thorley.androidroo.core.activities.ObvoTorBasePairingActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.mamaroo.fragments.FmSearchingFragment;
import obvotor.thorley.androidroo.products.sleepmamaroo.fragments.PairingSuccessFragment;
import obvotor.thorley.androidroo.products.sleepmamaroo.fragments.SleepMamaRooFoundItPairingFragment;
import obvotor.thorley.androidroo.products.sleepmamaroo.fragments.SleepMamaRooPairingProgressFragment;
import obvotor.thorley.androidroo.products.sleepmamaroo.fragments.SleepMamaRooPairingTroubleshootFragment;
import obvotor.thorley.androidroo.products.sleepmamaroo.fragments.SleepMamaRooPressPairFragment;
import obvotor.thorley.androidroo.products.sleepmamaroo.fragments.SleepMamaRooSearchingFragment;
import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.CommandDevice;
import app.callbacks.events.ReadEvents;
import app.protocol.ExtendedDeviceState;
import app.protocol.HexPayload;

public class SleepMamaRooPairingActivity extends ObvoTorBasePairingActivity implements FmSearchingFragment.SearchingCallbacks, SleepMamaRooPairingTroubleshootFragment.TroubleshootCallbacks, SleepMamaRooPressPairFragment.PressPairCallbacks {

    /**
     * Set only by onPairingSetup; the null checks in onSearchSecondPhase and
     * onTroubleshootingStart cover callbacks that arrive before it is set.
     */
    private SleepMamaRooSearchingFragment pairingFragment;

    @Override
    public BaseFmDevice createDeviceConnector() {
        // Only onPacket does anything here; write, read and offset events are ignored during
        // pairing.
        return new CommandDevice(this, getBluetoothManager(), new ReadEvents() {
            @Override
            public void onWrite(ExtendedDeviceState state, boolean read) {

            }

            @Override
            public void onRead(ExtendedDeviceState state, boolean read) {

            }

            @Override
            public void onPacket(HexPayload payload) {
                onConnectSuccess(payload.toHexString());
            }

            @Override
            public void onOffset(int offset) {

            }
        });
    }

    @Override
    public String getProductType() {
        return "mamaRoo sleep";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sleep_mamaroo_pairing_activity;
    }

    @Override
    public void onPairingSetup() {
        pairingFragment = SleepMamaRooSearchingFragment.newInstance(this);
        replaceFragmentWithAnimation(pairingFragment);
    }

    @Override
    public void showProgressFragment() {
        replaceFragmentWithAnimation(new SleepMamaRooPairingProgressFragment());
    }

    @Override
    public void showSuccessFragment() {
        replaceFragmentWithAnimation(new PairingSuccessFragment());

        // After 3000 ms the success fragment hands over to onSuccessScreenShown, so the user sees
        // it for about three seconds before the remote control opens.
        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onSuccessScreenShown();
            }
        }, 3000);
    }

    @Override
    public void onSearchSecondPhase() {
        if (pairingFragment != null) {
            pairingFragment.resetSearch();
        }
    }

    @Override
    public void onTroubleshootingStart() {
        if (pairingFragment != null) {
            pairingFragment.showSearchFailure();
        }
    }

    @Override
    public void onBackRequested() {
        getSupportFragmentManager()
                .popBackStack();
    }

    @Override
    public void onStillNotWorking() {
        startActivity(new Intent(this, FmContactCustomerCareActivity.class));
    }

    @Override
    public void onSuccessScreenShown() {
        // The default name is assigned before the remote control starts, and finish removes
        // pairing from the task so back does not return to it.
        getAppCore().assignDefaultSleepName();

        Intent intent = new Intent(this, SleepMamaRooRemoteControlActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPairingStarted(String colorString) {
        // colorString is passed through unchanged to the found-it screen.
        replaceFragmentWithAnimation(SleepMamaRooFoundItPairingFragment.newInstance(colorString));
    }

    @Override
    public void onConnectingTo(String productName) {
        // This activity is passed in as the PressPairCallbacks receiver.
        replaceFragmentWithAnimation(SleepMamaRooPressPairFragment.newInstance(productName, this));
    }

    @Override
    public void showNotWorkingView() {
        SleepMamaRooPairingTroubleshootFragment sleepMamaRooPairingTroubleshootFragment = SleepMamaRooPairingTroubleshootFragment.newInstance(this);

        // Unlike the other screens, troubleshooting is added to the back stack with reverse
        // animations, so onBackRequested's popBackStack returns to the previous pairing fragment.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.main_fragment_container, sleepMamaRooPairingTroubleshootFragment)
                .addToBackStack(SleepMamaRooPairingTroubleshootFragment.class.getName())
                .commit();
    }

    @Override
    public void tryAgain() {
        // A fresh searching fragment is on screen and stored in pairingFragment before the base
        // class restarts pairing.
        onPairingSetup();
        super.tryAgain();
    }
}
