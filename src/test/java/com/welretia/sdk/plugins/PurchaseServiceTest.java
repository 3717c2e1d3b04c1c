package com.welretia.sdk.plugins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welretia.sdk.ConsumeCallback;
import com.welretia.sdk.InventoryCallback;
import com.welretia.sdk.OrderCallback;
import com.welretia.sdk.PayCallback;
import com.welretia.sdk.PayParams;
import com.welretia.sdk.PayResult;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.SdkTestBase;
import com.welretia.sdk.server.InventoryResponse;
import com.welretia.sdk.server.PaymentActivity;
import com.welretia.sdk.server.order.EmptyBody;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Payment, orders, consume and inventory against the billing stand-in, which answers unpaid.
 */
public class PurchaseServiceTest extends SdkTestBase {
    /**
     * Holds whatever the last callback gave: a result object on success, or the failure message as
     * a String.
     */
    private final Object[] result = new Object[1];

    private final PayCallback payCallback = new PayCallback() {
        @Override
        public void onPaySuccess(PayResult payResult) {
            result[0] = payResult;
        }

        @Override
        public void onPayFailure(String message) {
            result[0] = message;
        }
    };

    private final ConsumeCallback consumeCallback = new ConsumeCallback() {
        @Override
        public void onSuccess() {
            result[0] = "consumed";
        }

        @Override
        public void onFailure(String message) {
            result[0] = message;
        }
    };

    private final InventoryCallback inventoryCallback = new InventoryCallback() {
        @Override
        public void onSuccess(InventoryResponse response) {
            result[0] = response;
        }

        @Override
        public void onFailure(String message) {
            result[0] = message;
        }
    };

    /** Starts pay and returns the payment screen it opens. */
    private Intent pay(String productId, String orderId) throws Exception {
        init();
        PurchaseService.getInstance().pay(productId, orderId, payCallback);
        // The payment screen is started only once the billing answer arrives, so this polls. Peek
        // leaves the intent queued; the next line takes it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private Object awaitResult() throws Exception {
        await(() -> result[0] != null);
        Object answer = result[0];
        // Without clearing, a later awaitResult would return this same answer at once instead of
        // waiting for a new one.
        result[0] = null;
        return answer;
    }

    @Test
    public void payThroughThePaymentScreenEndsUnpaid() throws Exception {
        Intent intent = pay("coins_small", "order-1");
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        // Bringing the payment screen up and finishing it without paying ends in onPayFailure with
        // this message.
        Robolectric.buildActivity(PaymentActivity.class, intent).setup().get().finish();
        assertEquals("User choose onPayFailed callback", awaitResult());
    }

    @Test
    public void payOnAChannelTakesThePriceFromTheServer() throws Exception {
        // Re-attaches with the channel setting added to the config. The intent then carries the
        // server's price and description for coins_large: "4.99" and "600 coins".
        attach("AT_Channel=1\n", null);
        Intent intent = pay("coins_large", "order-1");
        assertEquals("4.99", intent.getStringExtra("price"));
        assertEquals("600 coins", intent.getStringExtra("productDesc"));
    }

    @Test
    public void newOrderIsRecordedButAClaimedPaymentIsRefused() throws Exception {
        init();
        final Object[] order = new Object[1];
        OrderCallback callback = new OrderCallback() {
            @Override
            public void onSuccess(EmptyBody body) {
                order[0] = "recorded";
            }

            @Override
            public void onFailure(String message) {
                order[0] = message;
            }
        };
        SdkManager.getInstance().newOrder2(new PayParams("no_ads", "No ads", "Removes the ads", "2.99", "", "order-1", ""), callback);
        await(() -> order[0] != null);
        assertEquals("recorded", order[0]);
        order[0] = null;
        SdkManager.getInstance().newOrder2(new PayParams("no_ads", "No ads", "Removes the ads", "2.99", "", "order-2", "paid order"), callback);
        await(() -> order[0] != null);
        assertEquals("payment not verified", order[0]);
    }

    @Test
    public void consumeOfAnUnpaidOrderIsRefused() throws Exception {
        Robolectric.buildActivity(PaymentActivity.class, pay("coins_small", "order-1")).setup().get().finish();
        // The payment's failure message is discarded, so order-1 exists but is unpaid when the
        // consume below runs.
        awaitResult();
        SdkManager.getInstance().consume2("coins_small", "order-1", "level 3", consumeCallback);
        assertEquals("order not paid", awaitResult());
    }

    @Test
    public void queryInventoryGivesCatalogueProductsAndNoPurchases() throws Exception {
        init();
        SdkManager.getInstance().queryInventory2("inapp", Arrays.asList("coins_small", "no_ads"), inventoryCallback);
        // Two products come back, in the order asked, with coins_small first at "0.99"; nothing
        // has been bought.
        InventoryResponse response = (InventoryResponse) awaitResult();
        assertEquals(2, response.getProducts().size());
        assertEquals("0.99", response.getProducts().get(0).getPrice());
        assertEquals(0, response.getPurchases().size());
    }

    @Test
    public void aPaymentTheServerVerifiesIsDeliveredOnce() throws Exception {
        billing.setPaid(true);
        pay("coins_small", "order-2");
        // Reports success through the callback that pay left on PaymentActivity, as the screen
        // would, without building the screen.
        PaymentActivity.resultCallback.onPayResult(true, null, "pay");
        assertEquals("order-2", ((PayResult) awaitResult()).getCpOrderId());
        SdkManager.getInstance().queryInventory2("inapp", Arrays.asList("coins_small"), inventoryCallback);
        assertEquals(1, ((InventoryResponse) awaitResult()).getPurchases().size());
        SdkManager.getInstance().consume2("coins_small", "order-2", "level 3", consumeCallback);
        assertEquals("consumed", awaitResult());
        // A second consume of the same order is refused.
        SdkManager.getInstance().consume2("coins_small", "order-2", "level 3", consumeCallback);
        assertEquals("order already consumed", awaitResult());
    }
}
