package com.welretia.sdk.server;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welretia.sdk.server.testonly.TestPaymentCallback;

/**
 * Sandbox payment screen, started by PaymentLauncher with the extras productId, price and
 * productDesc. It shows the product and takes no payment: when it closes (button or back),
 * resultCallback hears once that the product is not paid.
 */
public class PaymentActivity extends Activity {
    public static TestPaymentCallback resultCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Payment Test");
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("productDesc") + " (" + getIntent().getStringExtra("productId") + "): "
                + getIntent().getStringExtra("price") + "\nSandbox: no payment is taken.");
        Button close = new Button(this);
        close.setText("CLOSE");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(text);
        layout.addView(close);
        setContentView(layout);
    }

    @Override
    public void finish() {
        TestPaymentCallback callback = resultCallback;
        resultCallback = null;
        if (callback != null) {
            callback.onPayResult(false, "Sandbox payment: not paid", "pay");
        }
        super.finish();
    }
}
