/*
 * Receives the outcome of order creation, either a body or a failure message.
 */
package com.welretia.sdk;

import com.welretia.sdk.server.order.EmptyBody;

public interface OrderCallback {
   void onSuccess(EmptyBody body);

   void onFailure(String message);
}
