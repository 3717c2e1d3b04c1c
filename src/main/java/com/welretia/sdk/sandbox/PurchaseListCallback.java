/*
 * Second stage of an inventory query. It carries the purchases list from the first stage and, when
 * the product query succeeds, builds one response with the products first and those purchases
 * second.
 */
package com.welretia.sdk.sandbox;

import com.welretia.sdk.InventoryCallback;
import com.welretia.sdk.server.InventoryResponse;
import com.welretia.sdk.server.ResultCallback;

import java.util.List;

class PurchaseListCallback implements ResultCallback {
    final InventoryCallback callback;
    final List results;

    PurchaseListCallback(InventoryCallback inventoryCallback, List list) {
        callback = inventoryCallback;
        results = list;
    }

    @Override
    public void onSuccess(Object obj) {
        List purchaseList = (List) obj;
        callback.onSuccess(new InventoryResponse(purchaseList, results));
    }

    @Override
    public void onFailure(String failure) {
        callback.onFailure(failure);
    }
}
