/*
 * Opens the sandbox payment screen. It first puts a result handler in the payment activity's
 * static callback field, then starts that activity with the product ID, price and description as
 * intent extras.
 */
package com.welretia.sdk.sandbox;

import android.app.Activity;
import android.content.Intent;

import com.welretia.sdk.PayParams;
import com.welretia.sdk.PluginExtensionB;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.server.PaymentActivity;

public class PaymentLauncher implements PluginExtensionB {
    public PaymentLauncher() {
    }

    public void launchPayment(PayParams payParams) {
        Activity activity = SdkManager.getInstance().getActivity();
        // The static field holds one handler, so each launch replaces the handler left by the one
        // before.
        PaymentActivity.resultCallback = new PaymentResultHandler(this, payParams);
        Intent intent = new Intent(activity, PaymentActivity.class);

        intent.putExtra("productId", payParams.getProductId());
        intent.putExtra("price", payParams.getPrice());
        intent.putExtra("productDesc", payParams.getProductDesc());
        activity.startActivity(intent);
    }
}
