/*
 * Holds one Moshi JSON adapter for each request and reply type of the order calls and hands them
 * out from a lazily created singleton. Every adapter is built once from a single shared Moshi
 * instance when the singleton is constructed, so callers reuse the same adapter rather than
 * creating their own. Each parameter type has an adapter for writing the request, and each result
 * type has one for parsing the reply. The getters return those fields unchanged.
 */
package com.welretia.sdk.permission;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.welretia.sdk.server.order.ConsumePurchaseParams;
import com.welretia.sdk.server.order.ConsumePurchaseResult;
import com.welretia.sdk.server.order.NewOrderParams;
import com.welretia.sdk.server.order.NewOrderResult;
import com.welretia.sdk.server.order.QueryProductsParams;
import com.welretia.sdk.server.order.QueryProductsResult;
import com.welretia.sdk.server.order.QueryUnconsumedOrdersParams;
import com.welretia.sdk.server.order.QueryUnconsumedOrdersResult;

public class ServiceRegistry {
    private static ServiceRegistry instance;
    /**
     * With no custom adapters added, Moshi maps each class's fields by name, so renaming a field
     * in the order classes changes its JSON key.
     */
    private static Moshi retrofit = new Moshi.Builder().build();

    private JsonAdapter<NewOrderParams> newOrderAdapter = retrofit.adapter(NewOrderParams.class);
    private JsonAdapter<NewOrderResult> newOrderResultAdapter = retrofit.adapter(NewOrderResult.class);

    private JsonAdapter<ConsumePurchaseParams> consumePurchaseAdapter = retrofit.adapter(ConsumePurchaseParams.class);
    private JsonAdapter<ConsumePurchaseResult> consumePurchaseResultAdapter = retrofit.adapter(ConsumePurchaseResult.class);

    private JsonAdapter<QueryProductsParams> queryProductsAdapter = retrofit.adapter(QueryProductsParams.class);
    private JsonAdapter<QueryProductsResult> queryProductsResultAdapter = retrofit.adapter(QueryProductsResult.class);

    private JsonAdapter<QueryUnconsumedOrdersParams> queryUnconsumedOrdersAdapter = retrofit.adapter(QueryUnconsumedOrdersParams.class);
    private JsonAdapter<QueryUnconsumedOrdersResult> queryUnconsumedOrdersResultAdapter = retrofit.adapter(QueryUnconsumedOrdersResult.class);

    public static ServiceRegistry getInstance() {
        // Created on the first call and reused afterwards; constructing it builds all eight
        // adapters at once.
        if (instance == null) {
            instance = new ServiceRegistry();
        }
        return instance;
    }

    /**
     * Private so instances come only from getInstance.
     */
    private ServiceRegistry() {}

    public JsonAdapter<ConsumePurchaseParams> getConsumePurchaseAdapter() {
        return consumePurchaseAdapter;
    }

    public JsonAdapter<ConsumePurchaseResult> getConsumePurchaseResultAdapter() {
        return consumePurchaseResultAdapter;
    }

    public JsonAdapter<NewOrderParams> getNewOrderAdapter() {
        return newOrderAdapter;
    }

    public JsonAdapter<NewOrderResult> getNewOrderResultAdapter() {
        return newOrderResultAdapter;
    }

    public JsonAdapter<QueryProductsParams> getQueryProductsAdapter() {
        return queryProductsAdapter;
    }

    public JsonAdapter<QueryProductsResult> getQueryProductsResultAdapter() {
        return queryProductsResultAdapter;
    }

    public JsonAdapter<QueryUnconsumedOrdersParams> getQueryUnconsumedOrdersAdapter() {
        return queryUnconsumedOrdersAdapter;
    }

    public JsonAdapter<QueryUnconsumedOrdersResult> getQueryUnconsumedOrdersResultAdapter() {
        return queryUnconsumedOrdersResultAdapter;
    }
}
