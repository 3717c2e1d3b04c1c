/*
 * Restarts the Bluetooth service and then reconnects to the most recent car seat record. On
 * creation, unless a device is already connected, it turns off status updates, disconnects and
 * shuts the manager down. It starts the service again after 4 seconds and, 2 seconds later,
 * re-enables status updates and calls showCarSeatPrompt to connect. The activity finishes once
 * services report ready.
 */
package obvotor.thorley.androidroo.products.ics.bluetooth_disabled;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;

public class ICSConnectingActivity extends ICSGuidedInstallActivity {

    /**
     * Holds both delayed steps from onCreate so that onDestroy can drop whichever has not yet run.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void showCarSeatPrompt() {
        String carSeatAddress = getAppCore().getLatestByType("car seat").getAddress();
        // Passes 5000 as the timeout argument, with this activity as both the context and the
        // callback.
        getBluetoothManager().connectToDeviceWithAddressAndTimeout(this, carSeatAddress, 5000, this, getDeviceUuid());
    }


    @Override
    protected boolean shouldShowBluetoothDisabled() {
        return false;
    }

    @Override
    protected boolean shouldConnectImmediately() {
        return false;
    }

    @Override
    public void onServicesReady() {
        finish();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback, so a destroyed activity never restarts the
        // service or connects.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_connecting_activity);
        // Nothing to restart when already connected, so the activity closes at once.
        if (isDeviceConnected()) {
            finish();
        } else {
            getBluetoothManager().disableStatusUpdates((Context) this);
            getBluetoothManager().disconnect(this);
            getBluetoothManager().shutdown(this);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBluetoothManager().startService(ICSConnectingActivity.this);
                }
            }, 4 * 1000);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBluetoothManager().enableStatusUpdates(ICSConnectingActivity.this);
                    showCarSeatPrompt();
                }
            }, 6 * 1000);
        }
    }
}
