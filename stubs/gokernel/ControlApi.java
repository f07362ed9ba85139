// Stands in for the kernel's Clash-style control HTTP API: proxies, selection, delays, connections, traffic and outbound swaps of a running Box.
package gokernel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves a Clash-style control API for one running Box over the JDK's built-in HttpServer. Each
 * request is checked against the bearer secret, and its path is split into decoded segments and
 * its query into a JSON object. It is then routed by its first segment and its method. Proxy
 * listings, selection, delay tests, connections and outbound swaps read and change the Box's
 * shared maps. A swap is first merged into a copy of the config and verified as a whole before the
 * Box applies it. start binds and starts the server; close stops both the server and its thread
 * pool.
 */
final class ControlApi implements AutoCloseable {
    static final Map<String, String> CLASH_TYPES = Map.ofEntries(Map.entry("shadowsocks", "Shadowsocks"), Map.entry("vless", "VLESS"),
            Map.entry("vmess", "VMess"), Map.entry("trojan", "Trojan"), Map.entry("hysteria2", "Hysteria2"), Map.entry("tuic", "TUIC"),
            Map.entry("socks", "Socks"), Map.entry("http", "HTTP"), Map.entry("direct", "Direct"), Map.entry("block", "Reject"),
            Map.entry("dns", "DNS"), Map.entry("selector", "Selector"), Map.entry("urltest", "URLTest"));

    private final Box box;
    private final String secret;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ControlApi(Box box, String controller, String secret) throws IOException {
        this.box = box;
        this.secret = secret;
        int colon = controller.lastIndexOf(':');
        String host = colon <= 0 ? "127.0.0.1" : controller.substring(0, colon);
        server = HttpServer.create(new InetSocketAddress(host, Integer.parseInt(controller.substring(colon + 1))), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    static ControlApi start(Box box, String controller, String secret) throws IOException {
        ControlApi api = new ControlApi(box, controller, secret);
        api.server.start();
        return api;
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (!secret.isEmpty() && !("Bearer " + secret).equals(auth)) {
                reply(exchange, 401, new JSONObject().put("message", "Unauthorized"));
                return;
            }
            List<String> path = new ArrayList<>();
            for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) {
                    path.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
            JSONObject query = new JSONObject();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            route(exchange, exchange.getRequestMethod(), path, query, body);
        } catch (Exception e) {
            reply(exchange, 400, new JSONObject(Map.of("message", String.valueOf(e.getMessage()))));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String method, List<String> path, JSONObject query, String body) throws Exception {
        String first = path.isEmpty() ? "" : path.get(0);
        int size = path.size();
        if (first.equals("") && method.equals("GET")) {
            reply(exchange, 200, new JSONObject().put("hello", "clash"));
        } else if (first.equals("version") && method.equals("GET")) {
            reply(exchange, 200, new JSONObject().put("version", Kernel.VERSION));
        } else if (first.equals("proxies") && size == 1 && method.equals("GET")) {
            JSONObject proxies = new JSONObject();
            for (String tag : new ArrayList<>(box.outbounds.keySet())) {
                proxies.put(tag, proxy(tag));
            }
            reply(exchange, 200, new JSONObject().put("proxies", proxies));
        } else if (first.equals("proxies") && size >= 2 && !box.outbounds.containsKey(path.get(1))) {
            reply(exchange, 404, new JSONObject().put("message", "Resource not found"));
        } else if (first.equals("proxies") && size == 2 && method.equals("GET")) {
            reply(exchange, 200, proxy(path.get(1)));
        } else if (first.equals("proxies") && size == 2 && method.equals("PUT")) {
            if (box.select(path.get(1), new JSONObject(body).optString("name"))) {
                reply(exchange, 204, null);
            } else {
                reply(exchange, 400, new JSONObject().put("message", "Selector update error: not found"));
            }
        } else if (first.equals("proxies") && size == 3 && path.get(2).equals("delay") && method.equals("GET")) {
            try {
                // A missing or non-numeric timeout falls back to 5000 ms here, whereas Clash's API
                // answers 400 Bad Request when timeout is not a valid number.
                reply(exchange, 200, new JSONObject().put("delay", box.delay(path.get(1), query.optString("url"), query.optInt("timeout", 5000))));
            } catch (java.net.SocketTimeoutException e) {
                reply(exchange, 504, new JSONObject().put("message", "Timeout"));
            } catch (Exception e) {
                reply(exchange, 503, new JSONObject().put("message", "An error occurred in the delay test"));
            }
        } else if (first.equals("group") && size == 3 && path.get(2).equals("delay") && method.equals("GET")) {
            groupDelay(exchange, path.get(1), query);
        } else if (first.equals("connections") && size == 1 && method.equals("GET")) {
            reply(exchange, 200, connections());
        } else if (first.equals("connections") && method.equals("DELETE")) {
            for (Relay.Conn conn : new ArrayList<>(box.connections.values())) {
                if (size == 1 || conn.id.equals(path.get(1))) {
                    conn.close();
                }
            }
            reply(exchange, 204, null);
        } else if (first.equals("traffic") && method.equals("GET")) {
            traffic(exchange);
        } else if (first.equals("openbox") && size == 2 && path.get(1).equals("outbounds") && method.equals("PUT")) {
            JSONObject swap = new JSONObject(body);
            JSONArray put = new JSONArray();
            for (String key : new String[] {"endpoints", "outbounds"}) {
                JSONArray items = swap.optJSONArray(key);
                for (int i = 0; items != null && i < items.length(); i++) {
                    put.put(items.get(i));
                }
            }
            JSONObject next = new JSONObject(box.config.toString()).put("outbounds", merged(put, swap.optJSONArray("remove")));
            JSONObject checked = nativeengine.KernelConfig.verify(next);
            if (!checked.getBoolean("ok")) {
                reply(exchange, 400, new JSONObject().put("message", checked.getString("reason")));
                return;
            }
            box.swapOutbounds(put, swap.optJSONArray("remove"));
            reply(exchange, 204, null);
        } else {
            reply(exchange, 404, new JSONObject().put("message", "Resource not found"));
        }
    }

    /** The outbounds after a swap, for checking before it is made. */
    private JSONArray merged(JSONArray put, JSONArray remove) throws Exception {
        Map<String, JSONObject> next = new java.util.LinkedHashMap<>(box.outbounds);
        for (int i = 0; remove != null && i < remove.length(); i++) {
            next.remove(remove.getString(i));
        }
        for (int i = 0; i < put.length(); i++) {
            next.put(put.getJSONObject(i).optString("tag"), put.getJSONObject(i));
        }
        return new JSONArray(next.values());
    }

    private JSONObject proxy(String tag) throws Exception {
        JSONObject outbound = box.outbounds.get(tag);
        String type = outbound.optString("type");
        JSONObject proxy = new JSONObject().put("type", CLASH_TYPES.getOrDefault(type, type)).put("name", tag)
                .put("udp", !type.equals("block") && !type.equals("dns")).put("history", new JSONArray());
        JSONObject last = box.history.get(tag);
        if (last != null) {
            proxy.getJSONArray("history").put(last);
        }
        if (box.isGroup(outbound)) {
            proxy.put("now", box.now(tag)).put("all", new JSONArray(box.members(outbound)));
        }
        return proxy;
    }

    /** Measures every member of the group at once; the answer maps each reachable member to its delay. */
    private void groupDelay(HttpExchange exchange, String tag, JSONObject query) throws Exception {
        JSONObject group = box.outbounds.get(tag);
        if (group == null || !box.isGroup(group)) {
            reply(exchange, 404, new JSONObject().put("message", "Resource not found"));
            return;
        }
        int timeout = query.optInt("timeout", 5000);
        Map<String, Future<Integer>> tests = new java.util.LinkedHashMap<>();
        ExecutorService pool = Executors.newFixedThreadPool(10);
        try {
            for (String member : box.members(group)) {
                tests.put(member, pool.submit(() -> box.delay(member, query.optString("url"), timeout)));
            }
            JSONObject delays = new JSONObject();
            for (Map.Entry<String, Future<Integer>> test : tests.entrySet()) {
                try {
                    delays.put(test.getKey(), test.getValue().get(timeout + 1000L, TimeUnit.MILLISECONDS));
                } catch (Exception e) {
                    // an unreachable member is left out
                }
            }
            reply(exchange, 200, delays);
        } finally {
            pool.shutdownNow();
        }
    }

    private JSONObject connections() throws Exception {
        JSONArray list = new JSONArray();
        for (Relay.Conn conn : box.connections.values()) {
            list.put(conn.json());
        }
        return new JSONObject().put("downloadTotal", box.downloadTotal.get()).put("uploadTotal", box.uploadTotal.get())
                .put("connections", list).put("memory", Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());
    }

    /** One {"up", "down"} line a second: the bytes moved since the line before, until the client goes. */
    private void traffic(HttpExchange exchange) throws Exception {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        long up = box.uploadTotal.get();
        long down = box.downloadTotal.get();
        try {
            while (true) {
                Thread.sleep(1000);
                long nextUp = box.uploadTotal.get();
                long nextDown = box.downloadTotal.get();
                out.write((new JSONObject().put("up", nextUp - up).put("down", nextDown - down) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                up = nextUp;
                down = nextDown;
            }
        } catch (IOException | InterruptedException e) {
            // the client went away or the API is closing
        }
    }

    private static void reply(HttpExchange exchange, int status, JSONObject body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
