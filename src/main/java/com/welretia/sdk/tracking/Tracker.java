/*
 * Forwards the SDK's log messages to android.util.Log under one shared tag. Each method uses the
 * Log level of the same name, with error also taking a throwable. The single instance is created
 * lazily on first use.
 */
package com.welretia.sdk.tracking;

import android.util.Log;

/**
 * The SDK's log: every message goes to android.util.Log under the tag "WelretiaSDK".
 */
public class Tracker {
    /**
     * One shared tag lets a logcat filter on it show every SDK message.
     */
    private static final String TAG = "WelretiaSDK";
    private static Tracker instance;

    private Tracker() {
    }

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }

    /**
     * Passing the throwable makes Log also print its stack trace.
     */
    public void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
