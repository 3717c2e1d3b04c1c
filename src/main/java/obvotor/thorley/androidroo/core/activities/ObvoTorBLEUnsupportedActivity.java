package obvotor.thorley.androidroo.core.activities;

import android.os.Bundle;

import obvotor.thorley.androidroo.international.R;

/**
 * Shown by FmConnectActivity when the phone has no Bluetooth LE. Its button closes the screen.
 */
public class ObvoTorBLEUnsupportedActivity extends MamaRooPuppetMasterActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ble_unsupported_activity);
	}
}
