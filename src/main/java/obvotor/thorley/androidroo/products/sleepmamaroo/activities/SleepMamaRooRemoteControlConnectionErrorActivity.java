package obvotor.thorley.androidroo.products.sleepmamaroo.activities;

import android.os.Bundle;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;

/**
 * Connection help opened by the remote's "not working" button (request 1016). Try again returns
 * RESULT_OK, which makes the remote reconnect; back returns without a retry.
 */
public class SleepMamaRooRemoteControlConnectionErrorActivity extends MamaRooPuppetMasterActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sleep_mamaroo_remote_control_connection_error_activity);
        ButterKnife.bind(this);
    }

    public void tryAgain() {
        setResult(RESULT_OK);
        finish();
    }
}
