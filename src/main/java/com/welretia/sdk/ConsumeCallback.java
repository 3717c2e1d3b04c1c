/*
 * Receives the outcome of a consume request: success, or failure with a message.
 */
package com.welretia.sdk;

public interface ConsumeCallback {
   void onSuccess();

   void onFailure(String message);
}
