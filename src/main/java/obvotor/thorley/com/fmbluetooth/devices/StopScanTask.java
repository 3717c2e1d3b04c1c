/*
 * Ends an LE scan: it clears the manager's scanning flag, stops the adapter scan with the
 * manager's leScanCallback, and calls onStopped on the scan callback if one is set.
 */
package obvotor.thorley.com.fmbluetooth.devices;

import android.content.Context;

import app.callbacks.events.ScanEvents;

class StopScanTask implements Runnable {
    final FmBluetoothManager manager;
    final Context context;

    StopScanTask(FmBluetoothManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }


    @Override
    public void run() {
        manager.scanning = false;
        // stopLeScan only stops a scan when given the same callback object that started it.
        manager.getBluetoothAdapter(context).stopLeScan(manager.leScanCallback);
        ScanEvents callback = manager.scanCallback;
        if (callback != null) {
            callback.onStopped();
        }
    }
}
