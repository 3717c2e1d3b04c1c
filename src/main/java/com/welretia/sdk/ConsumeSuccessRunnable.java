/*
 * Runnable that invokes the wrapped consume callback's onSuccess once it runs on the main thread.
 */
package com.welretia.sdk;

class ConsumeSuccessRunnable implements Runnable {
   /**
    * Gives the runnable access to the caller's callback field.
    */
   final ConsumeCallbackWrapper wrapper;

   ConsumeSuccessRunnable(ConsumeCallbackWrapper wrapper) {
      this.wrapper = wrapper;
   }

   @Override
   public void run() {
      this.wrapper.callback.onSuccess();
   }
}
