package billing;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the billing server of the com.welretia.sdk payment SDK (the server its
 * server.PaymentServer talks to), on MockWebServer at the loopback address. It checks the sign of
 * every order and consume request, and answers unpaid, always: new orders are recorded unpaid and
 * one that claims to be paid is refused, consume is refused, the unconsumed (paid, not consumed)
 * orders are none, and products come from catalogue.json beside this file. Only test code may
 * call setPaid(true), which lets claimed payments through.
 * Answers are {code, message[, data]}, code 0 for success.
 */
public class BillingServer extends Dispatcher {
    private static final String SALT = "/YOUR_SIGN_SALT";
    private final JsonAdapter<Map> json = new Moshi.Builder().build().adapter(Map.class);
    private final List<Map<String, Object>> catalogue;
    private final Map<String, Order> orders = new HashMap<>();
    private final MockWebServer server = new MockWebServer();
    private boolean paid;

    private static class Order {
        String productId;
        String clientId;
        String deviceId;
        boolean paid;
        boolean consumed;
    }

    public BillingServer() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs/host/billing/catalogue.json")), StandardCharsets.UTF_8);
        catalogue = (List<Map<String, Object>>) json.fromJson(text).get("products");
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** The base URL to give the SDK as AT_SERVER_URL (no trailing slash). */
    public String url() {
        return "http://" + server.getHostName() + ":" + server.getPort();
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        if (!"POST".equals(request.getMethod())) return new MockResponse().setResponseCode(405);
        Map<String, Object> body;
        try {
            body = json.fromJson(request.getBody().readUtf8());
        } catch (IOException | RuntimeException e) {
            return answer(400, "unreadable request", null);
        }
        switch (request.getPath()) {
            case "/order/new":
                return newOrder(body);
            case "/order/consume":
                return consume(body);
            case "/order/unconsumed":
                return unconsumed(body);
            case "/products/query":
                return products(body);
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private MockResponse newOrder(Map<String, Object> body) {
        Map<String, Object> pay = (Map<String, Object>) body.get("payParams");
        String s1 = text(body.get("clientId")) + number(body.get("channelId")) + text(body.get("deviceId")) + text(pay.get("roleId"));
        String s2 = text(body.get("atOrderId")) + text(pay.get("productId")) + number(pay.get("buyNum")) + text(pay.get("price"));
        if (!md5(s1 + "/" + s2 + SALT).equals(body.get("sign"))) return answer(1, "bad sign", null);
        String cpOrderId = text(pay.get("cpOrderId"));
        Order earlier = orders.get(cpOrderId);
        if (earlier != null && earlier.paid) return answer(2, "order already paid", null);
        boolean claimsPaid = "paid order".equals(pay.get("extension"));
        if (claimsPaid && !paid) return answer(3, "payment not verified", null);
        Order order = new Order();
        order.productId = text(pay.get("productId"));
        order.clientId = text(body.get("clientId"));
        order.deviceId = text(body.get("deviceId"));
        order.paid = claimsPaid;
        orders.put(cpOrderId, order);
        return answer(0, order.paid ? "order paid" : "order recorded, not paid", null);
    }

    private MockResponse consume(Map<String, Object> body) {
        String cpOrderId = text(body.get("cpOrderId"));
        String sign = md5(text(body.get("clientId")) + cpOrderId + SALT + text(body.get("productId")) + text(body.get("extension")));
        if (!sign.equals(body.get("sign"))) return answer(1, "bad sign", null);
        Order order = orders.get(cpOrderId);
        if (order == null || !order.productId.equals(body.get("productId")) || !order.clientId.equals(body.get("clientId"))) {
            return answer(4, "unknown order", null);
        }
        if (!order.paid) return answer(5, "order not paid", null);
        if (order.consumed) return answer(6, "order already consumed", null);
        order.consumed = true;
        return answer(0, "order consumed", null);
    }

    private MockResponse unconsumed(Map<String, Object> body) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Order> entry : orders.entrySet()) {
            Order order = entry.getValue();
            if (order.paid && !order.consumed && order.clientId.equals(text(body.get("clientId")))
                    && order.deviceId.equals(text(body.get("deviceId")))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("cpOrderId", entry.getKey());
                item.put("productId", order.productId);
                list.add(item);
            }
        }
        return answer(0, "ok", list);
    }

    private MockResponse products(Map<String, Object> body) {
        List<Object> ids = (List<Object>) body.get("productIds");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> product : catalogue) {
            if (ids != null && ids.contains(product.get("productId"))) list.add(product);
        }
        return answer(0, "ok", list);
    }

    private MockResponse answer(int code, String message, List<Object> data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        if (data != null) reply.put("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(json.toJson(reply));
    }

    /** As the client's string concatenation writes a value: null is "null". */
    private static String text(Object value) {
        return String.valueOf(value);
    }

    /** JSON numbers arrive as doubles; the client signs them as ints. */
    private static String number(Object value) {
        return String.valueOf(((Number) value).intValue());
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
