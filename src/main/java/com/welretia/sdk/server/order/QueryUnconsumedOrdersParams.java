/*
 * Request body asking for orders not yet consumed, identified by the user, device and client IDs
 * passed to the constructor. Unlike the order and consume requests, it carries no signature, and
 * toString prints all three values.
 */
package com.welretia.sdk.server.order;

public class QueryUnconsumedOrdersParams {
    private String userId;
    private String deviceId;
    private String clientId;

    public QueryUnconsumedOrdersParams(String userId, String deviceId, String clientId) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.clientId = clientId;
    }

    @Override

    public String toString() {
        StringBuilder builder = new StringBuilder("QueryUnconsumedOrdersParams(");
        builder.append("userId=");
        builder.append(userId);
        builder.append(", ");
        builder.append("deviceId=");
        builder.append(deviceId);
        builder.append(", ");
        builder.append("clientId=");
        builder.append(clientId);
        builder.append(")");
        return builder.toString();
    }
}
