/*
 * Adapts a caller's ConsumeCallback so that results are delivered on the main thread. Each outcome
 * is wrapped in a ConsumeSuccessRunnable or ConsumeFailedRunnable and handed to
 * SdkManager.runOnMainThread. The caller's callback therefore runs later on the main looper, not
 * on the thread that reported the result.
 */
package com.welretia.sdk;

class ConsumeCallbackWrapper implements ConsumeCallback {
   /**
    * The caller's callback, read by the two runnables when they run on the main thread.
    */
   final ConsumeCallback callback;

   ConsumeCallbackWrapper(SdkManager manager, ConsumeCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess() {
      SdkManager.getInstance().runOnMainThread(new ConsumeSuccessRunnable(this));
   }

   @Override
   public void onFailure(String message) {
      SdkManager.getInstance().runOnMainThread(new ConsumeFailedRunnable(this, message));
   }
}
