// Stand-in for the app's backend servers (the RuoYi API, the OA server, the update server, the map servers): one
// HTTP server on loopback that answers every path the app calls from data it keeps in memory, seeded from
// stubs/backend/data/*.json. The app reaches it through the JVM's proxy setting (http.proxyHost/http.proxyPort), so its
// own addresses stay as written; requests arrive in absolute form and are routed by path.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    /** One request as a handler sees it. */
    public static class Req {
        public String method, host, path;
        public final Map<String, String> query = new HashMap<>(), form = new HashMap<>(), vars = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JsonElement body;
        public String token;
        public JsonObject user;

        public String param(String name) {
            String v = vars.get(name);
            if (v == null) v = query.get(name);
            if (v == null) v = form.get(name);
            if (v == null && body != null && body.isJsonObject() && body.getAsJsonObject().has(name)
                    && !body.getAsJsonObject().get(name).isJsonNull()) {
                JsonElement e = body.getAsJsonObject().get(name);
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v;
        }

        public int intParam(String name, int def) {
            String v = param(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        public JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile("/?" + sb);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /**
     * Every table lives only in memory, filled from the JSON files when the backend is built.
     * Nothing written through the routes outlasts the process, where a real server would keep it
     * in its database.
     */
    public final Map<String, JsonArray> data = new LinkedHashMap<>();
    /** token → user name of the signed-in user. */
    public final Map<String, String> tokens = new HashMap<>();
    /** Fixed keys the map servers accept in Authorization, without a signed-in user. */
    public final java.util.Set<String> keys = new java.util.HashSet<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public Backend(File dataDir) throws IOException {
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files != null) {
            for (File f : files) {
                try (Reader in = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : new JsonParser().parse(in).getAsJsonObject().entrySet()) {
                        data.put(e.getKey(), e.getValue().getAsJsonArray());
                    }
                }
            }
        }
        get("files/{name}", false, r -> uploads.get(r.vars.get("name")));
        Apis.register(this);
    }

    /** Starts on a free loopback port and points the JVM's HTTP(S) proxy setting at it. */
    public static Backend startWithProxy() throws IOException {
        Backend b = new Backend(new File(System.getProperty("backend.data", "stubs/backend/data")));
        b.start(0);
        String port = String.valueOf(b.port());
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        System.setProperty("http.nonProxyHosts", "");
        return b;
    }

    public static void main(String[] args) throws IOException {
        Backend b = new Backend(new File(args.length > 1 ? args[1] : "stubs/backend/data"));
        b.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on 127.0.0.1:" + b.port());
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void get(String path, boolean auth, Handler h) {
        routes.add(new Route("GET", path, auth, h));
    }

    public void post(String path, boolean auth, Handler h) {
        routes.add(new Route("POST", path, auth, h));
    }

    public void put(String path, boolean auth, Handler h) {
        routes.add(new Route("PUT", path, auth, h));
    }

    public void delete(String path, boolean auth, Handler h) {
        routes.add(new Route("DELETE", path, auth, h));
    }

    // ---- answers in the app's envelopes ----

    public static JsonObject ok(Object data) {
        JsonObject o = msg(200, "操作成功");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject msg(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** {code,msg,total,rows}: the page pageNum (1-based, 0 counts as 1) of pageSize rows; all rows when pageSize is absent. */
    public static JsonObject rows(List<JsonObject> all, Req r) {
        int size = r.intParam("pageSize", 0), num = Math.max(1, r.intParam("pageNum", 1));
        List<JsonObject> page = all;
        if (size > 0) {
            int from = Math.min(all.size(), (num - 1) * size);
            page = all.subList(from, Math.min(all.size(), from + size));
        }
        JsonObject o = msg(200, "查询成功");
        o.addProperty("total", all.size());
        o.add("rows", GSON.toJsonTree(page));
        return o;
    }

    // ---- data ----

    public JsonArray table(String name) {
        return data.computeIfAbsent(name, k -> new JsonArray());
    }

    public List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) {
            if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public JsonObject find(String name, String key, String value) {
        List<JsonObject> l = where(name, o -> value != null && value.equals(str(o, key)));
        return l.isEmpty() ? null : l.get(0);
    }

    /** Whether o's key equals the wanted value; an absent or empty wanted value matches every row. */
    public static boolean is(JsonObject o, String key, String want) {
        return want == null || want.isEmpty() || want.equals(str(o, key));
    }

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public long nextId(String name, String key) {
        long max = 0;
        for (JsonElement e : table(name)) {
            String v = str(e.getAsJsonObject(), key);
            if (v != null && v.matches("\\d+")) max = Math.max(max, Long.parseLong(v));
        }
        return max + 1;
    }

    /**
     * Tokens here are random hex strings held in a map and are never expired or removed, so a
     * sign-in lasts until the process ends.
     */
    public String issueToken(String userName) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userName);
        return t;
    }

    // ---- HTTP ----

    /** Requests being answered, and when the last one ended: tests wait until the app's calls have settled. */
    public final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    public volatile long lastAnswer;

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswer = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = parse(ex);
            out = dispatch(r);
        } catch (Exception e) {
            e.printStackTrace();
            out = msg(500, String.valueOf(e.getMessage()));
        }
        byte[] bytes;
        String type = "application/json;charset=utf-8";
        int status = 200;
        if (out == null) {
            status = 404;
            bytes = "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        } else if (out instanceof byte[]) {
            bytes = (byte[]) out;
            type = "application/octet-stream";
        } else if (out instanceof String) {
            bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
            type = "text/html;charset=utf-8";
        } else {
            bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    Object dispatch(Req r) throws Exception {
        if (Boolean.getBoolean("backend.log")) System.err.println("backend: " + r.method + " " + r.host + r.path);
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!route.method.equals(r.method) || !m.matches()) continue;
            for (int i = 0; i < route.names.size(); i++) r.vars.put(route.names.get(i), m.group(i + 1));
            String user = r.token == null ? null : tokens.get(r.token);
            if (user != null) r.user = find("users", "userName", user);
            if ((route.auth || r.token != null && !keys.contains(r.token)) && r.user == null) {
                return msg(401, "登录状态已过期，请重新登录");
            }
            return route.handler.handle(r);
        }
        return null;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        URI uri = ex.getRequestURI();
        r.method = ex.getRequestMethod();
        r.host = ex.getRequestHeaders().getFirst("Host");
        r.path = uri.getPath().replaceAll("/+", "/");
        decode(uri.getRawQuery(), r.query);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth == null || auth.isEmpty() ? r.query.get("token") : auth.replaceFirst("^Bearer ", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), r.form);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), r);
        } else if (body.length > 0) {
            try {
                r.body = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException notJson) {
                r.body = null;
            }
        }
        return r;
    }

    private static void decode(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Parts with a filename go to files (by file name), the others to form. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd), content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                r.files.put(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                r.form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
