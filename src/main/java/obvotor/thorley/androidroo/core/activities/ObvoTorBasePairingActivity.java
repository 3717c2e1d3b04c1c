package obvotor.thorley.androidroo.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.account.ProductRegistration;
import app.callbacks.events.ScanEvents;
import app.callbacks.events.WriteEvents;
import app.product.catalog.Product;
import app.protocol.DefaultBytesProvider;
import app.protocol.DeviceInfoService;
import app.protocol.DeviceState;
import app.protocol.HexPayload;

import obvotor.thorley.androidroo.fragments.PairingSuccessFragment;
import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.StatusDevice;

/**
 * Shared Bluetooth pairing flow. It searches for the product's devices by the names of
 * Product.getPermissions (getExtraPermissions is the secondary list), connects to the first one
 * found and, when the device's connector reports success, stores the device (type, address and id) and
 * shows the success screen. Each search phase lasts SEARCH_PHASE_MILLIS: the first ends in
 * onSearchSecondPhase and a second search, the second in onTroubleshootingStart. The defaults of
 * getProductType, createDeviceConnector and showSuccessFragment serve MamaRooPairingActivity,
 * which overrides none of them.
 */
public abstract class ObvoTorBasePairingActivity extends MamaRooPuppetMasterActivity implements ScanEvents, ObvoTorPairingDisplayActivity {

	protected static final int SEARCH_PHASE_MILLIS = 10000;
	protected static final int CONNECT_DELAY_MILLIS = 2000;
	protected static final int CONNECT_TIMEOUT_MILLIS = 25000;

	protected Handler retryHandler = new Handler();

	// address of the device found, null while searching
	private String deviceAddress;
	// connector of the connection in progress, null before it and once the device is stored
	private BaseFmDevice deviceConnector;
	private boolean secondPhase;

	protected abstract int getLayoutId();

	/**
	 * Shows the searching screen. Called in onCreate and by the subclasses' tryAgain.
	 */
	public abstract void onPairingSetup();

	/**
	 * A device was found. The argument is the entry of Product.getPermissions that it matched.
	 */
	public abstract void onPairingStarted(String filter);

	/**
	 * The connection to the device found has started; the same filter as onPairingStarted.
	 */
	public abstract void onConnectingTo(String filter);

	public abstract void showNotWorkingView();

	public abstract void onSearchSecondPhase();

	public abstract void onTroubleshootingStart();

	/**
	 * Called by the success screen once it has been shown; the subclass moves on from pairing.
	 */
	public abstract void onSuccessScreenShown();

	public String getProductType() {
		return "mamaRoo";
	}

	/**
	 * The device's first hex payload means it has paired.
	 */
	public BaseFmDevice createDeviceConnector() {
		return new StatusDevice(this, getBluetoothManager(), new WriteEvents() {
			@Override
			public void onPacket(HexPayload buffer) {
				onConnectSuccess(buffer.toHexString());
			}

			@Override
			public void onWrite(DeviceState state, boolean isActive) {
			}

			@Override
			public void onRead(DeviceState state, boolean isActive) {
			}

			@Override
			public void onOffset(int offset) {
			}
		});
	}

	/**
	 * Shown once the connection is up, while the device's answer is awaited.
	 */
	public void showProgressFragment() {
	}

	public void showSuccessFragment() {
		replaceFragmentWithAnimation(SuccessFragment.newInstance(getProductType()));
	}

	/**
	 * The connector's success: the link is released for the next screen, which connects again by
	 * the stored address (the car seat's next screens read it over the link that is up, so it is
	 * kept), and the device is stored as the latest of its type, with the id it answered
	 * (its serial number, which recall and firmware checks go by).
	 */
	public void onConnectSuccess(String text) {
		// Only the first answer of a connection counts.
		if (deviceConnector == null) {
			return;
		}
		getBluetoothManager().setConnectionCallback(null);
		if (!"car seat".equals(getProductType())) {
			getBluetoothManager().disconnect(this);
		}
		deviceConnector = null;
		getAppCore().touchDevice(new ProductRegistration(getProductType(), null, deviceAddress, text, null));
		showSuccessFragment();
	}

	/**
	 * Starts the search again from its first phase. Subclasses show a new searching screen first.
	 */
	public void tryAgain() {
		startSearch();
	}

	protected void startSearch() {
		retryHandler.removeCallbacksAndMessages(null);
		getBluetoothManager().stopScanForDevices(this);
		deviceAddress = null;
		deviceConnector = null;
		secondPhase = false;
		scan();
	}

	protected void scan() {
		Product product = lookupDevice(getProductType());
		getBluetoothManager().scanForDevicesWithTimeout(this, SEARCH_PHASE_MILLIS, this, product.getPermissions(), product.getExtraPermissions());
	}

	protected void connect(final String filter) {
		deviceConnector = createDeviceConnector();
		onConnectingTo(filter);
		getBluetoothManager().connectToDeviceWithAddressAndTimeout(this, deviceAddress, CONNECT_TIMEOUT_MILLIS, this, getDeviceUuid());
	}

	@Override
	public void onPrimaryFilterMatch(String mac, String name, int rssi, final String filter) {
		// Only the first match counts; the scan reports each device again on every pass.
		if (deviceAddress != null) {
			return;
		}
		deviceAddress = mac;
		getBluetoothManager().stopScanForDevices(this);
		onPairingStarted(filter);
		retryHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				connect(filter);
			}
		}, CONNECT_DELAY_MILLIS);
	}

	@Override
	public void onSecondaryFilterMatch(String mac, String name, int rssi, String filter) {
	}

	/**
	 * The scan's time-out: the first phase is followed by a second search, the second ends in
	 * troubleshooting.
	 */
	@Override
	public void onStopped() {
		getBluetoothManager().stopScanForDevices(this);
		if (!secondPhase) {
			secondPhase = true;
			onSearchSecondPhase();
			scan();
		} else {
			onTroubleshootingStart();
		}
	}

	/**
	 * The manager's sign that Bluetooth is off or the link is lost: FmConnectActivity asks to turn
	 * it on and opens this pairing flow again.
	 */
	@Override
	public void onConnected() {
		Intent intent = new Intent(this, FmConnectActivity.class);
		intent.putExtra("startPairingFlow", true);
		intent.putExtra("productName", getProductType());
		startActivity(intent);
		finish();
	}

	/**
	 * The link is up: the device is asked for its id (0xB0), which its connector hands to
	 * onConnectSuccess.
	 */
	@Override
	public void onServicesReady() {
		showProgressFragment();
		getBluetoothManager().writeData(this, new DefaultBytesProvider().toBytes());
	}

	/**
	 * The connection timed out: back to searching.
	 */
	@Override
	public void onError() {
		if (deviceConnector != null) {
			tryAgain();
		}
	}

	/**
	 * The device dropped before it paired: back to searching.
	 */
	@Override
	public void onDisconnected() {
		if (deviceConnector != null) {
			tryAgain();
		}
	}

	@Override
	public void onStatus(DeviceInfoService status) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A new search starts on every create, and the pairing fragments get their callbacks only
		// from this activity's factories, so none is restored by the system.
		super.onCreate(null);
		setContentView(getLayoutId());
		onPairingSetup();
		getBluetoothManager().enableStatusUpdates(this);
		startSearch();
	}

	@Override
	protected void onResume() {
		super.onResume();
		getBluetoothManager().enableStatusUpdates(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		getBluetoothManager().disableStatusUpdates(this);
	}

	/**
	 * Stops the search and its timers; a connection still pairing is dropped.
	 */
	@Override
	protected void onDestroy() {
		retryHandler.removeCallbacksAndMessages(null);
		getBluetoothManager().stopScanForDevices(this);
		if (deviceConnector != null) {
			getBluetoothManager().setConnectionCallback(null);
			getBluetoothManager().disconnect(this);
		}
		super.onDestroy();
	}

	/**
	 * The default success screen: the product's picture, then onSuccessScreenShown.
	 */
	public static class SuccessFragment extends PairingSuccessFragment {

		static SuccessFragment newInstance(String productName) {
			SuccessFragment fragment = new SuccessFragment();
			fragment.productName = productName;
			return fragment;
		}

		@Override
		protected void onDelayElapsed() {
			((ObvoTorBasePairingActivity) getActivity()).onSuccessScreenShown();
		}
	}
}
