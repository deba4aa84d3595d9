package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the platform's server: the courier app's HTTP API under /api/delivery/app, which
 * can't be had here. A JDK HttpServer on the loopback address and a free port answers the app's
 * requests from the in-memory {@link ServerState}, in the app's envelope (RemoteBean: resultCode
 * 1000 and success on success, error and reason on failure, the data under result). Pages,
 * pictures and uploaded files are served as they are, under their own paths (see serveUnder).
 * <p>
 * start() publishes the base URL in the system property {@link #BASE_URL_PROPERTY}, which the
 * app's AppConfig reads in place of its configured base URL; stop() removes it.
 * <p>
 * A courier is known by the token in the authorization header or, for the requests that send
 * none, by the session cookie (__cfruid) that the app's HeaderInterceptor keeps from the last
 * response that set it. Without either, or with an expired token, the answer is HTTP 401.
 */
public class LocalServer {

    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    static final String API = "/api/delivery/app";
    private static final String SESSION_COOKIE = "__cfruid";
    private static final String BODY = "body";

    /**
     * One endpoint: answers with the result to put in the envelope, or throws a Failure.
     */
    public interface Route {
        JsonElement handle(Call call) throws Failure;
    }

    /**
     * A page or file the app loads by its address, answered as it is rather than in the envelope:
     * what is kept under the name that follows the prefix, or null when nothing is.
     */
    public interface Content {
        Served serve(Call call, String name);
    }

    /**
     * A content type and the bytes of that type.
     */
    public static final class Served {
        final String type;
        final byte[] bytes;

        public Served(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Content> contents = new HashMap<>();
    private final ServerState state;
    private final Gson gson = new Gson();
    private HttpServer server;

    public LocalServer() {
        this(ServerState.fromSeed());
    }

    public LocalServer(ServerState state) {
        this.state = state;
        OnboardingRoutes.register(this);
        OrderRoutes.register(this);
        ProblemRoutes.register(this);
        HomeRoutes.register(this);
        ChatRoutes.register(this);
        AccountRoutes.register(this);
        ScheduleRoutes.register(this);
        MessageRoutes.register(this);
        EarningsRoutes.register(this);
        EquipmentRoutes.register(this);
        MapNoteRoutes.register(this);
        Pages.register(this);
    }

    public ServerState getState() {
        return state;
    }

    void route(String path, Route route) {
        routes.put(API + path, route);
    }

    /**
     * A route at a whole path, for the few calls the app makes outside /api/delivery/app.
     */
    void routeAt(String fullPath, Route route) {
        routes.put(fullPath, route);
    }

    /**
     * Content at every path under this prefix, such as "/files/".
     */
    void serveUnder(String prefix, Content content) {
        contents.put(prefix, content);
    }

    /**
     * Binds a free port on the loopback address and returns the base URL, ending in "/".
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        String baseUrl = "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    public void stop() {
        System.clearProperty(BASE_URL_PROPERTY);
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        if (route == null) {
            serveContent(exchange, path);
            return;
        }
        Call call = new Call(exchange, state, readParams(exchange));
        JsonObject envelope = new JsonObject();
        int status = 200;
        synchronized (state) {
            try {
                JsonElement result = route.handle(call);
                envelope.addProperty("resultCode", 1000);
                envelope.addProperty("success", true);
                envelope.add("result", result);
            } catch (Failure failure) {
                status = failure.httpStatus;
                envelope.addProperty("resultCode", failure.code);
                envelope.addProperty("success", false);
                envelope.addProperty("error", failure.getMessage());
                envelope.addProperty("reason", failure.getMessage());
                envelope.add("result", failure.result);
            }
        }
        envelope.addProperty("nowTime", System.currentTimeMillis());
        if (call.sessionToken != null) {
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + call.sessionToken + "; Path=/");
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void serveContent(HttpExchange exchange, String path) throws IOException {
        Served served = null;
        for (Map.Entry<String, Content> content : contents.entrySet()) {
            if (path.startsWith(content.getKey())) {
                Call call = new Call(exchange, state, readParams(exchange));
                synchronized (state) {
                    served = content.getValue().serve(call, path.substring(content.getKey().length()));
                }
            }
        }
        if (served == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", served.type);
        exchange.sendResponseHeaders(200, served.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(served.bytes);
        }
    }

    /**
     * The query, then a form or JSON body, as one object: the app sends GETs with query fields,
     * post_form with a form and post_body with JSON.
     */
    private static JsonObject readParams(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        addPairs(params, exchange.getRequestURI().getRawQuery());
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        exchange.setAttribute(BODY, raw);
        String body = new String(raw, StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.contains("json") && !body.isEmpty()) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.add(entry.getKey(), entry.getValue());
            }
        } else if (contentType != null && contentType.contains("form-urlencoded")) {
            addPairs(params, body);
        }
        return params;
    }

    private static void addPairs(JsonObject params, String pairs) {
        if (pairs == null || pairs.isEmpty()) {
            return;
        }
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(key, value);
        }
    }

    /**
     * One request: its fields, its headers, and the courier it comes from.
     */
    public static final class Call {
        public final ServerState state;
        public final JsonObject params;
        private final HttpExchange exchange;
        private String sessionToken;

        Call(HttpExchange exchange, ServerState state, JsonObject params) {
            this.exchange = exchange;
            this.state = state;
            this.params = params;
        }

        public String str(String key) {
            JsonElement value = params.get(key);
            return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        }

        public JsonElement get(String key) {
            return params.get(key);
        }

        /**
         * The request's body as sent, such as a multipart upload.
         */
        public byte[] body() {
            return (byte[]) exchange.getAttribute(BODY);
        }

        /**
         * A request header, or null.
         */
        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /**
         * The courier this request comes from; a request that can't be tied to one is answered
         * with 401.
         */
        public JsonObject courier() throws Failure {
            JsonObject courier = courierOrNull();
            if (courier == null) {
                throw Failure.unauthorized();
            }
            return courier;
        }

        /**
         * As courier(), for the requests that anyone may make.
         */
        public JsonObject courierOrNull() {
            String token = exchange.getRequestHeaders().getFirst("authorization");
            if (token == null || token.isEmpty()) {
                token = sessionCookie();
            }
            JsonObject courier = token == null ? null : state.courierByToken(token);
            if (courier != null) {
                startSession(token);
            }
            return courier;
        }

        /**
         * The response sets the session cookie to this token.
         */
        public void startSession(String token) {
            sessionToken = token;
        }

        private String sessionCookie() {
            String cookies = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookies == null) {
                return null;
            }
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                    return pair[1];
                }
            }
            return null;
        }
    }

    /**
     * A failed call: its result code and the message the app shows, with an optional result.
     */
    public static class Failure extends Exception {
        final int code;
        final JsonElement result;
        final int httpStatus;

        public Failure(int code, String message) {
            this(code, message, null, 200);
        }

        public Failure(int code, String message, JsonElement result) {
            this(code, message, result, 200);
        }

        private Failure(int code, String message, JsonElement result, int httpStatus) {
            super(message);
            this.code = code;
            this.result = result;
            this.httpStatus = httpStatus;
        }

        static Failure unauthorized() {
            return new Failure(401, "Please log in again", null, 401);
        }
    }
}
