/*
 * Sends the four billing calls: each public method builds a params object and turns it to JSON
 * with its ServiceRegistry adapter. newOrder and submitOrder also set a sign from computeSign.
 * post then resolves the base URL from SdkManager's config and enqueues an asynchronous OkHttp
 * request. Reply.deliver moves the outcome onto the main thread. There the matching result adapter
 * parses the body, and its code picks onSuccess or onFailure on the caller's callback. One lazily
 * created instance and one OkHttp client are shared by all calls.
 */
package com.welretia.sdk.server;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.welretia.sdk.ConfigStore;
import com.welretia.sdk.ConsumeCallback;
import com.welretia.sdk.OrderCallback;
import com.welretia.sdk.PayParams;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.permission.ServiceRegistry;
import com.welretia.sdk.server.order.ConsumePurchaseParams;
import com.welretia.sdk.server.order.ConsumePurchaseResult;
import com.welretia.sdk.server.order.NewOrderParams;
import com.welretia.sdk.server.order.NewOrderResult;
import com.welretia.sdk.server.order.QueryProductsParams;
import com.welretia.sdk.server.order.QueryProductsResult;
import com.welretia.sdk.server.order.QueryUnconsumedOrdersParams;
import com.welretia.sdk.server.order.QueryUnconsumedOrdersResult;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * Client of the billing server. Its base URL is the developer config key AT_SERVER_URL
 * (at_developer_config.properties, no trailing slash); without it every call fails. Each call
 * POSTs signed JSON and reads {code, message[, data]}, where code 0 is success. Results arrive on
 * the main thread.
 */
public class PaymentServer {
    /**
     * post reads this key on every request, so a changed config value applies to the next call.
     */
    public static final String SERVER_URL_KEY = "AT_SERVER_URL";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created on the first getInstance call and then reused.
     */
    private static PaymentServer instance;
    /**
     * Sharing one client lets all requests use the same connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();

    private PaymentServer() {
    }

    public static PaymentServer getInstance() {
        if (instance == null) {
            instance = new PaymentServer();
        }
        return instance;
    }

    /**
     * Records an order under a new SDK order id (atOrderId).
     */
    public void newOrder(PayParams payParams, String appId, String deviceId, int channelId, String appInfo, final OrderCallback callback) {
        // A fresh random UUID per call means repeated calls record separate orders. The sign is
        // passed as null and set from computeSign before the JSON is built, so the request carries
        // it.
        NewOrderParams params = new NewOrderParams(payParams, UUID.randomUUID().toString(), appId, deviceId, channelId, null);
        params.setSign(params.computeSign());
        // appInfo reaches only this log line; it is not part of the request.
        SdkManager.getInstance().getTracker().debug("newOrder " + params + " from " + appInfo);
        post("/order/new", ServiceRegistry.getInstance().getNewOrderAdapter().toJson(params), new Reply() {
            @Override
            void onReply(String body) throws IOException {
                NewOrderResult result = ServiceRegistry.getInstance().getNewOrderResultAdapter().fromJson(body);
                // The order id is not handed back: onSuccess always gets null here.
                if (result.getCode() == 0) callback.onSuccess(null);
                else callback.onFailure(result.getMessage());
            }

            @Override
            void onError(String message) {
                // Missing config, network failure, a non-2xx status and unparsable bodies all
                // arrive as this one message.
                callback.onFailure(message);
            }
        });
    }

    /**
     * Consumes (delivers) the game's order cpOrderId.
     */
    public void submitOrder(String productId, String extension, String cpOrderId, String appId, final ConsumeCallback callback) {
        // The sign starts null and is filled from computeSign before serializing, as in newOrder.
        ConsumePurchaseParams params = new ConsumePurchaseParams(productId, extension, cpOrderId, appId, null);
        params.setSign(params.computeSign());
        post("/order/consume", ServiceRegistry.getInstance().getConsumePurchaseAdapter().toJson(params), new Reply() {
            @Override
            void onReply(String body) throws IOException {
                ConsumePurchaseResult result = ServiceRegistry.getInstance().getConsumePurchaseResultAdapter().fromJson(body);
                if (result.getCode() == 0) callback.onSuccess();
                else callback.onFailure(result.getMessage());
            }

            @Override
            void onError(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Lists the paid orders not consumed yet; onSuccess gets the list.
     */
    public void queryPurchases(String userId, String appInfo, String appId, final ResultCallback callback) {
        // Unlike newOrder and submitOrder, this request is sent without a sign.
        QueryUnconsumedOrdersParams params = new QueryUnconsumedOrdersParams(userId, appInfo, appId);
        post("/order/unconsumed", ServiceRegistry.getInstance().getQueryUnconsumedOrdersAdapter().toJson(params), new Reply() {
            @Override
            void onReply(String body) throws IOException {
                QueryUnconsumedOrdersResult result = ServiceRegistry.getInstance().getQueryUnconsumedOrdersResultAdapter().fromJson(body);
                // data passes through untyped as Object; the caller casts it to the list it
                // expects.
                if (result.getCode() == 0) callback.onSuccess(result.getData());
                else callback.onFailure(result.getMessage());
            }

            @Override
            void onError(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Looks the products up for the current channel; onSuccess gets the ProductInfo list.
     */
    public void queryProducts(List<String> productIds, String appId, final ResultCallback callback) {
        // The channel is read from SdkManager at call time, so product data follows the channel
        // current when the query is made.
        QueryProductsParams params = new QueryProductsParams(productIds, appId, SdkManager.getInstance().getCurrentChannel());
        post("/products/query", ServiceRegistry.getInstance().getQueryProductsAdapter().toJson(params), new Reply() {
            @Override
            void onReply(String body) throws IOException {
                QueryProductsResult result = ServiceRegistry.getInstance().getQueryProductsResultAdapter().fromJson(body);
                if (result.getCode() == 0) callback.onSuccess(result.getData());
                else callback.onFailure(result.getMessage());
            }

            @Override
            void onError(String message) {
                callback.onFailure(message);
            }
        });
    }

    private void post(String path, String json, final Reply reply) {
        ConfigStore config = SdkManager.getInstance().getConfig();
        // A null config and an absent key are treated alike and fail before any network work.
        String base = config == null ? null : config.getValue(SERVER_URL_KEY);
        if (base == null) {
            // This failure also goes through deliver, so the callback is reached on the main
            // thread, as with server errors.
            reply.deliver(null, "No billing server: " + SERVER_URL_KEY + " is not set");
            return;
        }
        // The path is appended as is: a base ending in /api with "/order/new" gives
        // /api/order/new, hence the base must have no trailing slash.
        Request request = new Request.Builder().url(base + path).post(RequestBody.create(JSON, json)).build();
        // enqueue runs the call off the calling thread, and these callbacks run on an OkHttp
        // thread, which is why each one goes through deliver.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // No response at all, for example no connection; the exception text goes into the
                // message.
                reply.deliver(null, "Billing server unreachable: " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // string() reads the whole body and closes it, so it is read only this once.
                String body = response.body().string();
                // A non-2xx status turns the body into null, which selects the error; for 404 the
                // caller gets "Billing server answered HTTP 404". On success the error text is
                // passed but unused.
                reply.deliver(response.isSuccessful() ? body : null, "Billing server answered HTTP " + response.code());
            }
        });
    }

    /**
     * Hands an answer body (or, when it is null, the error) to the caller on the main thread.
     */
    private abstract static class Reply {
        /**
         * Runs on the main thread with a non-null body; may throw when the JSON does not parse.
         */
        abstract void onReply(String body) throws IOException;

        abstract void onError(String message);

        /**
         * A null body is the failure signal, so an error needs no separate flag.
         */
        void deliver(final String body, final String error) {
            SdkManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (body == null) {
                        onError(error);
                        return;
                    }
                    try {
                        onReply(body);
                    } catch (IOException | RuntimeException e) {
                        onError("Bad billing answer: " + e.getMessage());
                    }
                }
            });
        }
    }
}
