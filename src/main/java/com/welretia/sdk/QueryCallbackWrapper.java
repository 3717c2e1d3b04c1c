/*
 * Adapts a caller's InventoryCallback so that inventory query results reach it on the main thread.
 * A successful response or a failure message is captured in a runnable and posted through
 * SdkManager.runOnMainThread. The caller's callback then runs from the main looper.
 */
package com.welretia.sdk;

import com.welretia.sdk.server.InventoryResponse;

class QueryCallbackWrapper implements InventoryCallback {
   /**
    * The caller's callback, which the query runnables invoke.
    */
   final InventoryCallback callback;

   QueryCallbackWrapper(SdkManager manager, InventoryCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(InventoryResponse response) {
      SdkManager.getInstance().runOnMainThread(new QuerySuccessRunnable(this, response));
   }

   @Override
   public void onFailure(String message) {
      SdkManager.getInstance().runOnMainThread(new QueryFailedRunnable(this, message));
   }
}
