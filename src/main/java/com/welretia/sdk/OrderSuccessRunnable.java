/*
 * Runnable that reports order success to the wrapped callback on the main thread.
 */
package com.welretia.sdk;

import com.welretia.sdk.server.order.EmptyBody;

class OrderSuccessRunnable implements Runnable {
   final OrderCallbackWrapper wrapper;

   OrderSuccessRunnable(OrderCallbackWrapper wrapper) {
      this.wrapper = wrapper;
   }

   @Override
   public void run() {
      // A null body is always passed here, because the wrapper does not hand the received body to
      // this runnable.
      this.wrapper.callback.onSuccess((EmptyBody)null);
   }
}
