package com.welretia.sdk;

import android.content.Intent;

/**
 * Base for listeners passed to SdkManager.addActivityListener: every call is a no-op, so a
 * subclass overrides only the events it needs.
 */
public abstract class ActivityListener implements ActivityResultListener, ActivityLifecycleListener {
   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
   }

   @Override
   public void onCreate() {
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onResume() {
   }

   @Override
   public void onPause() {
   }

   @Override
   public void onRestart() {
   }
}
