/*
 * Reply listing unconsumed orders, with a code and a message. Its data entries are typed as
 * Object, so Moshi fills them with generic values such as maps, lists, strings, numbers or
 * booleans rather than a dedicated order class.
 */
package com.welretia.sdk.server.order;

import java.util.List;

public class QueryUnconsumedOrdersResult {
    private int code;
    private String message;
    private List<Object> data;

    public int getCode() {
        return code;
    }

    public List<Object> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override

    public String toString() {
        StringBuilder builder = new StringBuilder("QueryUnconsumedOrdersResult(");
        builder.append("code=");
        builder.append(getCode());
        builder.append(", ");
        builder.append("message=");
        builder.append(getMessage());
        builder.append(", ");
        builder.append("data=");
        builder.append(getData());
        builder.append(")");
        return builder.toString();
    }
}
