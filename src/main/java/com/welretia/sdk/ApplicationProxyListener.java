/*
 * Application-level lifecycle hooks. SdkManager creates these listeners by class name in
 * attachContext and then relays the application's create, terminate, attach and configuration
 * events to them.
 */
package com.welretia.sdk;

import android.content.Context;
import android.content.res.Configuration;

public interface ApplicationProxyListener {
   void onCreate();

   void onTerminate();

   void attachBaseContext(Context context);

   void onConfigurationChanged(Configuration configuration);
}
