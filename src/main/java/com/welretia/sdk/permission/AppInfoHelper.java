package com.welretia.sdk.permission;

import android.app.Activity;
import android.provider.Settings;

/**
 * Identifies this app on this device for the billing server: the Android ID, which is kept per
 * app signing key, user and device.
 */
public class AppInfoHelper {
    public static String getAppInfo(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
