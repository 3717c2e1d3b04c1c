/*
 * Waits for the car seat to report a session state, then leaves for the dashboard. After binding
 * its layout and tinting the sleep image, it asks the device for state in wakeupCarSeat. send
 * either opens ICSDashboardActivity and finishes, or requests state again.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import app.protocol.DeviceSettings;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.dashboard.ICSDashboardActivity;
import obvotor.thorley.androidroo.views.generic.FmImageView;

public class ICSGuidedInstallSleepActivity extends ICSGuidedInstallActivity {
    protected FmImageView sleepImage;

    public ICSGuidedInstallSleepActivity() {
        super();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ics_guided_install_sleep_activity);
        ButterKnife.bind(this);

        sleepImage.applyProductColor("car seat");
    }

    public void wakeupCarSeat(View view) {
        device.requestState();
    }

    @Override public void send(DeviceSettings message) {
        // Session flags 0, 2 and 3 end this screen. Any other value, for example 1, triggers
        // another state request, so requests repeat until one of those three arrives.
        if(message.getSessionFlags() == 0 || message.getSessionFlags() == 3 || message.getSessionFlags() == 2) {
            startActivity(new Intent(this, ICSDashboardActivity.class));
            finish();
        } else {
            device.requestState();
        }
    }
}
