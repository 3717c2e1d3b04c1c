/*
 * Request body for creating an order, combining PayParams with order, client, device and channel
 * identifiers and a signature. ServiceRegistry keeps a JSON adapter for it.
 */
package com.welretia.sdk.server.order;

import com.welretia.sdk.PayParams;
import com.welretia.sdk.permission.SignUtils;

public class NewOrderParams {
    private PayParams payParams;
    private String atOrderId;
    private String clientId;
    private String deviceId;
    private int channelId;
    private String sign;

    public NewOrderParams(PayParams payParams, String atOrderId, String clientId, String deviceId, int channelId, String sign) {
        this.payParams = payParams;
        this.atOrderId = atOrderId;
        this.clientId = clientId;
        this.deviceId = deviceId;
        this.channelId = channelId;
        this.sign = sign;
    }

    /**
     * Joins clientId, channelId, deviceId and the role ID into one string, and the order ID,
     * product ID, buy count and price into another. It then links them with slashes, appends the
     * fixed salt and signs the result. For example, clientId c, channelId 7, deviceId d and role r
     * give c7dr before the first slash. The sign field is left unchanged; callers store the value
     * with setSign.
     */
    public String computeSign() {
        String s1 = clientId + channelId + deviceId + payParams.getRoleId();
        String s2 = atOrderId + payParams.getProductId() + payParams.getBuyNum() + payParams.getPrice();
        return SignUtils.sign(s1 + "/" + s2 + "/YOUR_SIGN_SALT");
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override

    public String toString() {
        StringBuilder builder = new StringBuilder("NewOrderParams(");
        builder.append("payParams=");
        builder.append(payParams);
        builder.append(", ");
        builder.append("atOrderId=");
        builder.append(atOrderId);
        builder.append(", ");
        builder.append("clientId=");
        builder.append(clientId);
        builder.append(", ");
        builder.append("deviceId=");
        builder.append(deviceId);
        builder.append(", ");
        builder.append("channelId=");
        builder.append(channelId);
        builder.append(", ");
        builder.append("sign=");
        builder.append(sign);
        builder.append(")");
        return builder.toString();
    }
}
