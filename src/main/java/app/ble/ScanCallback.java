package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.events.ScanEvents;

import java.io.UnsupportedEncodingException;

/**
 * Matches advertisement bytes against substring filters and reports each match to the listener.
 */
public class ScanCallback implements BluetoothAdapter.LeScanCallback {
    
    private ScanEvents listener;
    private String[] primaryFilters;
    private String[] secondaryFilters;
    
    public ScanCallback(ScanEvents listener, String[] primaryFilters, String[] secondaryFilters) {
        new Handler(Looper.getMainLooper());
        this.listener = listener;
        // A null listener fails at construction rather than on the first scan result.
        if (this.listener == null) throw new NullPointerException();
        this.primaryFilters = primaryFilters;
        this.secondaryFilters = secondaryFilters;
    }
    
    /**
     * Handles any device found during a scan by matching its scan record against the filters.
     *
     * @param device     the device found
     * @param rssi       signal strength
     * @param scanRecord raw advertisement data
     */
    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        String name = null;
        try {
            // The whole raw scan record is decoded as UTF-8, not a parsed name field, so a filter
            // can match anywhere in the advertisement.
            name = new String(scanRecord, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // name stays null and nothing matches
        }
        String mac = device.getAddress();
        // Secondary matches are reported before primary ones. One record fires once for each
        // matching filter in either list.
        for (String filter : secondaryFilters) {
            if (name != null && name.indexOf(filter) > -1) {
                listener.onSecondaryFilterMatch(mac, name, rssi, filter);
            }
        }
        for (String filter : primaryFilters) {
            if (name != null && name.indexOf(filter) > -1) {
                listener.onPrimaryFilterMatch(mac, name, rssi, filter);
            }
        }
        
    }
}
