/*
 * Receives the result of an inventory query: an InventoryResponse, or a failure message.
 */
package com.welretia.sdk;

import com.welretia.sdk.server.InventoryResponse;

public interface InventoryCallback {
   void onSuccess(InventoryResponse response);

   void onFailure(String message);
}
