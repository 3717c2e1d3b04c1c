/*
 * Request body for consuming a purchase, holding product, extension, order and client identifiers
 * plus a signature. ServiceRegistry keeps a JSON adapter for it.
 */
package com.welretia.sdk.server.order;

import com.welretia.sdk.permission.SignUtils;

public class ConsumePurchaseParams {
    private String productId;
    private String extension;
    private String cpOrderId;
    private String clientId;
    private String sign;

    public ConsumePurchaseParams(String productId, String extension, String cpOrderId, String clientId, String sign) {
        this.productId = productId;
        this.extension = extension;
        this.cpOrderId = cpOrderId;
        this.clientId = clientId;
        this.sign = sign;
    }

    /**
     * Concatenates clientId, cpOrderId, the fixed salt text, productId and extension with no
     * separators and signs that string with SignUtils.sign. For example, clientId c1 and cpOrderId
     * 9 begin the string as c19. The result is not stored; callers pass it to setSign, and a null
     * field contributes the text null.
     */
    public String computeSign() {
        return SignUtils.sign(clientId + cpOrderId + "/YOUR_SIGN_SALT" + productId + extension);
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override

    public String toString() {
        StringBuilder builder = new StringBuilder("ConsumePurchaseParams(");
        builder.append("productId=");
        builder.append(productId);
        builder.append(", ");
        builder.append("extension=");
        builder.append(extension);
        builder.append(", ");
        builder.append("cpOrderId=");
        builder.append(cpOrderId);
        builder.append(", ");
        builder.append("clientId=");
        builder.append(clientId);
        builder.append(", ");
        builder.append("sign=");
        builder.append(sign);
        builder.append(")");
        return builder.toString();
    }
}
