/*
 * Starts the Bluetooth service, checks BLE support and then opens the screen for the product named
 * in the "productName" extra. When BLE is unsupported, onCreate opens
 * ObvoTorBLEUnsupportedActivity and finishes this screen. Otherwise it polls the adapter while it
 * is turning on, and requestBluetoothEnable either asks the user to enable Bluetooth (request code
 * 1) or goes straight to launchDeviceActivity. onActivityResult continues the flow after that
 * prompt. deviceType is shared by these steps and is kept across recreation through the saved
 * instance state.
 */
package obvotor.thorley.androidroo.core.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.product.catalog.Product;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

/**
 * Starts the bluetooth service, checks the current state of the BLE adapter on the device and then
 * launches the activity for the selected product.
 */
public class FmConnectActivity extends MamaRooPuppetMasterActivity {

	private final String tag = FmConnectActivity.class.getSimpleName();
	private String       deviceType;
	protected Handler handler     = new Handler();
	/**
	 * Counts delayed re-checks of the adapter state; it is a field and is never reset here, so it
	 * carries over if waitForBluetoothAdapter runs again in the same instance.
	 */
	private int       retryCount  = 0;

	protected void requestBluetoothEnable() {
		boolean shouldLaunchActivity = true;
		// When the adapter is off, the launch is left to onActivityResult once the user answers
		// the enable prompt.
		if (!getBluetoothAdapter().isEnabled()) {
			startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
			shouldLaunchActivity = false;
		}
		if (shouldLaunchActivity) {
			launchDeviceActivity();
		}
	}

	protected void waitForBluetoothAdapter() {
		// The first check runs at once on the calling thread; only the re-checks are posted to
		// handler.
		new Runnable() {

			// checks up to 4 times, 250 ms apart, while the adapter is still turning on
			@Override
			public void run() {
				// If the adapter stays TURNING_ON, checks run at 0, 250, 500, 750 and 1000 ms;
				// retryCount is 4 by the last one, so it falls through to requestBluetoothEnable
				// after about one second.
				if (getBluetoothManager().getBluetoothState() == FmBluetoothManager.BluetoothState.TURNING_ON && retryCount < 4) {
					new StringBuilder().append("Waiting for bluetooth adapter to turn on...").append(getBluetoothManager().getBluetoothState()).toString();
					retryCount++;
					handler.postDelayed(this, 250L);
				} else {
					requestBluetoothEnable();
				}
			}
		}.run();
	}

	protected boolean checkBleSupport() {
		if (!getBluetoothManager().isBluetoothLeSupported(this)) {
			startActivity(new Intent(this, ObvoTorBLEUnsupportedActivity.class));
			finish();
			return false;
		}
		return true;
	}

	protected BluetoothAdapter getBluetoothAdapter() {
		BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
		return bluetoothManager.getAdapter();
	}

	/**
	 * <code>launchDeviceActivity</code> launches either the pairing flow or the primary activity of the device.
	 */
	protected void launchDeviceActivity() {
		getIntent();
		// Without the extra, the product's primary activity is chosen rather than its guide.
		boolean startGuide = getIntent().getBooleanExtra("startPairingFlow", false);

		Product product = Product.forName(deviceType);
		@SuppressWarnings("rawtypes")
		Class activity;
		if (startGuide) {
			activity = product.getGuideActivity();
		} else {
			activity = product.getPrimaryActivity();
		}

		// A product with no activity for the chosen flow leaves this screen open and unfinished.
		if (activity != null) {
			Intent intent = new Intent(this, activity);
			intent.putExtra("productName", deviceType);
			startActivity(intent);
			finish();
		} else {
			new StringBuilder().append("There is no class defined for the device type: ").append(deviceType).toString();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a cancelled answer to request code 1 closes the screen; any other result goes on to
		// the device activity.
		if (requestCode == 1 && resultCode == RESULT_CANCELED) {
			finish();
		} else {
			launchDeviceActivity();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBluetoothManager().startService(this);

		deviceType = getIntent().getStringExtra("productName");

		if (checkBleSupport()) {
			waitForBluetoothAdapter();
		}
		setContentView(R.layout.mama_roo_connect_activity);
		actionBar.hide();
	}

	@Override
	protected void onDestroy() {
		// Drops pending adapter re-checks so none run after the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("DEVICE_TYPE_KEY")) {
				this.deviceType = savedInstanceState.getString("DEVICE_TYPE_KEY");
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// onRestoreInstanceState reads this key back into deviceType.
		outState.putString("DEVICE_TYPE_KEY", deviceType);
	}
}
