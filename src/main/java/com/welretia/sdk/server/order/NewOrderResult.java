/*
 * Reply to a create-order request, carrying a code and a message. Its toString always prints
 * data=null, because the class has no data field.
 */
package com.welretia.sdk.server.order;

public class NewOrderResult {
    private int code;
    private String message;

    @Override

    public String toString() {
        StringBuilder builder = new StringBuilder("NewOrderResult(");
        builder.append("code=");
        builder.append(code);
        builder.append(", ");
        builder.append("message=");
        builder.append(message);
        builder.append(", ");
        builder.append("data=");
        builder.append((Object) null);
        builder.append(")");
        return builder.toString();
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
