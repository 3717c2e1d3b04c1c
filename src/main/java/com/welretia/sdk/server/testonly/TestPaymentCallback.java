package com.welretia.sdk.server.testonly;

/**
 * Outcome of the sandbox payment screen (PaymentActivity).
 */
public interface TestPaymentCallback {
    void onPayResult(boolean result, String failMsg, String payOrOutOfStock);
}
