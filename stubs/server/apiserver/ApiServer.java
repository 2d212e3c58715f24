// Stand-in for the app's API server, which can't be had here: a small working replacement that
// answers the app's POST calls from in-memory data seeded from stubs/api-data.json (changes stay in
// memory only) and serves the slider images from stubs/slides/. OTP codes are printed on this
// server's console in place of an SMS gateway.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    private static final Path STUBS = Path.of("stubs");
    private static final Set<String> ENDPOINTS = Set.of("login", "send_otp", "verify_otp", "slider_images",
            "dashboard", "add_upi_number", "check_upi_number", "limits", "update_fcm", "notification_setting",
            "galidesawar_games");
    private static final String[] APP_TEXTS = {"mobile_no", "telegram_no", "app_maintainence_msg",
            "maintainence_msg_status", "share_msg", "app_link", "user_minimum_version", "user_current_version",
            "message", "link_btn_text", "action_btn_text", "home_text"};
    private static final String[] USER_FLAGS = {"wallet_amt", "withdraw_status", "transfer_point_status",
            "betting_status", "account_block_status"};
    private static final String[] GAME_FIELDS = {"game_id", "game_name", "open_time", "close_time",
            "open_result", "close_result", "msg", "msg_status", "web_chart_url"};
    private static final String[] GALI_FIELDS = {"game_id", "game_name", "msg", "msg_status",
            "open_result", "close_result", "open_time"};

    /** The in-memory data, seeded from stubs/api-data.json. Synchronize on it when editing while running. */
    public final JsonObject data;
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    private ExecutorService pool;

    public ApiServer() {
        try {
            data = JsonParser.parseString(Files.readString(STUBS.resolve("api-data.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdown();
    }

    public static void main(String[] args) {
        int port = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server on http://localhost:" + port + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if (method.equals("GET") && path.matches("/slides/[A-Za-z0-9_-]+\\.png")) {
                Path file = STUBS.resolve("slides").resolve(path.substring("/slides/".length()));
                if (Files.isRegularFile(file)) send(ex, 200, "image/png", Files.readAllBytes(file));
                else sendJson(ex, 404, fail("Not found"));
                return;
            }
            String name = path.substring(1);
            if (!method.equals("POST") || !ENDPOINTS.contains(name)) {
                sendJson(ex, 404, fail("Not found"));
                return;
            }
            JsonObject req;
            try {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                req = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                sendJson(ex, 400, fail("Invalid request"));
                return;
            }
            JsonObject answer;
            synchronized (data) {
                answer = answer(name, req, ex);
            }
            sendJson(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, fail("Server error"));
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String name, JsonObject req, HttpExchange ex) {
        String key = str(req, "app_key");
        if (key.isEmpty() || !key.equals(str(data, "app_key"))) return fail("Invalid app key");
        switch (name) {
            case "login": return login(req);
            case "send_otp": return sendOtp(str(req, "mobile"));
            case "verify_otp": return verifyOtp(str(req, "mobile"), str(req, "otp"));
            case "slider_images": return sliders(ex);
            case "galidesawar_games": {
                JsonObject r = copy(data, ok(), "web_galidessar_chart_url");
                r.add("result", list(data, "galidesawar_games", GALI_FIELDS));
                return r;
            }
            default: break;
        }
        JsonObject user = userBy("id", str(req, "unique_token"));
        if (user == null) return fail("Invalid user");
        switch (name) {
            case "dashboard": {
                JsonObject r = copy(data, copy(user, ok(), USER_FLAGS), APP_TEXTS);
                r.add("device_result", list(user, "devices", "device_id", "security_pin_status", "logout_status"));
                r.add("result", list(data, "games", GAME_FIELDS));
                return r;
            }
            case "add_upi_number": return addUpi(user, req);
            case "check_upi_number": {
                JsonArray details = new JsonArray();
                details.add(copy(user, new JsonObject(), "paytm_number", "google_pay_number", "phone_pay_number"));
                JsonObject r = ok();
                r.add("payment_details", details);
                return r;
            }
            case "limits":
                return copy(data, ok("Limits"), "min_transfer", "max_transfer", "min_withdrawal", "max_withdrawal");
            case "update_fcm":
                user.addProperty("fcm_token", str(req, "fcm_token"));
                return ok("Token updated");
            case "notification_setting": {
                String status = str(req, "notification_status");
                if (!status.equals("1") && !status.equals("0")) return fail("Invalid notification status");
                user.addProperty("notification_status", status);
                return ok(status.equals("1") ? "Notifications enabled" : "Notifications disabled");
            }
            default: return fail("Not found");
        }
    }

    private JsonObject login(JsonObject req) {
        JsonObject user = userBy("mobile", str(req, "mobile"));
        if (user == null || !str(user, "password").equals(str(req, "password")))
            return fail("Invalid mobile number or password");
        String deviceId = str(req, "device_id");
        if (!deviceId.isEmpty() && !user.has("devices")) user.add("devices", new JsonArray());
        JsonArray devices = user.getAsJsonArray("devices");
        boolean known = false;
        if (devices != null) for (JsonElement d : devices) known |= deviceId.equals(str(d.getAsJsonObject(), "device_id"));
        if (!deviceId.isEmpty() && !known) {
            JsonObject device = new JsonObject();
            device.addProperty("device_id", deviceId);
            device.addProperty("logout_status", "0");
            device.addProperty("security_pin_status", "0");
            devices.add(device);
        }
        JsonObject r = ok("Login successful");
        r.addProperty("user_id", str(user, "id"));
        r.addProperty("user_name", str(user, "name"));
        r.addProperty("mobile", str(user, "mobile"));
        return r;
    }

    private JsonObject sendOtp(String mobile) {
        if (userBy("mobile", mobile) == null) return fail("Mobile number not registered");
        String code = String.valueOf(100000 + random.nextInt(900000));
        otps.put(mobile, code);
        System.out.println("OTP for " + mobile + ": " + code);
        return ok("OTP sent to " + mobile);
    }

    private JsonObject verifyOtp(String mobile, String otp) {
        return !otp.isEmpty() && otps.remove(mobile, otp) ? ok("OTP verified") : fail("Invalid OTP");
    }

    private JsonObject sliders(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isBlank()) host = "localhost:" + server.getAddress().getPort();
        JsonArray slides = new JsonArray();
        JsonArray files = data.getAsJsonArray("slider_images");
        if (files != null) for (JsonElement f : files) {
            JsonObject s = new JsonObject();
            s.addProperty("slider_image", "http://" + host + "/slides/" + f.getAsString());
            slides.add(s);
        }
        JsonObject r = ok();
        r.add("sliderdata", slides);
        return r;
    }

    private JsonObject addUpi(JsonObject user, JsonObject req) {
        String[] t; // request field, user field, display name
        switch (str(req, "upi_type")) {
            case "1": t = new String[] {"paytm_no", "paytm_number", "Paytm"}; break;
            case "2": t = new String[] {"google_pay_no", "google_pay_number", "Google Pay"}; break;
            case "3": t = new String[] {"phon_pay_no", "phone_pay_number", "PhonePe"}; break;
            default: return fail("Invalid UPI type");
        }
        String number = str(req, t[0]).trim();
        if (number.isEmpty()) return fail("Please enter your " + t[2] + " number");
        user.addProperty(t[1], number);
        return ok(t[2] + " number updated successfully");
    }

    private JsonObject userBy(String field, String value) {
        JsonArray users = data.getAsJsonArray("users");
        if (value.isEmpty() || users == null) return null;
        for (JsonElement u : users) if (value.equals(str(u.getAsJsonObject(), field))) return u.getAsJsonObject();
        return null;
    }

    /** A field as text: "" when missing or not a plain value. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) to.addProperty(k, str(from, k));
        return to;
    }

    private static JsonArray list(JsonObject owner, String arrayKey, String... keys) {
        JsonArray out = new JsonArray();
        JsonArray items = owner.getAsJsonArray(arrayKey);
        if (items != null) for (JsonElement item : items) out.add(copy(item.getAsJsonObject(), new JsonObject(), keys));
        return out;
    }

    private static JsonObject ok() {
        JsonObject r = new JsonObject();
        r.addProperty("status", true);
        return r;
    }

    private static JsonObject ok(String msg) {
        JsonObject r = ok();
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject fail(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", false);
        r.addProperty("msg", msg);
        return r;
    }

    private void sendJson(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
