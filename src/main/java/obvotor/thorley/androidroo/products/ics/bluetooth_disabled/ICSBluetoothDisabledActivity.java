package obvotor.thorley.androidroo.products.ics.bluetooth_disabled;

import android.os.Bundle;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;

/**
 * Shown by the guided install screens when the phone's Bluetooth adapter turns off. A fixed
 * layout; its button calls close.
 */
public class ICSBluetoothDisabledActivity extends MamaRooPuppetMasterActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_bluetooth_disabled_activity);
    }
}
