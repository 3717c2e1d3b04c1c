/*
 * Runnable that invokes the wrapped inventory callback's onFailure with the message captured at
 * construction.
 */
package com.welretia.sdk;

class QueryFailedRunnable implements Runnable {
   final QueryCallbackWrapper wrapper;
   /**
    * Holds the failure text until the main thread runs this runnable.
    */
   final String message;

   QueryFailedRunnable(QueryCallbackWrapper wrapper, String message) {
      this.wrapper = wrapper;
      this.message = message;
   }

   @Override
   public void run() {
      this.wrapper.callback.onFailure(this.message);
   }
}
