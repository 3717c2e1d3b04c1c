/*
 * Runnable that invokes the wrapped consume callback's onFailure with the message captured at
 * construction.
 */
package com.welretia.sdk;

class ConsumeFailedRunnable implements Runnable {
   final ConsumeCallbackWrapper wrapper;
   /**
    * Captured when the failure is reported, so the later main-thread call receives the same text.
    */
   final String message;

   ConsumeFailedRunnable(ConsumeCallbackWrapper wrapper, String message) {
      this.wrapper = wrapper;
      this.message = message;
   }

   @Override
   public void run() {
      this.wrapper.callback.onFailure(this.message);
   }
}
