/*
 * Runs the stroller dashboard: onCreate injects the fragments and device helpers through a Dagger
 * component, onStart loads the newest Moxi registration and its trips, and onResume connects and
 * starts status updates. Device callbacks then drive the screen, with onSetting showing each
 * battery warning once, switching between the stationary and active fragments on whether the
 * interval is nonzero, pushing the reading to both fragments and rearming a timeout. The state
 * field decides which switches apply and whether onResume reconnects. finish removes the Bluetooth
 * callbacks and the pending timeout.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.account.FirmwareInfo;
import app.account.ProductRegistration;
import app.callbacks.PacketHandler;
import app.callbacks.events.PayloadEvents;
import app.callbacks.events.ServiceCallbacks;
import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;
import app.device.sensor.LevelListener;
import app.device.sensor.ServerTimeFetcher;
import app.di.DeviceModule;
import app.protocol.DataEvent;
import app.protocol.DeviceInfoService;
import app.protocol.DeviceSettings2;
import app.protocol.RawBytes;
import app.protocol.TimestampFrame;
import app.protocol.commands.settings.StatusFlagsMessage;
import app.stroller.trips.StrollerTripLoader;
import app.stroller.trips.TripsListener;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.activities.FmContactCustomerCareActivity;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.controllers.FmProductDataLoggingController;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.fragments.ErrorDialogFragment;
import obvotor.thorley.androidroo.http.datalogging.DataloggingModule;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.firmware_update.MoxiFirmwareUpdateActivity;
import obvotor.thorley.androidroo.products.strollerx.history.MoxiHistoryActivity;
import obvotor.thorley.androidroo.products.strollerx.history.TripStore;
import obvotor.thorley.androidroo.products.strollerx.menu.MoxiMenuActivity;
import obvotor.thorley.androidroo.products.strollerx.pairing.StrollerXPairingActivity;
import obvotor.thorley.androidroo.products.strollerx.settings.SettingsView;
import obvotor.thorley.com.fmbluetooth.devices.ActionCreator;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothDevice2;
import obvotor.thorley.com.fmbluetooth.devices.UnitSystem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MoxiDashboardActivity extends MamaRooPuppetMasterActivity implements SettingsView, ServiceCallbacks, PayloadEvents, DashboardView, TripsListener,
	FirmwareDownloadListener, LevelListener
{
	/**
	 * Injected fields stay null until the inject call in onCreate, so no callback may use them
	 * earlier.
	 */
	@Inject protected TripStore tripStore;
	@Inject protected FirmwareDownloader sessionRecorder;
	@Inject protected ErrorDialogFragment alertDialog;
	@Inject protected ServerTimeFetcher connectionManager;
	@Inject protected BluetoothDevice2 bluetoothDevice;
	@Inject protected ActionCreator deviceController;
	@Inject protected FmProductDataLoggingController dataLogger;
	@Inject protected FmTransitions transitions;

	@Inject protected MoxiDashboardStationaryFragment stationaryFragment;
	@Inject protected MoxiDashboardActiveFragment activeFragment;
	@Inject @Named("low_battery_warning") protected MoxiDashboardWarningFragment lowBatteryWarningFragment;
	@Inject @Named("very_low_battery_warning") protected MoxiDashboardWarningFragment veryLowBatteryWarningFragment;
	@Inject @Named("replace_batteries_error") protected MoxiDashboardWarningFragment replaceBatteriesErrorFragment;
	@Inject @Named("replace_batteries_soon_error") protected MoxiDashboardWarningFragment replaceBatteriesSoonErrorFragment;
	@Inject protected MoxiDashboardDeviceNotFoundFragment deviceNotFoundFragment;
	@Inject protected MoxiDashboardTroubleshootingFragment troubleshootingFragment;
	@Inject protected StrollerTripLoader presenter;

	/**
	 * Runs the delayed status request; it is kept apart from timeoutHandler so that clearing the
	 * timeout leaves that request pending.
	 */
	protected Handler handler = new Handler();
	protected ProductRegistration device;
	/**
	 * The last reading from onSetting; sendUnitsToDevice and showLowBattery both accept it being
	 * null.
	 */
	protected DeviceSettings2 lastReading;
	/**
	 * Time of the last reading; showLowBattery treats a reading under 10 seconds old as fresh.
	 */
	protected org.joda.time.DateTime staleTimer;
	protected DashboardState state = DashboardState.STATIONARY;
	protected Handler timeoutHandler = new Handler();
	/**
	 * Whether a firmware update is known; it drives the notification icon and is passed to the
	 * settings menu.
	 */
	protected boolean notificationVisible = false;
	protected View notificationIcon;
	/**
	 * Keeps the update dialog to one showing per activity instance.
	 */
	protected boolean dialogShown;
	/**
	 * Blocks a second launch of the settings menu until onResume runs again.
	 */
	protected boolean menuOpen = false;
	/**
	 * Warnings already shown, so each appears only once until onSetting clears the list.
	 */
	protected List<BatteryWarning> batteryWarnings = new ArrayList<>();

	/**
	 * Called when the trip loader finishes; without a registered device nothing is refreshed.
	 */
	@Override public void onTripsLoaded()
	{
		if (device != null)
		{
			stationaryFragment.setConnected(getBluetoothManager().isConnected());
			stationaryFragment.loadHistory(device.getSerialNumber());
		}
	}

	protected enum DashboardState
	{
		STATIONARY, ACTIVE, NOT_CONNECTED, TROUBLESHOOTING, CONNECTION_HELP
	}

	protected void disconnectDevice()
	{
		deviceController.requestDeviceInfo();
	}

	/**
	 * Starts a connection with a timeout of 5000 when none exists and a device is registered. Any
	 * other case, including an existing connection, marks both fragments not connected.
	 */
	private void connectDevice()
	{
		if (!getBluetoothManager().isConnected() && device != null)
		{
			getBluetoothManager().connectToDeviceWithAddressAndTimeout(this, device.getAddress(), 5000, this, getDeviceUuid());
		} else
		{
			activeFragment.setConnected(false);
			stationaryFragment.setConnected(false);
		}
	}

	/**
	 * Does nothing without a connection or a reading; any units value other than METRIC sends
	 * imperial.
	 */
	protected void sendUnitsToDevice()
	{
		if (getBluetoothManager().isConnected() && lastReading != null)
		{
			deviceController.setUnitSystem(lastReading.getUnits() == RawBytes.Units.METRIC ? UnitSystem.METRIC : UnitSystem.IMPERIAL);
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// 987 is the request code used when opening the settings menu
		if (requestCode == 987)
		{
			// The menu asks for the dashboard to close through a boolean extra; a missing intent
			// or extra keeps it open. The result code is not checked.
			if (data != null && data.getBooleanExtra("MOXI_MENU_SHOULD_DISCONNECT_AND_FINISH", false))
			{
				finish();
				// This runs after finish, so the zero animations replace the drop animation that
				// finish sets.
				overridePendingTransition(0, 0);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	protected enum BatteryWarning
	{
		NONE, BATTERY_LOW, BATTERY_VERY_LOW, REPLACE_BATTERIES_SOON_ERROR, REPLACE_BATTERIES_ERROR
	}

	/**
	 * The dialog appears at most once, but every call shows the icon.
	 */
	@Override public void onUpdateAvailable(FirmwareInfo update)
	{
		if (!dialogShown)
		{
			alertDialog.show(getFragmentManager(), "dialog");
			dialogShown = true;
		}
		notificationVisible = true;
		notificationIcon.setVisibility(notificationVisible ? View.VISIBLE : View.GONE);
	}

	@Override public void onUpToDate()
	{
		notificationVisible = false;
		notificationIcon.setVisibility(notificationVisible ? View.VISIBLE : View.GONE);
	}

	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.stroller_x_dashboard_activity);
		ButterKnife.bind(this);
		// The module receives this activity in five listener roles. Injection has to come before
		// onStart, which uses the presenter, the fragments and the transitions.
		DaggerDashboardComponent.builder()
			.netComponent(getNetComponent())
			.apiModule(new DeviceModule(this))
			.dataloggingModule(new DataloggingModule(this))
			.dashboardModule(new DashboardModule(this, this, this, this, this))
			.build()
			.inject(this);
		overridePendingTransition(R.anim.rise_from_bottom, R.anim.hold);
		state = DashboardState.STATIONARY;
	}

	@Override protected void onStart()
	{
		super.onStart();
		// May be null when no Moxi is registered; the trip loader is still called, and
		// onTripsLoaded and connectDevice check for null.
		device = getAppCore().getLatestByType("Moxi");
		presenter.loadTrips(device);
		if (device != null)
		{
			stationaryFragment.setConnected(getBluetoothManager().isConnected());
		}
		transitions.showFragment(stationaryFragment, false);
	}

	/**
	 * Asks for settings twice, then requests device info in either branch: inside the 10-second
	 * window only when the last reading has status 0, otherwise through disconnectDevice. A
	 * reading 4 s old with status 1 sends nothing more, while one 12 s old always sends the
	 * request.
	 */
	@Override public void showLowBattery()
	{
		deviceController.requestSettings();
		deviceController.requestSettings();
		if (staleTimer != null && staleTimer.plusSeconds(10).isAfter(new org.joda.time.DateTime()))
		{
			if (lastReading != null && lastReading.getStatus() == 0)
			{
				deviceController.requestDeviceInfo();
			}
		} else
		{
			disconnectDevice();
		}
	}

	@Override public void onText(String text)
	{
		if (device != null)
		{
			dataLogger.bindDevice(text, device.getVersion());
		}
	}

	/**
	 * Schedules a status request for 2000 ms later, asks for server time with this activity as the
	 * LevelListener (answered in onLevel), saves the software version inside a realmAdapter
	 * transaction and then checks for firmware against that version. device must not be null here.
	 */
	@Override public void onStatus(DeviceInfoService info)
	{
		handler.postDelayed(new Runnable()
		{
			@Override public void run()
			{
				bluetoothDevice.requestStatus();
			}
		}, 2000);
		connectionManager.fetchServerTime(this);
		realmAdapter.beginTransaction();
		device.setVersion(info.getSoftwareVersion());
		realmAdapter.commitTransaction();
		sessionRecorder.checkForUpdate(device);
	}

	/**
	 * Only the exact flag values 0x02 and 0x01 show a screen, each of them once, and 0x02 is
	 * checked first; any other value changes nothing.
	 */
	@Override public void onPayload(StatusFlagsMessage flagsMessage)
	{
		if (!batteryWarnings.contains(BatteryWarning.REPLACE_BATTERIES_ERROR) && flagsMessage.getFlags() == 0x02)
		{
			batteryWarnings.add(BatteryWarning.REPLACE_BATTERIES_ERROR);
			transitions.showFragment(replaceBatteriesErrorFragment, true);
		} else if (!batteryWarnings.contains(BatteryWarning.REPLACE_BATTERIES_SOON_ERROR) && flagsMessage.getFlags() == 0x01)
		{
			batteryWarnings.add(BatteryWarning.REPLACE_BATTERIES_SOON_ERROR);
			transitions.showFragment(replaceBatteriesSoonErrorFragment, true);
		}
	}

	/**
	 * getMode is the battery percentage, as the fragments print it. Starting with an empty list,
	 * 15 fails the first test (15 > 10) and adds BATTERY_LOW, a later 8 adds BATTERY_VERY_LOW, and
	 * a later 55 clears the list so both warnings can show again. Once a replace-batteries error
	 * is in the list, all three branches are blocked and it stays there for the life of the
	 * activity.
	 */
	@Override public void onSetting(DeviceSettings2 settings, boolean wasLoadedFromTrip)
	{

		if (!batteryWarnings.contains(BatteryWarning.BATTERY_VERY_LOW) && !batteryWarnings.contains(BatteryWarning.REPLACE_BATTERIES_ERROR) && !batteryWarnings
			.contains(BatteryWarning.REPLACE_BATTERIES_SOON_ERROR) && settings.getMode() <= 10)
		{
			batteryWarnings.add(BatteryWarning.BATTERY_VERY_LOW);
			transitions.showFragment(veryLowBatteryWarningFragment, true);
		} else if (settings.getMode() <= 20 && !batteryWarnings.contains(BatteryWarning.REPLACE_BATTERIES_ERROR) && !batteryWarnings
			.contains(BatteryWarning.REPLACE_BATTERIES_SOON_ERROR) && !batteryWarnings.contains(BatteryWarning.BATTERY_VERY_LOW) && !batteryWarnings
			.contains(BatteryWarning.BATTERY_LOW))
		{
			batteryWarnings.add(BatteryWarning.BATTERY_LOW);
			transitions.showFragment(lowBatteryWarningFragment, true);
		} else if (!batteryWarnings.contains(BatteryWarning.NONE) && !batteryWarnings.contains(BatteryWarning.REPLACE_BATTERIES_ERROR) && !batteryWarnings
			.contains(BatteryWarning.REPLACE_BATTERIES_SOON_ERROR) && settings.getMode() >= 50)
		{
			batteryWarnings.clear();
		}

		// A nonzero interval brings up the active fragment and zero brings back the stationary
		// one. Only STATIONARY and ACTIVE switch here, so in any other state a reading updates
		// views without changing the fragment.
		if ((settings.getInterval() > 0) && state == DashboardState.STATIONARY)
		{
			state = DashboardState.ACTIVE;
			transitions.showFragment(activeFragment, true);
		} else if (settings.getInterval() == 0 && state == DashboardState.ACTIVE)
		{
			state = DashboardState.STATIONARY;
			transitions.showFragment(stationaryFragment, true);
		}

		// Both fragments get every reading; each one skips its views until they exist, and the
		// stationary fragment's fields are written from here directly.
		activeFragment.showReading(settings);
		if (stationaryFragment.viewCreated)
		{
			stationaryFragment.lightingView.updateLightIndicator(settings);
			stationaryFragment.batteryView.showBattery(settings, MoxiBatteryView.MotionState.STATIONARY);
			stationaryFragment.lightLevelText.setText(settings.getStatus() == 0 ? "OFF" : settings.getStatus() == 1 ? "LOW" : "HIGH");
			stationaryFragment.batteryPercentageText.setText(settings.getMode() + "%");
		}
		// Any reading counts as proof of a connection.
		activeFragment.setConnected(true);
		stationaryFragment.setConnected(true);
		lastReading = settings;
		staleTimer = new org.joda.time.DateTime();

		// Drops the previous timeout so only one stays pending, then, while connected, arms a new
		// one 3660000 ms (61 minutes) after this reading.
		timeoutHandler.removeCallbacksAndMessages(null);
		if (staleTimer != null && getBluetoothManager().isConnected())
		{
			timeoutHandler.postDelayed(new DashboardRunnable(this), 3660000L);
		}
	}

	/**
	 * This and showStationary both open the customer care screen.
	 */
	@Override public void showActive()
	{
		startActivity(new Intent(this, FmContactCustomerCareActivity.class));
	}

	@Override public void showStationary()
	{
		startActivity(new Intent(this, FmContactCustomerCareActivity.class));
	}

	/**
	 * Reached from the device-not-found fragment's not-working button. TROUBLESHOOTING keeps
	 * onResume from reconnecting.
	 */
	@Override public void showVeryLowBattery()
	{
		state = DashboardState.TROUBLESHOOTING;
		transitions.replaceWithSlide(troubleshootingFragment);
	}

	@Override public void showProgress()
	{
	}

	@Override public void hideProgress()
	{
	}

	@Override public void showWarning()
	{
		transitions.showFragment(stationaryFragment, true);
	}

	@Override public void showMessage(String message)
	{
	}

	@Override public void onConnected()
	{

	}

	/**
	 * Removes the callbacks and the pending timeout before the activity closes, so none of them
	 * reaches a finished activity.
	 */
	@Override public void finish()
	{
		getBluetoothManager().setConnectionCallback(null);
		getBluetoothManager().disableStatusUpdates(this);
		timeoutHandler.removeCallbacksAndMessages(null);
		super.finish();
		overridePendingTransition(R.anim.hold, R.anim.drop_from_top);
	}

	/**
	 * Treats level as seconds since the epoch. The long literal keeps the product from overflowing
	 * int: 1700000000 times 1000 is beyond the int range.
	 */
	@Override public void onLevel(int level)
	{
		bluetoothDevice.sendDateTime(new Date(level * 1000L));
	}

	/**
	 * Status updates stop while paused and start again in onResume.
	 */
	@Override protected void onPause()
	{
		getBluetoothManager().disableStatusUpdates((Context) this);
		super.onPause();
	}

	@Override protected void onResume()
	{
		super.onResume();
		// Only the two normal dashboard states reset to STATIONARY and reconnect; the other states
		// stay as they are.
		if (DashboardState.ACTIVE.equals(state) || DashboardState.STATIONARY.equals(state))
		{
			state = DashboardState.STATIONARY;
			connectDevice();
		}

		bluetoothDevice.onConnected();
		bluetoothDevice.setDataListener(new PacketHandler()
		{
			@Override public void handle(TimestampFrame timestampFrame)
			{
				// The built string is discarded
				new StringBuilder().append("r: ").append(timestampFrame.getTimestamp()).toString();
			}

			@Override public void handle(DataEvent dataMessage)
			{
				// The built string is discarded
				new StringBuilder().append("set: ").append(app.protocol.ByteUtils.hex(dataMessage.getData())).toString();
			}
		});

		getBluetoothManager().enableStatusUpdates(this);
		// Coming back here is taken to mean the settings menu has closed.
		menuOpen = false;
	}

	/**
	 * In NOT_CONNECTED or CONNECTION_HELP this changes nothing, so repeated calls leave the state
	 * alone.
	 */
	@Override public void onDisconnected()
	{
		if (!DashboardState.NOT_CONNECTED.equals(state) && !DashboardState.CONNECTION_HELP.equals(state))
		{
			activeFragment.setConnected(false);
			stationaryFragment.setConnected(false);
			state = DashboardState.NOT_CONNECTED;
		}
	}

	/**
	 * The try-again path from the device-not-found fragment: it goes back to STATIONARY,
	 * reconnects and shows the stationary fragment.
	 */
	@Override public void showReplaceBatteries()
	{
		state = DashboardState.STATIONARY;
		connectDevice();
		showWarning();
	}

	@Override public void onDownloadComplete()
	{

	}

	@Override public void showDeviceNotFound()
	{
		startActivity(new Intent(this, StrollerXPairingActivity.class));
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

	}

	@Override public void onServicesReady()
	{

	}

	@Override public void showTroubleshooting()
	{
		transitions.goBack();
	}

	/**
	 * Turns on help in the stationary fragment before marking the connection lost.
	 */
	@Override public void onError()
	{
		stationaryFragment.setHelpEnabled(true);
		onDisconnected();
	}

	/**
	 * CONNECTION_HELP keeps onDisconnected from changing the state and keeps onResume from
	 * reconnecting while this screen shows.
	 */
	@Override public void hideAll()
	{
		state = DashboardState.CONNECTION_HELP;
		transitions.showFragment(deviceNotFoundFragment, true);
	}

	public void showHistory(View view)
	{
		startActivity(new Intent(this, MoxiHistoryActivity.class));
	}

	public void showSettingsMenu(View view)
	{
		//only launch this if it is not already launched
		if (!menuOpen)
		{
			Intent intent = new Intent(this, MoxiMenuActivity.class);
			// The menu learns whether a firmware update is pending, and request code 987 sends its
			// result to onActivityResult.
			intent.putExtra("SHOW_FIRMWARE_UPDATE_AVAILABLE", notificationVisible);
			startActivityForResult(intent, 987);
			menuOpen = true;
		}
	}

	@Override public void dismissDialog()
	{
		alertDialog.dismiss();
	}

	@Override public void startFirmwareUpdate()
	{
		startActivity(new Intent(this, MoxiFirmwareUpdateActivity.class));
	}
}
