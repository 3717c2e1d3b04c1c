/*
 * Wraps the caller's payment callback. On success it starts an inventory lookup for the bought
 * product, whose handler reports revenue, then passes success on at once without waiting for that
 * lookup. Failures are passed straight through.
 */
package com.welretia.sdk.sandbox;

import com.welretia.sdk.ConsumeCallback;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.plugins.InventoryService;

import java.util.Collections;

class PurchaseFlowCallback implements ConsumeCallback {

    PurchaseFlowCallback(PaymentService service, ConsumeCallback cCallback, String pID, String orderId) {
        callback = cCallback;
        productId = pID;
        cpOrderId = orderId;
    }

    @Override
    public void onSuccess() {
        SdkManager.getInstance().getTracker().info("计费点支付： " + productId + "，正在向服务端查询计费点信息");
        // The user ID is empty, and the handler reads productId and cpOrderId back from this
        // object.
        InventoryService.getInstance().queryInventory("", Collections.singletonList(productId), new InventoryQueryHandler(this));
        callback.onSuccess();
    }

    @Override
    public void onFailure(String failMsg) {
        callback.onFailure(failMsg);
    }

    final ConsumeCallback callback;
    final String productId;
    final String cpOrderId;
}
