/*
 * Decides which single alert the dashboard shows. When no child is stored locally, refresh()
 * fetches the child list, then fetches the first child in full, saves it, schedules its alerts and
 * checks them again. Alert codes are judged against dated records in the usage store.
 * onStatusChanged maps device flag bytes to status codes. Both paths end in showNotification,
 * which shows only the first notification created, because nothing here clears that field.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import app.account.SyncRecord;
import app.product.catalog.ProductUsageStore;
import app.protocol.DeviceSettings;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.products.ics.child_sizing.Child;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildNotifications;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildrenRepository;

import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ICSDashboardNotifications {

    /**
     * checkAlerts tests these codes in this order and stops at the first one due, so an earlier
     * code wins when several are due.
     */
    protected static String[] alertCodes = {
        "CHILD_OUTGROW_ALERT",
        "CHILD_OUTGROW_SOON_ALERT",
        "CHILD_CHECK_HARNESS_ALERT",
        "CHILD_REMOVE_INSERT_ALERT",
        "CHILD_UPDATE_INFO_ALERT",
        "CHILD_ADD_INFO_ALERT"
    };

    protected ProductUsageStore alertStore;
    protected ICSDashboardContract.View view;
    protected ICSChildrenRepository childrenRepository;
    protected ObvoTorInsiderService insiderService;
    protected ICSChildNotifications childNotifications;
    /**
     * Once this is non-null, showNotification ignores every later code.
     */
    protected ICSNotification notification;

    /**
     * Handles the getChild reply. The child is saved and its alerts scheduled before checkAlerts,
     * so the check runs after scheduling. Failures are silently ignored.
     */
    Callback<Child> childCallback = new Callback<Child>() {
        @Override
        public void success(Child child, Response response) {
            childrenRepository.saveChild(child);
            childNotifications.scheduleAlerts(child);
            checkAlerts();
        }

        @Override
        public void failure(RetrofitError error) {

        }
    };

    Callback<List<Child>> childrenCallback = new Callback<List<Child>>() {
        @Override
        public void success(List<Child> children, Response response) {
            // With at least one child, only the first one is fetched in full. With none, the
            // add-info alert is dated now, so a later checkAlerts finds it due.
            if (children.size() > 0) {
                Child lite = children.get(0);
                insiderService.getChild(lite.getId(), childCallback);
            } else {
                alertStore.recordDate("CHILD_ADD_INFO_ALERT", new Date());
            }
        }

        @Override
        public void failure(RetrofitError error) {

        }
    };

    /**
     * Shows the first code whose record is not dismissed and has a nonzero timestamp earlier than
     * now, then stops. When no code qualifies, nothing is shown.
     */
    private void checkAlerts() {
        for (String code : alertCodes) {
            SyncRecord record = alertStore.getOrCreate(code);
            long recordDate = record.getTimestamp();
            // Example: a record dated 1000 ms ago and not dismissed is due, while one dated in the
            // future or at 0 is skipped. The long is widened for the comparison with 0.0d, so this
            // acts as a plain zero test.
            boolean shouldNotify = !record.isDismissed() && recordDate != 0.0d && new Date().after(new Date(recordDate));
            if (shouldNotify) {
                showNotification(code);
                return;
            }
        }
    }

    public void refresh() {
        // The network fetch starts only when no child is stored. checkAlerts runs at once either
        // way with the current store data, and runs again from childCallback when a fetch
        // succeeds.
        if (childrenRepository.getChild() == null) {
            insiderService.getChildren(childrenCallback);
        }
        checkAlerts();
    }

    public ICSDashboardNotifications(ProductUsageStore alertStore, ICSDashboardContract.View view, ICSChildrenRepository childrenRepository, ObvoTorInsiderService insiderService, ICSChildNotifications childNotifications) {
        this.alertStore = alertStore;
        this.view = view;
        this.childrenRepository = childrenRepository;
        this.insiderService = insiderService;
        this.childNotifications = childNotifications;
    }

    private void showNotification(String code) {
        // Only the first code ever passed here reaches the view. Later codes, even more severe
        // ones, are dropped.
        if (notification == null) {
            notification = new ICSNotification(code);
            view.showNotification(notification);
        }
    }

    /**
     * Maps the device flag bytes to a status code. Examples: flagsA 3 gives TENSION_COMPROMISED,
     * flagsA 7 returns without notifying, and flagsA 0 or negative defers to flagsB.
     */
    public void onStatusChanged(DeviceSettings deviceSettings) {

        String code;
        byte a = deviceSettings.getFlagsA();
        byte b = deviceSettings.getFlagsB();

        // A positive first flag takes precedence over the battery status in the second
        if (a > 0) {
            switch (a) {
                case 1:
                    code = "LATCHES_DISCONNECTED";
                    break;
                case 2:
                    code = "LEVEL_COMPROMISED";
                    break;
                case 3:
                    code = "TENSION_COMPROMISED";
                    break;
                case 4:
                    code = "BATTERY_CRITICAL";
                    break;
                default:
                    return;
            }
        } else {
            // Only a second flag of exactly 1 yields a notification. Every other value, zero
            // included, shows nothing.
            if (b != 1) {
                return;
            }
            code = "BATTERY_LOW";
        }
        showNotification(code);
    }
}
