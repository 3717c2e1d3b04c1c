/*
 * Runnable that forwards a captured InventoryResponse to the wrapped callback's onSuccess on the
 * main thread.
 */
package com.welretia.sdk;

import com.welretia.sdk.server.InventoryResponse;

class QuerySuccessRunnable implements Runnable {
   final QueryCallbackWrapper wrapper;
   /**
    * Captured when the query succeeds. The same object reaches the caller unchanged.
    */
   final InventoryResponse response;

   QuerySuccessRunnable(QueryCallbackWrapper wrapper, InventoryResponse response) {
      this.wrapper = wrapper;
      this.response = response;
   }

   @Override
   public void run() {
      this.wrapper.callback.onSuccess(this.response);
   }
}
