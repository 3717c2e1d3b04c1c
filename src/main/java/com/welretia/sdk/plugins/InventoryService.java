/*
 * Acts as a singleton front for the type 8 delivery and inventory plugin, falling back to
 * PaymentService when PluginManager returns none. Before init, both operations return without ever
 * invoking their callback, so a caller waiting on it gets no answer.
 */
package com.welretia.sdk.plugins;

import com.welretia.sdk.ConsumeCallback;
import com.welretia.sdk.PluginExtensionC;
import com.welretia.sdk.InventoryCallback;
import com.welretia.sdk.PluginManager;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.sandbox.PaymentService;

import java.util.List;

public class InventoryService{

    private static InventoryService instance;
    private PluginExtensionC plugin;

    private InventoryService() {

    }

    public static InventoryService getInstance() {
        if (instance == null) {
            instance = new InventoryService();
        }

        return instance;
    }

    public void init() {
        this.plugin = (PluginExtensionC) PluginManager.getInstance().createPlugin(8);

        if (plugin == null) {
            SdkManager.getInstance().getTracker().info("加载默认补单插件: WelretiaDefaultDeliver");
            plugin = new PaymentService();
        }
    }


    /**
     * The arguments reach payProduct as extension before orderId, the reverse of this method's own
     * parameter order.
     */
    public void consume(String productId, String orderId, String extension, ConsumeCallback callback) {
        if (plugin == null) {
            return;
        }

        ((PaymentService)plugin).payProduct(productId, extension, orderId, callback);
    }


    public void queryInventory(String productType, List<String> productIds, InventoryCallback callback) {
        if (plugin == null) {
            return;
        }

        ((PaymentService)plugin).queryInventory(productType, productIds, callback);
    }
}
