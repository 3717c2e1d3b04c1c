/*
 * Adapts a caller's OrderCallback so that order results are delivered on the main thread. Success
 * and failure are each wrapped in a runnable and posted through SdkManager.runOnMainThread. The
 * body passed to onSuccess is not stored in the success runnable.
 */
package com.welretia.sdk;

import com.welretia.sdk.server.order.EmptyBody;

class OrderCallbackWrapper implements OrderCallback {
   /**
    * The caller's callback, which the posted runnables invoke.
    */
   final OrderCallback callback;

   OrderCallbackWrapper(SdkManager manager, OrderCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(EmptyBody body) {
      SdkManager.getInstance().runOnMainThread(new OrderSuccessRunnable(this));
   }

   @Override
   public void onFailure(String message) {
      SdkManager.getInstance().runOnMainThread(new OrderFailedRunnable(this, message));
   }
}
