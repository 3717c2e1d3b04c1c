/*
 * Asks the user for a set of runtime permissions and reports the outcome through a Callback2.
 * requestPermissions stores its arguments in static fields and drops permissions already granted.
 * It then either calls onGranted at once or sends the rest to the system under
 * REQUEST_CODE_PERMISSION. PermissionResultListener reads the same static fields when results come
 * back, so a new request replaces the state of one still in progress. requestPermission is a
 * separate one-shot check against the SDK's current activity.
 */
package com.welretia.sdk.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welretia.sdk.SdkManager;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PermissionHelper {
    /**
     * Request code shared with PermissionResultListener, which acts only on results and returns
     * carrying it.
     */
    static final int REQUEST_CODE_PERMISSION = 1024;
    /**
     * Permissions not yet granted; rebuilt on every requestPermissions call and shrunk by the
     * listener as grants arrive.
     */
    static Set<String> pendingPermissions;
    static String packageName;
    /**
     * Keys are the permissions to request; values are the text listed for each in the explanation
     * dialog.
     */
    static Map<String, String> permissionDescriptions;
    static Callback2 callback;
    private static PermissionResultListener listener;

    public static void requestPermissions(Activity activity, String packageName, Map<String, String> permissionDescriptions, Callback2 callback) {
        PermissionHelper.packageName = packageName;
        PermissionHelper.permissionDescriptions = permissionDescriptions;
        PermissionHelper.callback = callback;

        pendingPermissions = new HashSet<String>(permissionDescriptions.size());
        for (String permission : permissionDescriptions.keySet()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                boolean shouldShowPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                pendingPermissions.add(permission);
            }
        }

        // Nothing is left to ask for, so success is reported synchronously and no system prompt
        // appears.
        if (pendingPermissions.isEmpty()) {
            callback.onGranted();
        } else {
            // Registered only once; each request hands the listener the activity that asks.
            if (listener == null) {
                listener = new PermissionResultListener(activity);
                SdkManager.getInstance().addActivityListener(listener);
            }
            listener.activity = activity;
            ActivityCompat.requestPermissions(activity, pendingPermissions.toArray(new String[0]), REQUEST_CODE_PERMISSION);
        }
    }

    public interface Callback2 {
        void onGranted();

        void onDenied();
    }

    /**
     * Returns whether the permission is already held. If it isn't, this starts a system prompt
     * under code 233 and returns false without waiting for the answer.
     */
    public static boolean requestPermission(String permission) {
        Activity activity = SdkManager.getInstance().getActivity();
        int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);
        boolean hasPermission = (permissionCheck == PackageManager.PERMISSION_GRANTED);

        if (!hasPermission) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 233);
        }

        return hasPermission;
    }
}
