/*
 * Callback contract for activity results and permission-request results, which SdkManager forwards
 * to every listener registered with addActivityListener.
 */
package com.welretia.sdk;

import android.content.Intent;

public interface ActivityResultListener {
   void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

   void onActivityResult(int requestCode, int resultCode, Intent data);
}
