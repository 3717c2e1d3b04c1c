/*
 * Runnable that invokes the wrapped order callback's onFailure with the message captured when the
 * failure arrived.
 */
package com.welretia.sdk;

class OrderFailedRunnable implements Runnable {
   final OrderCallbackWrapper wrapper;
   /**
    * Kept so that the deferred main-thread call receives the original failure text.
    */
   final String message;

   OrderFailedRunnable(OrderCallbackWrapper wrapper, String message) {
      this.wrapper = wrapper;
      this.message = message;
   }

   @Override
   public void run() {
      this.wrapper.callback.onFailure(this.message);
   }
}
