/*
 * Receives purchase outcomes: a PayResult on success, or a message on failure.
 */
package com.welretia.sdk;

public interface PayCallback {
   void onPaySuccess(PayResult result);

   void onPayFailure(String message);
}
