/*
 * Receives the outcome of the payment screen and calls newOrder2 on the SDK manager in both cases.
 * A paid result sets the params' extension to "paid order" and hands the order reply to the
 * success callback. An unpaid result reports a pay failure whichever way the order call ends.
 */
package com.welretia.sdk.sandbox;

import com.welretia.sdk.OrderCallback;
import com.welretia.sdk.PayParams;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.server.order.EmptyBody;
import com.welretia.sdk.server.testonly.TestPaymentCallback;

class PaymentResultHandler implements TestPaymentCallback {
    final PayParams payParams;

    PaymentResultHandler(PaymentLauncher launcher, PayParams params) {
        payParams = params;
    }

    @Override
    public void onPayResult(boolean result, String failMsg, String payOrOutOfStock) {
        if (result) {
            payParams.setExtension("paid order");
            SdkManager.getInstance().newOrder2(payParams, new PurchaseSuccessCallback(this));
        } else {
            SdkManager.getInstance().newOrder2(payParams, new OrderCallback() {
                @Override
                public void onSuccess(EmptyBody body) {
                    // The order call returned fine, but the payment itself was not made, so a
                    // failure is still reported, with a fixed message.
                    SdkManager.getInstance().notifyPayFailure("User choose onPayFailed callback");
                }

                @Override
                public void onFailure(String failMsg) {
                    SdkManager.getInstance().notifyPayFailure(failMsg);
                }
            });
        }

    }
}
