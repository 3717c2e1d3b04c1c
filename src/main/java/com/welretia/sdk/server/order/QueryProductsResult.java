/*
 * Reply to a product query: a numeric code, a message and a list of ProductInfo entries, all
 * filled during parsing and read through getters. data stays null when the reply lacks it, and
 * toString then prints data=null.
 */
package com.welretia.sdk.server.order;

import java.util.List;

public class QueryProductsResult {
    private int code;
    private String message;
    private List<ProductInfo> data;

    public int getCode() {
        return code;
    }

    public List<ProductInfo> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override

    public String toString() {
        StringBuilder builder = new StringBuilder("QueryProductsResult(");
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
