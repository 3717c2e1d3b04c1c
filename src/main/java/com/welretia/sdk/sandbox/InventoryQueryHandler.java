/*
 * Handles the inventory lookup that follows a successful product purchase, and reports revenue
 * only when exactly one product comes back and its ID matches the purchased one. The product ID
 * and order ID come from the owning purchase flow callback. A mismatch, a wrong count, a bad price
 * or a failed lookup is only logged.
 */
package com.welretia.sdk.sandbox;

import com.welretia.sdk.InventoryCallback;
import com.welretia.sdk.plugins.PurchaseReporter;
import com.welretia.sdk.server.InventoryResponse;
import com.welretia.sdk.server.order.ProductInfo;
import com.welretia.sdk.SdkManager;

import java.util.List;

class InventoryQueryHandler implements InventoryCallback {
    /**
     * The purchase flow whose productId and cpOrderId name what was bought and under which order.
     */
    final PurchaseFlowCallback owner;

    InventoryQueryHandler(PurchaseFlowCallback b1) {
        owner = b1;
    }

    @Override
    public void onSuccess(InventoryResponse inventoryResp) {
        List<ProductInfo> listAll = inventoryResp.getProducts();
        // The lookup asks for a single product ID, so any other count (for example 0 or 2) is
        // logged with that count and no revenue is reported.
        if (listAll.size() == 1) {
            ProductInfo pInfo = listAll.get(0);
            if (pInfo.getProductId().equals(owner.productId)) {
                SdkManager.getInstance().getTracker().info("WelretiaPay.pay(productId) - queryInventory, 查询成功: " + pInfo);
                try {
                    // The price arrives as a string: "4.99" parses to 4.99 and is reported, while
                    // a non-numeric price is logged as an error and nothing is reported.
                    double price = Double.parseDouble(pInfo.getPrice());
                    PurchaseReporter.getInstance().reportRevenue(owner.cpOrderId, owner.productId, price);
                } catch (NumberFormatException e) {
                    SdkManager.getInstance().getTracker().error("NumberFormatException", e);
                }
            } else {
                SdkManager.getInstance().getTracker().warn("WelretiaPay.pay(productId) - queryInventory, 查询返回的productId不是对应的");
            }
        } else {
            SdkManager.getInstance().getTracker().warn(String.format("WelretiaPay.pay(productId) - queryInventory, 返回了%d个计费点信息", listAll.size()));
        }

    }

    @Override
    public void onFailure(String failMsg) {
        SdkManager.getInstance().getTracker().info("WelretiaPay.pay(productId) - queryInventory, 查询失败: " + failMsg);
    }
}
