/*
 * Request body asking for details of the listed product IDs for one client and channel. It keeps
 * the values given to its constructor, and toString prints the list with List's own format, such
 * as [a, b].
 */
package com.welretia.sdk.server.order;

import java.util.List;

public class QueryProductsParams {
    private List<String> productIds;
    private String clientId;
    private int channelId;

    public QueryProductsParams(List<String> productIds, String clientId, int channelId) {
        this.productIds = productIds;
        this.clientId = clientId;
        this.channelId = channelId;
    }

    @Override

    public String toString() {
        StringBuilder builder = new StringBuilder("QueryProductsParams(");
        builder.append("productIds=");
        builder.append(productIds);
        builder.append(", ");
        builder.append("clientId=");
        builder.append(clientId);
        builder.append(", ");
        builder.append("channelId=");
        builder.append(channelId);
        builder.append(")");
        return builder.toString();
    }
}
