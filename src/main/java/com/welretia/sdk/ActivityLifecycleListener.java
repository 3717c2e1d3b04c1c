package com.welretia.sdk;

/**
 * Activity lifecycle calls that SdkManager forwards to every registered activity listener.
 */
public interface ActivityLifecycleListener {
   void onCreate();

   void onStart();

   void onResume();

   void onPause();

   void onRestart();
}
