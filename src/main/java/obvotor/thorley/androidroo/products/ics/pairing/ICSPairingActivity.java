/*
 * Runs the car-seat pairing screens on top of ObvoTorBasePairingActivity by swapping fragments in
 * its callbacks. Setup shows the searching fragment, a found fragment appears when pairing starts,
 * and the press-pair fragment shows while connecting. The success fragment comes at the end. The
 * Bluetooth device it creates reports a connection only through onText. Troubleshooting goes onto
 * the back stack so dismissTransition can pop back. When the success screen's delay elapses, it
 * opens product registration and finishes itself.
 */
package obvotor.thorley.androidroo.products.ics.pairing;

import android.content.Intent;

import app.callbacks.BluetoothCommands;
import app.protocol.ByteValueMessage;
import app.protocol.DeviceSettings;
import app.protocol.ParamMessage;

import obvotor.thorley.androidroo.core.activities.FmContactCustomerCareActivity;
import obvotor.thorley.androidroo.core.activities.ObvoTorBasePairingActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.registration.ICSProductRegistrationActivity;
import obvotor.thorley.androidroo.products.mamaroo.fragments.FmSearchingFragment;
import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;

public class ICSPairingActivity extends ObvoTorBasePairingActivity implements
        ICSPairingContract, FmSearchingFragment.SearchingCallbacks, ICSTroubleshootingFragment.Contract, ICSPressPairFragment.Contract {

    /**
     * Kept so later callbacks can reset the search or show its failure; it is null until
     * onPairingSetup runs, which is why both uses check it first.
     */
    private ICSPairingSearchingFragment searchingFragment;

    @Override
    public void onConnectingTo(String address) {
        ICSPressPairFragment pressPairFragment = new ICSPressPairFragment();
        // Set before the fragment is shown so its callbacks reach this activity.
        pressPairFragment.contract = this;
        replaceFragmentWithAnimation(pressPairFragment);
    }

    @Override
    public void showNotWorkingView() {
        ICSTroubleshootingFragment troubleshootingFragment = new ICSTroubleshootingFragment();
        troubleshootingFragment.contract = this;

        // Added to the back stack under the fragment's class name, so dismissTransition or the
        // back button pops to the previous fragment; the last two animations play on that pop.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.main_fragment_container, troubleshootingFragment)
                .addToBackStack(ICSTroubleshootingFragment.class.getName())
                .commit();
    }


    @Override
    public BaseFmDevice createDeviceConnector() {
        // Only the text callback is forwarded to the activity, as onConnectSuccess. The other
        // callbacks do nothing.
        return new ControlDevice(this, getBluetoothManager(), new BluetoothCommands() {
            @Override
            public void onText(String address) {
                ICSPairingActivity.this.onConnectSuccess(address);
            }

            @Override
            public void connect() {

            }

            @Override
            public void disconnect() {
            }

            @Override
            public void requestData() {

            }

            @Override
            public void send(ParamMessage message) {

            }

            @Override
            public void send(ByteValueMessage message) {

            }

            @Override
            public void send(DeviceSettings message) {

            }
        });
    }



    @Override
    public String getProductType() {
        // Same literal the success fragment receives as its product name, so change the two
        // together.
        return "car seat";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ics_pairing_activity_layout;
    }

    @Override
    public void onPairingSetup() {
        // A new searching fragment replaces any earlier one each time setup runs, including when
        // tryAgain calls it.
        searchingFragment = ICSPairingSearchingFragment.newInstance(this);
        replaceFragment(searchingFragment);
    }

    @Override
    public void onPairingStarted(String address) {
        replaceFragmentWithAnimation(new ICSFoundItFragment());

    }

    @Override
    public void showSuccessFragment() {
        replaceFragmentWithAnimation(ICSPairingSuccessFragment.newInstance(this));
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

    @Override
    public void dismissTransition() {
        // Pops the troubleshooting fragment pushed by showNotWorkingView; on an empty back stack
        // this does nothing.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void openPairing() {
        // Opens the customer-care screen on top of this one without finishing pairing, so back
        // returns here.
        Intent intent = new Intent(this, FmContactCustomerCareActivity.class);
        startActivity(intent);
    }

    @Override
    public void onSuccessScreenShown() {
        Intent registrationIntent = new Intent(this, ICSProductRegistrationActivity.class);
        // Registered from here, the registration's success screen goes on to the guided install.
        registrationIntent.putExtra("SHOULD_CONNECT_AFTER_REGISTRATION", true);
        startActivity(registrationIntent);
        // Finishing removes pairing from the task, so going back from registration does not return
        // to this screen.
        finish();
    }

    @Override
    public void tryAgain() {
        // The searching fragment is put back before the base class retries, so the retry starts
        // from the searching screen.
        onPairingSetup();
        super.tryAgain();
    }
}
