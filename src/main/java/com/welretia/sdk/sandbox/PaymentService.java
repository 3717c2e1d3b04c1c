/*
 * Provides product payment and inventory queries against the payment server. A payment submits an
 * order and wraps the caller's callback in a purchase flow, which follows a success with a revenue
 * lookup. An inventory query first fetches the user's purchases. Only if product IDs were asked
 * for does it then fetch those products and merge both lists into one response. A failure at
 * either stage goes to the caller's callback.
 */
package com.welretia.sdk.sandbox;

import com.welretia.sdk.ConsumeCallback;
import com.welretia.sdk.InventoryCallback;
import com.welretia.sdk.PluginExtensionC;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.permission.AppInfoHelper;
import com.welretia.sdk.server.InventoryResponse;
import com.welretia.sdk.server.PaymentServer;
import com.welretia.sdk.server.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class PaymentService implements PluginExtensionC {
    public PaymentService() {
    }

    public void payProduct(String productId, String extra, String cpOrderId, ConsumeCallback consumeCallback) {
        PurchaseFlowCallback purchaseFlow = new PurchaseFlowCallback(this, consumeCallback, productId, cpOrderId);
        PaymentServer server = PaymentServer.getInstance();
        String appId = SdkManager.getInstance().getAppId();
        server.submitOrder(productId, extra, cpOrderId, appId, purchaseFlow);
    }

    public void queryInventory(String userId, final List<String> productList, final InventoryCallback inventoryCallback) {
        // A null user ID becomes an empty string and a null product list becomes an empty list, so
        // the product query is skipped and only purchases are returned.
        String uid = userId == null ? "" : userId;
        final List<String> resultList = productList == null ? new ArrayList<>() : productList;
        PaymentServer.getInstance().queryPurchases(uid, AppInfoHelper.getAppInfo(SdkManager.getInstance().getActivity()), SdkManager.getInstance().getAppId(), new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                List list = (List) obj;
                if (resultList.size() > 0)
                    PaymentServer.getInstance().queryProducts(resultList, SdkManager.getInstance().getAppId(), new PurchaseListCallback(inventoryCallback, list));
                else
                    inventoryCallback.onSuccess(new InventoryResponse(new ArrayList<>(), list));
            }

            @Override
            public void onFailure(String failure) {
                inventoryCallback.onFailure(failure);
            }
        });
    }
}
