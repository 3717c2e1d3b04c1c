package com.welretia.sdk.server;

import com.welretia.sdk.server.order.ProductInfo;

import java.util.List;

/**
 * Answer of queryInventory: the products asked for and the purchases not consumed yet.
 */
public class InventoryResponse {
    private final List<ProductInfo> products;
    private final List purchases;

    public InventoryResponse(List<ProductInfo> products, List purchases) {
        this.products = products;
        this.purchases = purchases;
    }

    public List<ProductInfo> getProducts() {
        return products;
    }

    public List getPurchases() {
        return purchases;
    }
}
