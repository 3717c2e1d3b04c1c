/*
 * Stand-in for the app's backend: the account, product registration, children, recall, vehicle,
 * device data, data-logging and firmware servers behind the Retrofit APIs of
 * obvotor.thorley.androidroo.http.apis and the gaps request of d.a.a.h.gaps. A MockWebServer on the
 * loopback address, port 0, answers every request from the request itself and the in-memory state
 * below; its tables are the small files beside this one (vins.csv, recalls.csv, firmware.csv,
 * growth.csv, seat_limits.csv).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.Buffer;

public class Backend extends Dispatcher {

    /** Trip times, as the stroller screens' Gson writes and reads them. */
    static final String TRIP_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    static final int TRIPS_PER_PAGE = 10;
    /** MockWebServer logs every request at INFO; kept here so the level stays set. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static final String VIN_YEARS = "ABCDEFGHJKLMNPRSTVWXY123456789"; // model years 1980 to 2009

    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final Growth growth = new Growth(table("growth.csv"), table("seat_limits.csv"));
    private final List<String[]> vins = table("vins.csv");
    private final List<String[]> recalls = table("recalls.csv");
    private final List<String[]> firmware = table("firmware.csv");

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final List<String> passwordResets = new ArrayList<>();
    private final Map<String, JsonObject> statuses = new HashMap<>();
    private final Map<String, List<JsonObject>> trips = new HashMap<>();
    private final Map<String, List<JsonObject>> firmwareUpdates = new HashMap<>();
    private final Map<String, List<long[]>> spans = new HashMap<>();
    private int nextId = 1;

    /** An account: its sign-in, its CSRF token (one per user) and what it owns. */
    static class User {
        final int id;
        String email;
        String password;
        final String csrf;
        final JsonObject card = new JsonObject();
        final List<JsonObject> registrations = new ArrayList<>();
        final Map<Integer, JsonObject> children = new LinkedHashMap<>();

        User(int id, String email, String password, String csrf) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.csrf = csrf;
        }
    }

    public Backend start() throws IOException {
        SERVER_LOG.setLevel(Level.WARNING);
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
        return this;
    }

    /** The base URL, without a trailing slash, e.g. for the app's endpoint setting. */
    public String url() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Stores a trip of a stroller, in the app's JSON names ("timestamp" in TRIP_TIME); gives it an id. */
    public synchronized JsonObject addTrip(String uuid, JsonObject trip) {
        JsonObject stored = trip.deepCopy();
        time(str(stored, "timestamp"));
        if (!stored.has("id")) {
            stored.addProperty("id", nextId++);
        }
        list(trips, uuid).add(stored);
        return stored;
    }

    /** The emails for which a password reset was asked, in order. */
    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    /** Stores a log span [start, end) of a device's log type, as if uploaded earlier. */
    public synchronized void addSpan(String uuid, int logType, long start, long end) {
        list(spans, uuid + "/" + logType).add(new long[] {start, end});
    }

    /** The log spans [start, end) stored for a device's log type, in the order they came. */
    public synchronized List<long[]> spans(String uuid, int logType) {
        return new ArrayList<>(list(spans, uuid + "/" + logType));
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = HttpUrl.parse("http://backend" + request.getPath());
        List<String> path = new ArrayList<>(url.pathSegments());
        if (path.get(path.size() - 1).isEmpty()) {
            path.remove(path.size() - 1);
        }
        try {
            JsonObject body = request.getBodySize() > 0
                    ? JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject() : new JsonObject();
            return route(request.getMethod(), path, url, request, body);
        } catch (RuntimeException e) {
            return error(400, "malformed request: " + e);
        }
    }

    private MockResponse route(String method, List<String> p, HttpUrl url, RecordedRequest request, JsonObject body) {
        boolean get = method.equals("GET"), post = method.equals("POST"), put = method.equals("PUT");
        if (is(p, "firmware_images.json") && get) return firmwareMetadata(url);
        if (is(p, "firmware_images", "*") && get) return firmwareImage(p.get(1));
        if (is(p, "api", "v1", "system_time") && get) return systemTime();
        if (is(p, "api", "v1", "spans") && post) return createSpan(body);
        if (is(p, "api", "v1", "gaps") && get) return gaps(url);
        if (is(p, "api", "v1", "vehicles", "*") && get) return vehicle(p.get(3));
        if (is(p, "api", "v1", "ics_serial_number_statuses") && get) return serialStatus(url.queryParameter("bluetooth_uuid"));
        if (is(p, "api", "v1", "insider") && post) return createAccount(obj(body, "user"));
        if (is(p, "api", "v1", "insider", "login") && post) return login(obj(body, "user"));
        if (is(p, "api", "v1", "insider", "reset_password") && post) return forgotPassword(obj(body, "user"));
        if (p.size() == 7 && is(p.subList(0, 3), "api", "v1", "product_families") && p.get(4).equals("devices")) {
            String device = p.get(3) + "/" + p.get(5);
            if (p.get(6).equals("status") && post) return saveStatus(device, body);
            if (p.get(6).equals("status") && get) return statuses.containsKey(device) ? json(200, statuses.get(device)) : error(404, "no status");
            if (p.get(6).equals("trips") && get) return trips(p.get(5), url);
            if (p.get(6).equals("firmware_updates") && post) return firmwareUpdate(device, body);
        }

        String sid = session(request);
        User user = sessions.get(sid);
        boolean owned = is(p, "api", "v1", "insider") || is(p, "api", "v1", "insider", "logout")
                || is(p, "api", "v1", "product_registrations") || (p.size() >= 3 && is(p.subList(0, 3), "api", "v1", "children"));
        if (owned && user == null) return error(401, "not signed in");
        if (is(p, "api", "v1", "insider") && get) return withSession(userReply(user), user, sid);
        if (is(p, "api", "v1", "insider") && put) return updateUser(user, sid, body);
        if (is(p, "api", "v1", "insider", "logout") && post) {
            sessions.remove(sid);
            return json(200, new JsonObject());
        }
        if (is(p, "api", "v1", "product_registrations") && post) return registerProduct(user, obj(body, "product_registration"));
        if (is(p, "api", "v1", "product_registrations") && get) return json(200, array(user.registrations));
        if (is(p, "api", "v1", "children") && post) return saveChild(user, new JsonObject(), body, 201);
        if (is(p, "api", "v1", "children") && get) return json(200, array(user.children.values()));
        if (p.size() >= 4 && is(p.subList(0, 3), "api", "v1", "children")) {
            JsonObject child = user.children.get(Integer.parseInt(p.get(3)));
            if (child == null) return error(404, "no such child");
            if (p.size() == 4 && get) return json(200, child);
            if (p.size() == 4 && put) return saveChild(user, child, body, 200);
            if (p.size() == 5 && p.get(4).equals("measurements") && post) return addMeasurement(user, child, body);
        }
        return error(404, method + " " + url.encodedPath());
    }

    // ---- accounts and sessions ----

    private MockResponse createAccount(JsonObject u) {
        String email = str(u, "email"), password = str(u, "password");
        if (email == null || !email.contains("@") || password == null || password.length() < 7) {
            return error(400, "an email and a password of 7 characters or more are needed");
        }
        if (users.containsKey(email.toLowerCase())) return error(409, "email already taken");
        User user = new User(nextId++, email, password, token());
        JsonObject card = obj(u, "info_card_attributes");
        if (card != null) {
            merge(user.card, card);
        }
        user.card.addProperty("email", email);
        user.card.addProperty("user_id", String.valueOf(user.id));
        users.put(email.toLowerCase(), user);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", String.valueOf(user.id));
        reply.addProperty("email", email);
        return withSession(json(201, reply), user, newSession(user));
    }

    private MockResponse login(JsonObject u) {
        User user = users.get(String.valueOf(str(u, "email")).toLowerCase());
        if (user == null || !user.password.equals(str(u, "password"))) return error(401, "wrong email or password");
        return withSession(userReply(user), user, newSession(user));
    }

    private MockResponse forgotPassword(JsonObject u) {
        String email = str(u, "email");
        if (email == null) return error(400, "no email");
        passwordResets.add(email);
        return json(200, new JsonObject());
    }

    private MockResponse updateUser(User user, String sid, JsonObject body) {
        JsonObject card = obj(body, "info_card_attributes"), u = obj(body, "user");
        if (card == null && u == null) return error(400, "nothing to update");
        String email = u == null ? null : str(u, "email"), password = u == null ? null : str(u, "password");
        if (email != null && !email.contains("@")) return error(400, "not an email");
        if (email != null && users.containsKey(email.toLowerCase()) && users.get(email.toLowerCase()) != user) {
            return error(409, "email already taken");
        }
        if (password != null && password.length() < 7) return error(400, "password shorter than 7 characters");
        if (card != null) {
            merge(user.card, card);
        }
        if (email != null) {
            users.remove(user.email.toLowerCase());
            users.put(email.toLowerCase(), user);
            user.email = email;
            user.card.addProperty("email", email);
        }
        if (password != null) {
            user.password = password;
        }
        return withSession(userReply(user), user, sid);
    }

    /** Copies the given card fields; the user id and the sign-in email are the server's own. */
    private static void merge(JsonObject card, JsonObject update) {
        for (Map.Entry<String, JsonElement> e : update.entrySet()) {
            if (!e.getValue().isJsonNull() && !e.getKey().equals("user_id") && !e.getKey().equals("email")) {
                card.add(e.getKey(), e.getValue());
            }
        }
    }

    private static MockResponse userReply(User user) {
        JsonObject reply = new JsonObject();
        reply.add("user", user.card.deepCopy());
        return json(200, reply);
    }

    private String newSession(User user) {
        String sid = token();
        sessions.put(sid, user);
        return sid;
    }

    /** The live session named by a "sid" cookie whose user's CSRF token the request carries, or null. */
    private String session(RecordedRequest request) {
        for (String header : request.getHeaders().values("Cookie")) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                User user = kv.length == 2 && kv[0].equals("sid") ? sessions.get(kv[1]) : null;
                if (user != null && user.csrf.equals(request.getHeader("X-CSRF-Token"))) return kv[1];
            }
        }
        return null;
    }

    private static MockResponse withSession(MockResponse response, User user, String sid) {
        return response.addHeader("Set-Cookie", "sid=" + sid + "; Path=/; HttpOnly").addHeader("CSRF-Token", user.csrf);
    }

    private String token() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- registrations, recalls, vehicles ----

    private MockResponse registerProduct(User user, JsonObject registration) {
        if (registration == null || str(registration, "product_family_id") == null) return error(400, "no product family");
        JsonObject stored = registration.deepCopy();
        stored.addProperty("id", String.valueOf(nextId++));
        user.registrations.add(stored);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", str(stored, "id"));
        return json(201, reply);
    }

    /** The serial comes Base64-encoded (else 400). Booleans go out as 1 and 0: every Gson that reads this reply registers BooleanSerializer. */
    private MockResponse serialStatus(String encoded) {
        if (encoded == null) return error(400, "no bluetooth_uuid");
        String serial = new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        String[] row = find(recalls, 0, serial);
        boolean registered = false;
        for (User user : users.values()) {
            for (JsonObject registration : user.registrations) {
                registered |= serial.equals(str(registration, "serial_number"));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("serial_number", serial);
        reply.addProperty("bluetooth_uuid", encoded);
        reply.addProperty("found?", row != null ? 1 : 0);
        reply.addProperty("blacklisted", row != null && row[1].equals("1") ? 1 : 0);
        reply.addProperty("registered", registered ? 1 : 0);
        reply.addProperty("sap_order_created", row != null && row[2].equals("1") ? 1 : 0);
        reply.addProperty("returned_from_retailer", row != null && row[3].equals("1") ? 1 : 0);
        reply.addProperty("status", row == null ? "unknown" : row[4]);
        if (row != null && !row[5].isEmpty()) {
            reply.addProperty("sap_order_number", row[5]);
        }
        return json(200, reply);
    }

    /** Decodes the model year (position 10) and looks make and model up by the WMI and the longest VDS prefix. */
    private MockResponse vehicle(String vin) {
        vin = vin.toUpperCase();
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}") || VIN_YEARS.indexOf(vin.charAt(9)) < 0) return error(400, "not a VIN");
        int year = 1980 + VIN_YEARS.indexOf(vin.charAt(9));
        if (Character.isLetter(vin.charAt(6)) && year < 2010) {
            year += 30;
        }
        String[] match = null;
        for (String[] row : vins) {
            if (vin.startsWith(row[0]) && vin.startsWith(row[1], 3) && (match == null || row[1].length() > match[1].length())) {
                match = row;
            }
        }
        if (match == null) return error(404, "unknown vehicle");
        // latch status: 1 anchors confirmed, 0 none, 2 probably (LATCH became mandatory in 2003), 3 built before that
        int latch = !match[4].isEmpty() ? Integer.parseInt(match[4]) : year >= 2003 ? 2 : 3;
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("pretty_name", (year + " " + match[2] + " " + match[3]).trim());
        vehicle.addProperty("make", match[2]);
        vehicle.addProperty("model", match[3]);
        vehicle.addProperty("year", String.valueOf(year));
        vehicle.addProperty("no_latches", latch == 0);
        vehicle.addProperty("latch_status", latch);
        vehicle.addProperty("primary_instruction", match[5]);
        if (!match[6].isEmpty()) {
            vehicle.addProperty("secondary_instruction", match[6]);
        }
        JsonObject reply = new JsonObject();
        reply.add("Vehicle", vehicle);
        return json(200, reply);
    }

    // ---- children ----

    /** Takes birthday, gender and measurements from the body; the stored child changes only when all of it is valid. */
    private MockResponse saveChild(User user, JsonObject child, JsonObject body, int status) {
        JsonObject saved = child.deepCopy();
        for (String key : new String[] {"birthday", "gender", "measurements"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                saved.add(key, body.get(key).deepCopy());
            }
        }
        if (str(saved, "gender") == null || str(saved, "birthday") == null) return error(400, "birthday and gender are needed");
        if (!saved.has("measurements")) {
            saved.add("measurements", new JsonArray());
        }
        growth.update(saved);
        if (!saved.has("id")) {
            saved.addProperty("id", nextId++);
        }
        user.children.put(saved.get("id").getAsInt(), saved);
        return json(status, saved);
    }

    /** Replies with the whole child, as the app reads it. */
    private MockResponse addMeasurement(User user, JsonObject child, JsonObject measurement) {
        if (str(measurement, "measured_on") == null) return error(400, "no measured_on");
        JsonObject saved = child.deepCopy();
        saved.getAsJsonArray("measurements").add(measurement.deepCopy());
        growth.update(saved);
        user.children.put(saved.get("id").getAsInt(), saved);
        return json(201, saved);
    }

    // ---- device data: status, trips, firmware updates ----

    private MockResponse saveStatus(String device, JsonObject status) {
        statuses.put(device, status.deepCopy());
        return json(201, status);
    }

    /** Trips of the device between the two times, newest first, TRIPS_PER_PAGE a page from page 1, with totals. */
    private MockResponse trips(String uuid, HttpUrl url) {
        String before = url.queryParameter("timestamped_before"), after = url.queryParameter("timestamped_after");
        Date until = before == null ? null : time(before), since = after == null ? null : time(after);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject trip : list(trips, uuid)) {
            Date at = time(str(trip, "timestamp"));
            if ((since == null || !at.before(since)) && (until == null || !at.after(until))) {
                found.add(trip);
            }
        }
        found.sort(Comparator.comparing((JsonObject trip) -> time(str(trip, "timestamp"))).reversed());
        int page = Math.max(1, url.queryParameter("page") == null ? 1 : Integer.parseInt(url.queryParameter("page")));
        int from = Math.min(found.size(), (page - 1) * TRIPS_PER_PAGE), to = Math.min(found.size(), from + TRIPS_PER_PAGE);
        double duration = 0, distance = 0, calories = 0;
        for (JsonObject trip : found) {
            duration += num(trip, "duration_s");
            distance += num(trip, "distance_km");
            calories += num(trip, "calories_burned");
        }
        JsonObject totals = new JsonObject();
        totals.addProperty("number_of_trips", found.size());
        totals.addProperty("duration", duration);
        totals.addProperty("distance_km", distance);
        totals.addProperty("calories_burned", calories);
        JsonObject reply = new JsonObject();
        reply.addProperty("page", page);
        reply.addProperty("per_page", TRIPS_PER_PAGE);
        reply.add("totals", totals);
        reply.add("trips", array(found.subList(from, to)));
        reply.addProperty("has_more_pages", to < found.size());
        return json(200, reply);
    }

    private MockResponse firmwareUpdate(String device, JsonObject record) {
        if (str(record, "new_version") == null) return error(400, "no new_version");
        JsonObject stored = record.deepCopy();
        stored.addProperty("id", nextId++);
        list(firmwareUpdates, device).add(stored);
        return json(201, stored);
    }

    // ---- data logging: spans, gaps, time ----

    private MockResponse createSpan(JsonObject packet) {
        String uuid = str(obj(packet, "device"), "uuid");
        long start = packet.get("start_offset").getAsLong(), end = packet.get("end_offset").getAsLong();
        if (uuid == null || start < 0 || end <= start) return error(400, "a device uuid and a span with end > start >= 0 are needed");
        String type = obj(packet, "log_type").get("product_log_type_id").getAsString();
        list(spans, uuid + "/" + type).add(new long[] {start, end});
        JsonObject reply = new JsonObject();
        reply.addProperty("uuid", uuid);
        reply.addProperty("product_log_type_id", Integer.parseInt(type));
        reply.addProperty("start_offset", start);
        reply.addProperty("end_offset", end);
        return json(201, reply);
    }

    /** For the i-th log, the parts of [0, last_write_offset) that no stored span of its device and type covers. */
    private MockResponse gaps(HttpUrl url) {
        List<String> offsets = url.queryParameterValues("logs[][last_write_offset]");
        List<String> types = url.queryParameterValues("logs[][product_log_type_id]");
        if (offsets.size() != types.size()) return error(400, "unpaired logs[] entries");
        JsonArray reply = new JsonArray();
        for (int i = 0; i < offsets.size(); i++) {
            long last = Long.parseLong(offsets.get(i)), cursor = 0;
            List<long[]> covered = new ArrayList<>(list(spans, url.queryParameter("device[uuid]") + "/" + types.get(i)));
            covered.sort(Comparator.comparingLong(span -> span[0]));
            covered.add(new long[] {last, last});
            for (long[] span : covered) {
                if (span[0] > cursor && cursor < last) {
                    JsonObject gap = new JsonObject();
                    gap.addProperty("product_log_type_id", Integer.parseInt(types.get(i)));
                    gap.addProperty("start_offset", cursor);
                    gap.addProperty("end_offset", Math.min(span[0], last));
                    reply.add(gap);
                }
                cursor = Math.max(cursor, span[1]);
            }
        }
        return json(200, reply);
    }

    private static MockResponse systemTime() {
        long now = System.currentTimeMillis();
        JsonObject reply = new JsonObject();
        reply.addProperty("timestamp", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date(now)));
        reply.addProperty("unix_time", now / 1000);
        return json(200, reply);
    }

    // ---- firmware images ----

    /** The newest image of the family (and hardware, where the table names one), and whether it is newer than current_version. */
    private MockResponse firmwareMetadata(HttpUrl url) {
        String family = url.queryParameter("product_family_id"), hardware = url.queryParameter("hardware_version");
        if (family == null) return error(400, "no product_family_id");
        String[] newest = null;
        for (String[] row : firmware) {
            if (row[1].equals(family) && (row[2].isEmpty() || row[2].equals(hardware))
                    && (newest == null || compareVersions(row[3], newest[3]) > 0)) {
                newest = row;
            }
        }
        if (newest == null) return error(404, "no firmware for family " + family);
        String current = url.queryParameter("current_version"), bootloader = url.queryParameter("bootloader_version");
        boolean newer = current == null || compareVersions(newest[3], current) > 0;
        JsonObject reply = new JsonObject();
        reply.addProperty("id", newest[0]);
        reply.addProperty("version", newest[3]);
        reply.addProperty("bootloader_version", newest[4]);
        reply.addProperty("download_url", url() + "/firmware_images/" + newest[0]);
        reply.addProperty("required", newer && newest[5].equals("1"));
        reply.addProperty("upgrade_available", newer);
        if (newer && (bootloader == null || compareVersions(newest[4], bootloader) > 0)) {
            reply.addProperty("new_bootloader_version", newest[4]);
        }
        return json(200, reply);
    }

    /** The image: a header line naming family and version, then a counting pattern up to the table's size. */
    private MockResponse firmwareImage(String id) {
        String[] row = find(firmware, 0, id);
        if (row == null) return error(404, "no image " + id);
        byte[] image = new byte[Integer.parseInt(row[6])];
        byte[] header = ("FW " + row[1] + " " + row[3] + "\n").getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < image.length; i++) {
            image[i] = i < header.length ? header[i] : (byte) i;
        }
        return new MockResponse().setResponseCode(200).addHeader("Content-Type", "application/octet-stream")
                .setBody(new Buffer().write(image));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long xi = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long yi = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (xi != yi) return Long.compare(xi, yi);
        }
        return 0;
    }

    // ---- helpers ----

    private static boolean is(List<String> path, String... pattern) {
        if (path.size() != pattern.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(path.get(i))) return false;
        }
        return true;
    }

    static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status).addHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(body.toString());
    }

    static MockResponse error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return json(status, body);
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    private static JsonArray array(Iterable<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    private static <T> List<T> list(Map<String, List<T>> map, String key) {
        return map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private static String[] find(List<String[]> table, int column, String value) {
        for (String[] row : table) {
            if (row[column].equals(value)) return row;
        }
        return null;
    }

    static Date time(String text) {
        try {
            return new SimpleDateFormat(TRIP_TIME).parse(text);
        } catch (ParseException | NullPointerException e) {
            throw new IllegalArgumentException("not a time in " + TRIP_TIME + ": " + text);
        }
    }

    /** A table beside this class: comma-separated rows, '#' lines are comments. */
    static List<String[]> table(String name) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(Backend.class.getResourceAsStream(name), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split(",", -1));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
        return Collections.unmodifiableList(rows);
    }

    /** Runs the stand-in until the process is stopped, for trying the app by hand. */
    public static void main(String[] args) throws Exception {
        Backend backend = new Backend().start();
        System.out.println(backend.url());
        Thread.currentThread().join();
    }
}
