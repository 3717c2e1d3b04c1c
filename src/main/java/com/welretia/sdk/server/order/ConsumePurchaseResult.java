/*
 * Reply to a consume-purchase request: a numeric code and a message filled in when the JSON is
 * parsed, read through getters and listed by toString.
 */
package com.welretia.sdk.server.order;

public class ConsumePurchaseResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override

    public String toString() {
        StringBuilder builder = new StringBuilder("ConsumePurchaseResult(");
        builder.append("code=");
        builder.append(getCode());
        builder.append(", ");
        builder.append("message=");
        builder.append(getMessage());
        builder.append(")");
        return builder.toString();
    }
}
