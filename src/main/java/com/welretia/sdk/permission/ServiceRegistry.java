package com.welretia.sdk.permission;

import b.d.a.v;

import com.welretia.sdk.server.order.ConsumePurchaseParams;
import com.welretia.sdk.server.order.ConsumePurchaseResult;
import com.welretia.sdk.server.order.NewOrderParams;
import com.welretia.sdk.server.order.NewOrderResult;
import com.welretia.sdk.server.order.QueryProductsParams;
import com.welretia.sdk.server.order.QueryProductsResult;
import com.welretia.sdk.server.order.QueryUnconsumedOrdersParams;
import com.welretia.sdk.server.order.QueryUnconsumedOrdersResult;

/**
 * Holds one adapter per order request and result type. They are built once, when the single
 * instance is created, and the getters hand out those same objects.
 */
public class ServiceRegistry {
    private static ServiceRegistry instance;
    /**
     * Shared by every instance. It is created when the class loads, before any adapter field below
     * is initialised.
     */
    private static v retrofit = new v.a_2().a();

    private b.d.a.j<NewOrderParams> newOrderAdapter = retrofit.a(NewOrderParams.class);
    private b.d.a.j<NewOrderResult> newOrderResultAdapter = retrofit.a(NewOrderResult.class);

    private b.d.a.j<ConsumePurchaseParams> consumePurchaseAdapter = retrofit.a(ConsumePurchaseParams.class);
    private b.d.a.j<ConsumePurchaseResult> consumePurchaseResultAdapter = retrofit.a(ConsumePurchaseResult.class);

    private b.d.a.j<QueryProductsParams> queryProductsAdapter = retrofit.a(QueryProductsParams.class);
    private b.d.a.j<QueryProductsResult> queryProductsResultAdapter = retrofit.a(QueryProductsResult.class);

    private b.d.a.j<QueryUnconsumedOrdersParams> queryUnconsumedOrdersAdapter = retrofit.a(QueryUnconsumedOrdersParams.class);
    private b.d.a.j<QueryUnconsumedOrdersResult> queryUnconsumedOrdersResultAdapter = retrofit.a(QueryUnconsumedOrdersResult.class);

    /**
     * Creates the instance on the first call. Later calls return that same object, so all callers
     * share the same adapters.
     */
    public static ServiceRegistry getInstance() {
        if (instance == null) {
            instance = new ServiceRegistry();
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ServiceRegistry() {}

    public b.d.a.j<ConsumePurchaseParams> getConsumePurchaseAdapter() {
        return consumePurchaseAdapter;
    }

    public b.d.a.j<ConsumePurchaseResult> getConsumePurchaseResultAdapter() {
        return consumePurchaseResultAdapter;
    }

    public b.d.a.j<NewOrderParams> getNewOrderAdapter() {
        return newOrderAdapter;
    }

    public b.d.a.j<NewOrderResult> getNewOrderResultAdapter() {
        return newOrderResultAdapter;
    }

    public b.d.a.j<QueryProductsParams> getQueryProductsAdapter() {
        return queryProductsAdapter;
    }

    public b.d.a.j<QueryProductsResult> getQueryProductsResultAdapter() {
        return queryProductsResultAdapter;
    }

    public b.d.a.j<QueryUnconsumedOrdersParams> getQueryUnconsumedOrdersAdapter() {
        return queryUnconsumedOrdersAdapter;
    }

    public b.d.a.j<QueryUnconsumedOrdersResult> getQueryUnconsumedOrdersResultAdapter() {
        return queryUnconsumedOrdersResultAdapter;
    }
}
