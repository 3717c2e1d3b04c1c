/*
 * Finishes a paid sandbox order. When newOrder2 succeeds, it builds a pay result from the product
 * ID, order ID, product name and the extension set by the payment result handler, then notifies
 * success. When the order call fails, it notifies a pay failure with the server's message.
 */
package com.welretia.sdk.sandbox;

import com.welretia.sdk.OrderCallback;
import com.welretia.sdk.PayResult;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.server.order.EmptyBody;

class PurchaseSuccessCallback implements OrderCallback {
    final PaymentResultHandler owner;

    PurchaseSuccessCallback(PaymentResultHandler b1) {
        owner = b1;
    }

    @Override
    public void onSuccess(EmptyBody body) {
        try {
            Double.parseDouble(owner.payParams.getPrice());
        } catch (NumberFormatException e) {
        }

        SdkManager sdkManager = SdkManager.getInstance();
        PayResult payResult = new PayResult(owner.payParams.getProductId(), owner.payParams.getCpOrderId(), owner.payParams.getProductName(), owner.payParams.getExtension());
        owner.payParams.getBuyNum();
        sdkManager.notifyPaySuccess(payResult);
    }

    @Override
    public void onFailure(String failMsg) {
        SdkManager.getInstance().notifyPayFailure(failMsg);
    }
}
