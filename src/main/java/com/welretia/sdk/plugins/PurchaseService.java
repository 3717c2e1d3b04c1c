/*
 * Acts as a singleton front for the type 2 purchase plugin, falling back to PaymentLauncher. pay
 * turns a product id into PayParams, either with placeholder values when no channel is packaged or
 * from a server inventory lookup through InventoryService. It then hands them to startPayment,
 * which stores the callback on SdkManager, reports revenue and launches the payment.
 * InventoryService must be initialised, or the lookup path never answers.
 */
package com.welretia.sdk.plugins;

import com.welretia.sdk.PluginExtensionB;
import com.welretia.sdk.InventoryCallback;
import com.welretia.sdk.PayCallback;
import com.welretia.sdk.PayParams;
import com.welretia.sdk.PluginManager;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.sandbox.PaymentLauncher;
import com.welretia.sdk.server.InventoryResponse;
import com.welretia.sdk.server.ServerUtils;
import com.welretia.sdk.server.order.ProductInfo;

import java.util.Collections;
import java.util.List;

public class PurchaseService {
    private static PurchaseService instance;
    private PluginExtensionB plugin;

    private PurchaseService() {

    }

    public static PurchaseService getInstance() {
        if (instance == null) {
            instance = new PurchaseService();
        }

        return instance;
    }

    public void init() {
        this.plugin = (PluginExtensionB) PluginManager.getInstance().createPlugin(2);

        if (plugin == null) {
            SdkManager.getInstance().getTracker().info("加载默认支付插件: WelretiaDefaultPay");
            plugin = new PaymentLauncher();
        }
    }

    /**
     * The callback is stored on SdkManager rather than handed to the plugin, and each call
     * replaces the one stored before.
     */
    public void startPayment(PayParams payParams, PayCallback callback) {
        if (plugin == null) {
            return;
        }

        SdkManager.getInstance().setPayCallback(callback);

        // Revenue is unit price times quantity: price "6.5" with buyNum 2 reports 13.0. It is
        // reported before the launch, and a non-numeric price throws NumberFormatException before
        // anything is launched.
        double revenue = Double.parseDouble(payParams.getPrice()) * payParams.getBuyNum();
        PurchaseReporter.getInstance().reportRevenue(payParams.getCpOrderId(), payParams.getProductId(), revenue);
        ((PaymentLauncher) plugin).launchPayment(payParams);
    }


    public void pay(final String productId, final String orderId, final PayCallback callback) {
        if (plugin == null) {
            return;
        }

        int channelId = SdkManager.getInstance().getCurrentChannel();

        // Channel 0 means no channel was packaged, so fixed placeholder texts and values are used
        // and no server lookup happens.
        if (channelId == 0) {
            // 打包的时候，未选择任何渠道
            SdkManager.getInstance().getTracker().debug("计费点支付： " + productId + "，未打包，默认价格123");
            PayParams pp = new PayParams(
                    productId,
                    "ProductName here",
                    "Description here",
                    "1",
                    "",
                    orderId,
                    ServerUtils.getPayExtra());
            startPayment(pp, callback);
        } else {
            SdkManager.getInstance().getTracker().debug("计费点支付： " + productId + "，正在向服务端查询计费点信息");

            // Only this one id is queried, with an empty product type.
            InventoryService.getInstance().queryInventory("", Collections.singletonList(productId), new InventoryCallback() {
                @Override
                public void onSuccess(InventoryResponse inventoryResponse) {
                    List<ProductInfo> list = inventoryResponse.getProducts();

                    // Only a single result whose id equals the requested one proceeds; zero or
                    // several results, or a mismatched id, fail the callback with a message
                    // instead.
                    if (list.size() == 1) {
                        ProductInfo info = list.get(0);
                        if (info.getProductId().equals(productId)) {
                            SdkManager.getInstance().getTracker().debug("WelretiaPay.pay(productId) - queryInventory, 查询成功: " + info);
                            PayParams pp = new PayParams(
                                    info.getProductId(),
                                    info.getProductTitle(),
                                    info.getProductDescription(),
                                    info.getPrice(),
                                    "",
                                    orderId,
                                    ServerUtils.getPayExtra());

                            startPayment(pp, callback);
                        } else {
                            SdkManager.getInstance().getTracker().error("WelretiaPay.pay(productId) - queryInventory, 查询返回的productId不是对应的");
                            callback.onPayFailure("未查询到计费点信息");
                        }
                    } else {
                        SdkManager.getInstance().getTracker().error(String.format("WelretiaPay.pay(productId) - queryInventory, 返回了%d个计费点信息", list.size()));
                        callback.onPayFailure("未查询到完全对应的计费点信息");
                    }
                }

                @Override
                public void onFailure(String reason) {
                    // Query failures are logged at debug level only, while the mismatches above
                    // log errors.
                    SdkManager.getInstance().getTracker().debug("WelretiaPay.pay(productId) - queryInventory, 查询失败: " + reason);

                    callback.onPayFailure("未查询到计费点信息");
                }
            });
        }
    }
}
