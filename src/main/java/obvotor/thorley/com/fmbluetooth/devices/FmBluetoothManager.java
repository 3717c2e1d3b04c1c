/*
 * Runs a Bluetooth LE device link as a state machine over connectionState (the live state) and
 * targetState (the state to restore after a pause). A scan restarts on scanLoopHandler every 6 s,
 * with an optional StopScanTask timeout. A connect sends a GATT connect broadcast and arms a
 * timeout that reports onError and drops to DISCONNECTED. enableStatusUpdates and
 * disableStatusUpdates must alternate. While enabled, serviceReceiver (built with this manager)
 * gets the service broadcasts. While disabled, disabledStateReceiver only records targetState, and
 * enable reconciles the live state with it. All three handlers run on the main looper.
 */
package obvotor.thorley.com.fmbluetooth.devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.DeviceListener;
import app.callbacks.ProgressListener;
import app.callbacks.ReadListener;
import app.callbacks.events.ScanEvents;
import app.callbacks.events.ServiceCallbacks;
import ble.sdk.common.core.gatt.GattConnection;
import app.util.log.Logger;
import app.protocol.DeviceInfoService;
import app.ble.ScanCallback;

import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Here lies the "business logic" of managing the bluetooth low energy state machine
 * e.g. Scanning vs. connecting & the associated timeouts for dealing with them
 */

@Singleton
public class FmBluetoothManager implements BluetoothHost, DeviceListener {
  private static FmBluetoothManager sharedInstance = null;

  /**
   * Replaced on every scan start. The scan loop and stopScanForDevices both use whichever
   * callback is current.
   */
  protected BluetoothAdapter.LeScanCallback leScanCallback;

  // cleared by StopScanTask when the scan timeout ends the scan
  protected boolean scanning;

  /**
   * Created anew on each connect attempt; handleReceivedData hands it some incoming packets.
   */
  protected GattConnection gattConnection;

  // Scan timeout handler- keeps us scanning as long as needed
  protected Handler scanTimeoutHandler = new Handler(Looper.getMainLooper());

  // Connect timeout handler- keeps us connecting as long as needed until we throw an error to UI for timeout
  protected Handler connectTimeoutHandler = new Handler(Looper.getMainLooper());

  // Handler where scan loops are looped on for connecting UI
  protected Handler scanLoopHandler = new Handler(Looper.getMainLooper());

  // address of the device currently connected or being connected to
  protected String deviceAddress = null;

  // BluetoothManager connect timeout
  protected int connectTimeoutMillis = 10000; //  this is really more like wait time

  // scan timeout of the current scan, re-armed by enableStatusUpdates
  protected int scanTimeoutMillis = 0;

  // UI Callbacks
  protected ServiceCallbacks connectCallback;

  // Scan Callbacks
  protected ScanEvents scanCallback;

  // readListener
  private ReadListener dataListener;

  // Progress Listener (e.g.) for bluetooth on/off
  protected ProgressListener stateListener;

  /**
   * Set by onFirmwareVersionReceived and reset to empty by onDisconnected.
   */
  protected String firmwareVersion = "";

  public enum BluetoothState {
    UNKNOWN,
    TURNING_OFF,
    OFF,
    TURNING_ON,
    ON
  }

  /**
   * Written by handleBluetoothState; it stays UNKNOWN until a known adapter state arrives.
   */
  protected BluetoothState bluetoothState = BluetoothState.UNKNOWN;
  /**
   * Makes enableStatusUpdates and disableStatusUpdates act only on a real switch. Repeated calls
   * return early.
   */
  protected boolean registered;
  protected boolean serviceStarted = false;

  public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    SCANNING
  }

  /**
   * Every change to connectionState goes through setConnectionState; targetState is what
   * enableStatusUpdates restores.
   */
  protected ConnectionState connectionState = ConnectionState.DISCONNECTED;
  protected ConnectionState targetState = ConnectionState.DISCONNECTED;

  // Callback broadcast receiver
  protected FmBluetoothServiceAndStateBroadcastReceiver serviceReceiver =
    new FmBluetoothServiceAndStateBroadcastReceiver(this);
  /**
   * Registered by disableStatusUpdates and unregistered by enableStatusUpdates.
   */
  protected BroadcastReceiver disabledStateReceiver = new DisabledStateBroadcastReceiver();
  protected BluetoothStateChangeBroadcastReceiver bluetoothStateReceiver =
    new BluetoothStateChangeBroadcastReceiver();

  @Inject
  public FmBluetoothManager() {
  }

  public static FmBluetoothManager getInstance() {
    if (sharedInstance == null) {
      sharedInstance = new FmBluetoothManager();
    }
    return sharedInstance;
  }

  /**
   * Returns null when the context has no Bluetooth system service.
   */
  final BluetoothAdapter getBluetoothAdapter(Context context) {
    BluetoothManager bluetoothManager =
      (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    return bluetoothManager != null ? bluetoothManager.getAdapter() : null;
  }

  public BluetoothState getBluetoothState() {
    return bluetoothState;
  }

  /**
   * Does not write anything itself; it broadcasts the bytes for whichever component receives the
   * GATT write action. Nothing here checks the connection state first.
   */
  public void writeData(Context context, byte[] bytes) {
    Intent dataWriteIntent = new Intent("obvotor.thorley.fmbluetooth.ACTION_COMMAND_GATT_WRITE_DATA");
    dataWriteIntent.putExtra("obvotor.thorley.fmbluetooth.EXTRA_DATA", bytes);
    context.sendBroadcast(dataWriteIntent);
  }

  public void setStateListener(ProgressListener stateListener) {
    this.stateListener = stateListener;
  }

  public void setDataListener(ReadListener dataListener) {
    this.dataListener = dataListener;
  }

  public void setConnectionCallback(ServiceCallbacks connectionCallback) {
    this.connectCallback = connectionCallback;
  }

  public void setServiceUuid(UUID uuid) {
  }

  public ConnectionState getConnectionState() {
    return this.connectionState;
  }

  public boolean isConnected() {
    return (connectionState == ConnectionState.CONNECTED);
  }

  public boolean isConnecting() {
    return (connectionState == ConnectionState.CONNECTING);
  }

  public boolean isBluetoothLeSupported(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
  }

  /**
   * Changes only targetState, so the next enableStatusUpdates calls onDisconnected if the link is
   * still up, then settles on DISCONNECTED.
   */
  public void resetTargetState() {
    targetState = ConnectionState.DISCONNECTED;
  }

  public void startService(Context context) {
    // Prevents a second startService from this instance. The flag is cleared only by shutdown.
    if (!serviceStarted) {
      Logger.getInstance().log("FmBluetoothManager", "", "Starting FmBluetoothService...");
      serviceStarted = true;
      context.startService(new Intent(context, FmBluetoothService.class));
    }
  }

  /**
   * Does nothing unless this instance started the service. It clears the address and the live
   * state, but targetState is left as it is.
   */
  public void shutdown(Context context) {
    if (serviceStarted) {
      Logger.getInstance().log("FmBluetoothManager", "", "Stopping FmBluetoothService...");
      context.stopService(new Intent(context, FmBluetoothService.class));
      serviceStarted = false;
      deviceAddress = null;
      setConnectionState(ConnectionState.DISCONNECTED, "shutdown()");
    }
  }

  /**
   * Each call cancels any earlier pending timeout, so only the latest one can fire. A value of 0
   * or less arms nothing and leaves an earlier timeout pending. For example, connecting with 10000
   * means onError and DISCONNECTED follow 10 s later unless onConnected cancels it first.
   * targetState keeps its value.
   */
  protected void startConnectionTimeout(int timeoutMillis) {
    Logger.getInstance().log("FmBluetoothManager", "", "startConnectionTimeout(" + timeoutMillis + ")");

    if (timeoutMillis > 0) {
      Runnable connectTimeouter = new Runnable() {
        @Override
        public void run() {
          connectTimeoutHandler.removeCallbacksAndMessages(null);

          if (FmBluetoothManager.this.connectCallback != null) {
            FmBluetoothManager.this.connectCallback.onError();
          }
          FmBluetoothManager.this.setConnectionState(ConnectionState.DISCONNECTED, "startConnectionTimeout()");
        }
      };
      connectTimeoutHandler.removeCallbacksAndMessages(null);
      connectTimeoutHandler.postDelayed(connectTimeouter, timeoutMillis);
    }
  }

  /**
   * Cancels any earlier scan and its timeout, then stores the callback and filters in a new
   * ScanCallback. It then starts a loop that restarts the LE scan every 6 s. A timeout of 0 or
   * less posts no StopScanTask, so the loop runs until the handlers are cleared. With 30000,
   * restarts happen at 0, 6, 12, 18 and 24 s, and StopScanTask is posted for 30 s.
   */
  public void scanForDevicesWithTimeout(Context context, int timeoutMillis, ScanEvents callback, String[] whitelist, String[] blackList) {
    final BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
    if (bluetoothAdapter.isEnabled()) {
      // end any scan still running before starting a new one
      scanTimeoutHandler.removeCallbacksAndMessages(null);
      scanLoopHandler.removeCallbacksAndMessages(null);
      // Stops the scan started with the previous callback; this must happen before leScanCallback
      // is replaced below.
      bluetoothAdapter.stopLeScan(leScanCallback);
      // set timeout for ending scan
      scanTimeoutMillis = timeoutMillis;
      if (timeoutMillis > 0) {
        StopScanTask stopScanTask = new StopScanTask(this, context);
        scanTimeoutHandler.postDelayed(stopScanTask, timeoutMillis);
      }

      // create scanner and save last scan filter for re-scan
      setConnectionState(ConnectionState.SCANNING, "scanForDevicesWithTimeout()");
      // Kept so that enableStatusUpdates can report to it if Bluetooth turns out to be off.
      scanCallback = callback;
      leScanCallback = new ScanCallback(callback, whitelist, blackList);

      // restart the scan every 6 seconds until the scan loop handler is cleared; Android blocks
      // the scans of an app that starts more than five in 30 seconds
      new Runnable() {
        @Override
        public void run() {
          bluetoothAdapter.stopLeScan(FmBluetoothManager.this.leScanCallback);
          bluetoothAdapter.startLeScan(FmBluetoothManager.this.leScanCallback);
          // The first pass runs at once through the direct run() call. Each pass re-posts itself,
          // so the loop only ends when scanLoopHandler is cleared, as stopScanForDevices and the
          // next scan do.
          FmBluetoothManager.this.scanLoopHandler.postDelayed(this, 6000L);
        }
      }.run();
    } else {
      // With Bluetooth off, the callback gets onConnected(), the same signal enableStatusUpdates
      // gives when it finds Bluetooth off.
      callback.onConnected();
      setConnectionState(ConnectionState.DISCONNECTED, "scanForDevicesWithTimeout()");
    }
  }

  /**
   * Clears both scan handlers and stops the LE scan. The state drops to DISCONNECTED only if it
   * was SCANNING, so a connection in progress keeps its state.
   */
  public void stopScanForDevices(Context context) {
    scanTimeoutHandler.removeCallbacksAndMessages(null);
    scanLoopHandler.removeCallbacksAndMessages(null);
    getBluetoothAdapter(context).stopLeScan(leScanCallback);
    if (connectionState == ConnectionState.SCANNING) {
      setConnectionState(ConnectionState.DISCONNECTED, "stopScanForDevices()");
    }
  }

  /**
   * Ignored while CONNECTING or CONNECTED, so a second call neither restarts the timeout nor
   * replaces the callback. Otherwise it records the address, timeout and callback, asks for a
   * connect by broadcast, and arms the connect timeout.
   */
  public void connectToDeviceWithAddressAndTimeout(Context context, final String address, int timeoutMillis, ServiceCallbacks connectCallback, UUID serviceUuid) {
    Logger.getInstance().log("obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager", "", "Bluetooth Manager State is: " + connectionState);
    if (FmBluetoothManager.this.getBluetoothAdapter(context).isEnabled()) {
      if (connectionState == ConnectionState.CONNECTING || connectionState == ConnectionState.CONNECTED) {
        Logger.getInstance().log("obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager", "", "NOT ISSUING CONNECTED TO FMBLUETOOTHSERVICE BECAUSE STATE ALREADY IS: " + connectionState);
      } else {
        setConnectionState(ConnectionState.CONNECTING, "connectToDeviceWithAddressAndTimeout()");
        // Saves CONNECTING so that enableStatusUpdates re-arms the timeout after a pause.
        targetState = connectionState;
        gattConnection = new GattConnection(context, this, serviceUuid, this);
        this.deviceAddress = address;
        this.connectTimeoutMillis = timeoutMillis;
        this.connectCallback = connectCallback;
        Logger.getInstance().log("obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager", "", "Connecting to device @" + address);
        Intent gattConnectIntent = new Intent("obvotor.thorley.fmbluetooth.ACTION_COMMAND_GATT_CONNECT");
        gattConnectIntent.putExtra("obvotor.thorley.fmbluetooth.EXTRA_ADDRESS", address);
        context.sendBroadcast(gattConnectIntent);
        startConnectionTimeout(timeoutMillis); //  kicks off timeout counting for BluetoothManager
      }
    } else {
      // With Bluetooth off, the given callback is told through onConnected(), and connectCallback
      // is not replaced. Both the live state and the target state become DISCONNECTED.
      connectCallback.onConnected();
      setConnectionState(ConnectionState.DISCONNECTED, "connectToDeviceWithAddressAndTimeout()");
      targetState = connectionState;
    }
  }

  /**
   * Resumes after disableStatusUpdates. For example, suppose it paused while CONNECTING and the
   * paused receiver then saw services discovered, so targetState is CONNECTED: onConnected() runs
   * here, cancels the connect timeout and calls onServicesReady. After swapping receivers, the
   * live state is set to targetState, or to DISCONNECTED if Bluetooth is off.
   */
  public void enableStatusUpdates(Context context) {

    if (registered) {
      return;
    }
    registered = true;

    Logger.getInstance().log("FmBluetoothManager", "", "Registering fmBluetoothServiceAndStateBroadcastReceiver");
    switch (targetState) {
      case CONNECTED:
        if (connectionState != ConnectionState.CONNECTED) {
          onConnected();
        }
        break;
      case DISCONNECTED:
        if (connectionState != ConnectionState.DISCONNECTED) {
          onDisconnected();
        }
        break;
      case CONNECTING:
        if (connectionState == ConnectionState.CONNECTING) {
          // The full connect timeout starts again, not the time left at the pause.
          startConnectionTimeout(connectTimeoutMillis);
        }
        break;
      case SCANNING:
        if (connectionState == ConnectionState.SCANNING && scanTimeoutMillis > 0) {
          // Only the timeout is re-posted; disableStatusUpdates never clears the restart loop on
          // scanLoopHandler.
          scanTimeoutHandler.postDelayed(new StopScanTask(this, context), scanTimeoutMillis);
        }
        break;
    }
    if (disabledStateReceiver != null) {
      try {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, such as on the first enable; that exception is ignored.
        context.unregisterReceiver(disabledStateReceiver);
      } catch (IllegalArgumentException e) {
      }
    }
    IntentFilter serviceFilter = new IntentFilter();
    serviceFilter.addAction("obvotor.thorley.fmbluetooth.ACTION_GATT_CONNECTED");
    serviceFilter.addAction("obvotor.thorley.fmbluetooth.ACTION_STATUS_PACKET_AVAILABLE");
    serviceFilter.addAction("obvotor.thorley.fmbluetooth.ACTION_GATT_DISCONNECTED");
    serviceFilter.addAction("obvotor.thorley.fmbluetooth.ACTION_GATT_SERVICES_DISCOVERED");
    serviceFilter.addAction("obvotor.thorley.fmbluetooth.ACTION_DATA_AVAILABLE");
    serviceFilter.addAction("obvotor.thorley.fmbluetooth.ACTION_READ_DEVICE_INFO");
    serviceFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    // ACTION_STATE_CHANGED is in this filter too, so serviceReceiver also gets adapter on/off
    // changes.
    context.registerReceiver(serviceReceiver, serviceFilter);

    // If Bluetooth is off, report that to the waiting callbacks and fall back to disconnected
    if ((FmBluetoothManager.this.getBluetoothAdapter(context) != null) &&
      (!FmBluetoothManager.this.getBluetoothAdapter(context).isEnabled())) {
      // A running scan reports to scanCallback; otherwise connectCallback is told. At most one
      // callback hears of it.
      if ((connectionState == ConnectionState.SCANNING) && (scanCallback != null)) {
        scanCallback.onConnected();
      } else if (connectCallback != null) {
        connectCallback.onConnected();
      }
      setConnectionState(ConnectionState.DISCONNECTED, "enableStatusUpdates()");
      targetState = ConnectionState.DISCONNECTED;
    } else
      setConnectionState(targetState, "enableStatusUpdates()");
  }

  /**
   * Pauses: it saves the live state into targetState and swaps serviceReceiver for
   * disabledStateReceiver, which hears only GATT disconnect and services-discovered. It also
   * cancels pending connect and scan timeouts.
   */
  public void disableStatusUpdates(Context context) {
    if (!registered) {
      return;
    }
    registered = false;
    // Saves the live state so enableStatusUpdates can restore it.
    targetState = connectionState;

    if (serviceReceiver != null) {
      try {
        context.unregisterReceiver(serviceReceiver);
      } catch (IllegalArgumentException e) {
      }
    }
    IntentFilter disabledStateFilter = new IntentFilter();
    disabledStateFilter.addAction("obvotor.thorley.fmbluetooth.ACTION_GATT_DISCONNECTED");
    disabledStateFilter.addAction("obvotor.thorley.fmbluetooth.ACTION_GATT_SERVICES_DISCOVERED");
    context.registerReceiver(disabledStateReceiver, disabledStateFilter);
    // Pending connect and scan timeouts are cancelled. enableStatusUpdates re-arms both.
    connectTimeoutHandler.removeCallbacksAndMessages(null);
    scanTimeoutHandler.removeCallbacksAndMessages(null);
  }

  /**
   * Broadcasts a GATT disconnect only while connecting or connected. In every case it resets the
   * live and target states, cancels the connect timeout and clears the address. connectCallback is
   * not notified here.
   */
  public void disconnect(Context context) {
    Logger.getInstance().log("obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager", "", "disconnect(), connected to: " + deviceAddress);
    if (connectionState == ConnectionState.CONNECTING || connectionState == ConnectionState.CONNECTED) {
      context.sendBroadcast(new Intent("obvotor.thorley.fmbluetooth.ACTION_COMMAND_GATT_DISCONNECT"));
    } else {
      Logger.getInstance().log("obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager", "", "No disconnect because not currently connected!!!");
    }
    setConnectionState(ConnectionState.DISCONNECTED, "disconnect()");
    connectTimeoutHandler.removeCallbacksAndMessages(null);
    targetState = ConnectionState.DISCONNECTED;
    deviceAddress = null;
  }

  @Override
  public void handleBluetoothState(int state) {
    switch (state) {
      case BluetoothAdapter.STATE_TURNING_ON:
        Logger.getInstance().log("FmBluetoothManager", "", "BLUETOOTH TURNING ON");
        bluetoothState = BluetoothState.TURNING_ON;
        break;
      case BluetoothAdapter.STATE_ON:
        Logger.getInstance().log("FmBluetoothManager", "", "BLUETOOTH IS NOW ON");
        bluetoothState = BluetoothState.ON;
        break;
      case BluetoothAdapter.STATE_TURNING_OFF:
        Logger.getInstance().log("FmBluetoothManager", "", "BLUETOOTH TURNING OFF");
        bluetoothState = BluetoothState.TURNING_OFF;
        break;
      case BluetoothAdapter.STATE_OFF:
        Logger.getInstance().log("FmBluetoothManager", "", "BLUETOOTH IS NOW OFF");
        bluetoothState = BluetoothState.OFF;
        setConnectionState(ConnectionState.DISCONNECTED, "onBluetoothStateChanged");
        break;
      default:
        break;
    }

    if (stateListener != null) {
      stateListener.onProgress(state);
    }
  }

  /**
   * The byte casts make both bounds signed, so 0xB1..0xB3 compare as -79..-77 against the signed
   * first byte. In-range packets go to the GATT connection when one exists. Every other packet
   * goes to the data listener's packet sender, including a null or empty one and an in-range one
   * with no connection. dataListener must be a BaseFmDevice, or the cast throws
   * ClassCastException.
   */
  public void handleReceivedData(byte[] data) {

    // packets starting with 0xB1..0xB3 belong to the GATT connection
    boolean shouldUseGattConnection = (data != null && data.length > 0 && data[0] >= (byte) 0xb1 && data[0] <= (byte) 0xb3);
    if (shouldUseGattConnection && this.gattConnection != null) {
      this.gattConnection.handle(data);
    } else if (dataListener != null) {
      ((BaseFmDevice) dataListener).packetSender.dispatch(data);
    }
  }

  @Override
  public void onLinkDisabled() {
    setConnectionState(ConnectionState.DISCONNECTED, "onCommunicationLinkDisabled()");
    deviceAddress = null;
    if (connectCallback != null) {
      connectCallback.onConnected();
    }
  }

  @Override
  public void onConnected() {
    setConnectionState(ConnectionState.CONNECTED, "onConnected()");
    connectTimeoutHandler.removeCallbacksAndMessages(null);
    if (connectCallback != null) {
      connectCallback.onServicesReady();
    }
  }

  @Override
  public void onDisconnected() {
    firmwareVersion = "";
    setConnectionState(ConnectionState.DISCONNECTED, "onDisconnected()");
    deviceAddress = null;
    if (connectCallback != null) {
      connectCallback.onDisconnected();
    }
  }

  /**
   * Each change is logged with its caller label; no listener is notified.
   */
  private void setConnectionState(ConnectionState newState, String fromCallback) {
    Logger.getInstance().log("FmBluetoothManager", "", "bluetoothManagerState is now: " + newState + ". Updated from: " + fromCallback);
    this.connectionState = newState;
  }

  @Override
  public void onFirmwareVersionReceived(DeviceInfoService deviceInfo) {
    // Stores the revision before passing the device info on to connectCallback.
    this.firmwareVersion = deviceInfo.getFirmwareRevision();
    if (connectCallback != null) {
      connectCallback.onStatus(deviceInfo);
    }
    Logger.getInstance().log("obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager", "", "FW Version: " + firmwareVersion);
  }

  /**
   * Records where the link ended up while updates are paused, so enableStatusUpdates can catch up.
   */
  protected class DisabledStateBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();

      if ("obvotor.thorley.fmbluetooth.ACTION_GATT_DISCONNECTED".equals(action)) {
        // Only targetState changes while paused. connectionState is set on the next
        // enableStatusUpdates.
        targetState = ConnectionState.DISCONNECTED;
      } else if ("obvotor.thorley.fmbluetooth.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
        targetState = ConnectionState.CONNECTED;
      }
    }
  }

  protected class BluetoothStateChangeBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      final String action = intent.getAction();

      if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
        // An intent without EXTRA_STATE is treated as STATE_ON.
        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON);
        handleBluetoothState(state);
      }
    }
  }

  public void unregisterBluetoothStateReceiver(Context context) {
    if (this.bluetoothStateReceiver != null) {
      try {
        context.unregisterReceiver(this.bluetoothStateReceiver);
      } catch (IllegalArgumentException e) {
      }
    }
  }

  /**
   * No guard here; a second registration without an unregister registers the same receiver again.
   */
  public void registerBluetoothStateReceiver(Context context) {
    final IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    context.registerReceiver(this.bluetoothStateReceiver, intentFilter);
  }

  /**
   * Receivers that were never registered are ignored. The registered flag is not reset, so if
   * updates were last enabled, a later enableStatusUpdates returns early without registering
   * anything.
   */
  public void unregisterAllReceivers(Context context) {
    if (serviceReceiver != null) {
      try {
        context.unregisterReceiver(serviceReceiver);
      } catch (IllegalArgumentException e) {
      }
    }
    if (disabledStateReceiver != null) {
      try {
        context.unregisterReceiver(disabledStateReceiver);
      } catch (IllegalArgumentException e) {
      }
    }
    if (bluetoothStateReceiver != null) {
      try {
        context.unregisterReceiver(bluetoothStateReceiver);
      } catch (IllegalArgumentException e) {
      }
    }
  }
}
