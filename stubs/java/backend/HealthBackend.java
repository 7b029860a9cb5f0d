/*
 * Stand-in for the app's server, which cannot be had here: a small HTTP server on 127.0.0.1 with
 * in-memory tables seeded from stubs/backend/seed.json. Each endpoint answers from those tables and
 * from what the app sends, in the envelope the app's MyResponse reads: {"success":1000,"msg",
 * "data"}; 4000 means the token is unknown or expired. SMS sign-in is a stand-in too: the code
 * "sent" is stored (read it with smsCode) and checked on login.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class HealthBackend {
    public static final int OK = 1000;
    public static final int FAILED = 2000;
    public static final int TOKEN_EXPIRED = 4000;
    /** Path prefix of the app's API, as in its base URLs. */
    public static final String PREFIX = "/health-api";

    /** One request as an endpoint sees it: form/query/JSON parameters and the caller's token. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public String token;
        /** The signed-in user's row, for endpoints that need one. */
        public JsonObject user;
        /** Fields the envelope carries beside data (MyResponse reads some of them, e.g. token). */
        public final JsonObject envelope = new JsonObject();
        /** The request body as sent (a multipart upload's parts are read from it). */
        public byte[] body;

        public String get(String key) {
            return params.get(key);
        }
    }

    /** A refusal: the code and text the envelope carries. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public interface Endpoint {
        JsonElement answer(Call call);
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    /** The tables: name to rows, seeded from the seed file. */
    public final JsonObject tables;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Random random = new Random();
    /** Files served under /files/ (an update's APK, ...), by name. */
    public final Map<String, byte[]> files = new HashMap<>();

    public HealthBackend(Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            tables = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        Endpoints.register(this);
    }

    /** Starts a backend seeded from stubs/backend/seed.json under the working directory. */
    public static HealthBackend start() throws IOException {
        HealthBackend backend = new HealthBackend(Paths.get("stubs", "backend", "seed.json"));
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's api classes take. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** An endpoint that needs a signed-in user. */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(PREFIX + path, endpoint);
    }

    /** The endpoint that answers this path, or null (for a path whose calls two job areas answer in part). */
    public Endpoint endpoint(String path) {
        return endpoints.get(PREFIX + path);
    }

    /** An endpoint that anyone may call. */
    public void onOpen(String path, Endpoint endpoint) {
        on(path, endpoint);
        open.put(PREFIX + path, true);
    }

    public JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** The code last sent to this phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** Checks the code sent to this phone and uses it up. */
    void checkSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Refusal(FAILED, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    /** Checks and uses up the code; returns a new token for the phone. */
    String signIn(String phone, String code) {
        checkSmsCode(phone, code);
        String token = UUID.randomUUID().toString();
        sessions.put(token, phone);
        return token;
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    /** The session of this token now belongs to the new phone. */
    void moveSession(String token, String phone) {
        sessions.put(token, phone);
    }

    /** Forgets every session, as when tokens expire on the server. */
    public void expireTokens() {
        sessions.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        Call call = new Call();
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(PREFIX + "/files/") && files.containsKey(path.substring(PREFIX.length() + 7))) {
                sendFile(exchange, files.get(path.substring(PREFIX.length() + 7)));
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            call.token = exchange.getRequestHeaders().getFirst("token");
            readParams(exchange, call);
            if (endpoint == null) {
                throw new Refusal(FAILED, "no such endpoint: " + path);
            }
            if (!open.containsKey(path)) {
                String phone = call.token == null ? null : sessions.get(call.token);
                if (phone == null) {
                    throw new Refusal(TOKEN_EXPIRED, "登录已过期，请重新登录");
                }
                call.user = Endpoints.find(table("users"), "mobilePhone", phone);
            }
            JsonElement data;
            synchronized (this) {
                data = endpoint.answer(call);
            }
            envelope.addProperty("success", OK);
            envelope.addProperty("msg", "成功");
            envelope.add("data", data == null ? JsonNull.INSTANCE : data);
            for (Map.Entry<String, JsonElement> e : call.envelope.entrySet()) {
                envelope.add(e.getKey(), e.getValue());
            }
        } catch (Refusal refusal) {
            envelope.addProperty("success", refusal.code);
            envelope.addProperty("msg", refusal.getMessage());
        }
        byte[] body = new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void sendFile(HttpExchange exchange, byte[] file) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
    }

    private static void readParams(HttpExchange exchange, Call call) throws IOException {
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        call.body = bytes;
        String body = new String(bytes, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    call.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                call.params.put("body", body);
            }
        } else if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, call.params);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
