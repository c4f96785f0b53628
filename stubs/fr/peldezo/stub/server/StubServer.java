// Stand-in for the app's backend server (not available here): a small HTTP server on a free
// loopback port with an in-memory store seeded from a JSON file, answering each route the app calls
// (the Retrofit services of com.peldezo.data.net and the OkGo calls) from the store.
//
// Start: StubServer.start("src/test/resources/seed.json") starts it and sets the system property
// "peldezo.server" (SETTING) to its base URL, e.g. http://127.0.0.1:41234/ ; stop() clears it. With
// the property set, ApiEndpoint.get gives that host (so the stored "host" is it too) and
// HostInterceptor sends every OkHttp request, whatever its host (WeChat, geocode, fixed API hosts),
// to it. While it runs, a default ProxySelector also sends any other http(s) connection of the JVM
// to it, so no run reaches a real host. From a shell: java fr.peldezo.stub.server.StubServer seed.json
//
// Seed format: one JSON object; each key names a collection, each value is an array of objects
// written with the field names the app parses (the @SerializedName keys of com.peldezo.domain.bean,
// the fields of fr.peldezo.peldezo.bean). An object without "id" gets the next free one; lists are
// served in file order (what a post creates goes first), 10 a page ("size" query to change), the
// next page after an id from ".../from/{id}" or the "from" query. An object with a "countryCode"
// field is listed only to requests whose countryCode header (or parameter) is the same.
// Collections and the extra fields the routes read (all optional):
//   infos       deals (InfoBean / HwZkBean fields) + "categoryId"; "isAi":1 = AI feed; hot = most viewed
//   categories  {id, name} deal tabs     recommendedProducts {categoryId, title, informationId, ...}
//   carousels   {imageUrl, title, clickLink, group}  (no group = deal carousel, 21 = home header)
//   keywords    {keyword, type}  (type "article" = guide keywords)      ads {imageUrl, link, duration}
//   lives {status, liveUrl}   aiChannels (OrdinaryZkAiBean; the first is "ordinaryThree")   activities {year, status}
//   articles, shops, shopalbums (+ "shopIds"), labels, topics, treasures (+ "recommendStatus":1 =
//               selected, "topicList":[{id}]), secondhands (SecondhandBean "data" fields; "selected":1,
//               "status":2 = taken down), secondhandTypes {group: "degree"|"type"|"other", title}
//   users       UserBean fields, keyed by "uuid"; "fbId" / "openId" match a Facebook / WeChat login;
//               "invite", "newTestin", "modelShow", "snakeShow", "signImg" feed the status and sign-in answers
//   tokens      {token, uuid}: a token a test gives a logged-in user (each login adds one)
//   comments    {targetType: info|article|treasure|secondhand|shop, targetId, parentId, user, message}
//   favos, likes {uuid, targetType, targetId}     follows {uuid, targetUuid}
//   notifs      MessageBean fields + "uuid" (recipient), "read"    systemNotifs SystemMessageBean fields
//   signs {uuid, day}   tasks {uuid, type, day}   places {lat, lng, city} (geocode)   pushTags (/api/getui)
// The caller is the user of the token in the Authorization header ("Bearer <token>" or bare);
// routes of the caller's own data and its writes (like, favourite, comment, post, edit) answer 401 without one.
package fr.peldezo.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** The system property that points the app at the stand-in (its base URL). */
    public static final String SETTING = "peldezo.server";

    /** A route's work: reads the request and the store, answers a JsonElement, a String, Raw or null (empty 200). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Ends a request with an HTTP error status. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Bytes served as they are (uploaded files). */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final int literal;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            int last = 0;
            int literalChars = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                literalChars += m.start() - last;
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last))).append("/?");
            literal = literalChars + path.length() - last;
            pattern = Pattern.compile(re.toString());
        }
    }

    final Store store;
    final Map<String, Raw> files = Collections.synchronizedMap(new java.util.HashMap<>());
    private final List<Route> mRoutes = new ArrayList<>();
    private final HttpServer mHttp;
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private ProxySelector mPreviousProxySelector;

    StubServer(String seedJson) throws IOException {
        store = new Store(seedJson);
        Routes.addAll(this);
        mHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mHttp.createContext("/", this::serve);
        mHttp.setExecutor(mExecutor);
        mHttp.start();
    }

    /** Starts the stand-in on the seed file and points the app at it (sets SETTING). */
    public static StubServer start(String seedPath) throws IOException {
        StubServer server = new StubServer(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
        System.setProperty(SETTING, server.url());
        server.mPreviousProxySelector = ProxySelector.getDefault();
        Proxy self = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.port()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                boolean local = host == null || host.equals("127.0.0.1") || host.equals("localhost");
                return Collections.singletonList(local ? Proxy.NO_PROXY : self);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        return server;
    }

    public int port() {
        return mHttp.getAddress().getPort();
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        mHttp.stop(0);
        mExecutor.shutdownNow();
        if (url().equals(System.getProperty(SETTING))) System.clearProperty(SETTING);
        ProxySelector.setDefault(mPreviousProxySelector);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: StubServer <seed.json>");
            System.exit(2);
        }
        System.out.println(start(args[0]).url());
    }

    /** Adds a route: method and a path pattern with {name} variables (leading "/" and a trailing "/" optional). */
    void on(String method, String path, Handler handler) {
        mRoutes.add(new Route(method, path.replaceAll("^/+|/+$", ""), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String method = ex.getRequestMethod();
        // A path written with a doubled slash (host "/" + "/api/...") reads as an authority: keep it as path.
        URI target = ex.getRequestURI();
        String rawPath = target.getScheme() == null && target.getRawAuthority() != null
                ? "/" + target.getRawAuthority() + target.getRawPath() : target.getRawPath();
        try {
            String path = rawPath == null ? "" : rawPath.replaceFirst("^/+", "");
            Route route = null;
            Matcher match = null;
            for (Route r : mRoutes) {
                Matcher m = r.pattern.matcher(path);
                if (r.method.equals(method) && m.matches() && (route == null || r.literal > route.literal)) {
                    route = r;
                    match = m;
                }
            }
            if (route == null) throw new Fail(404, "no route " + method + " /" + path);
            Req req = new Req(this, method, path);
            for (int i = 0; i < route.names.size(); i++) {
                req.vars.put(route.names.get(i), URLDecoder.decode(match.group(i + 1).replace("+", "%2B"), "UTF-8"));
            }
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            readParams(req, ex.getRequestURI().getRawQuery());
            readBody(req, ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
            Object answer;
            synchronized (store) {
                answer = route.handler.handle(req);
            }
            if (answer instanceof Raw) {
                out = ((Raw) answer).bytes;
                type = ((Raw) answer).type;
            } else if (answer instanceof JsonElement) {
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                out = answer == null ? new byte[0] : String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            if (status == 404) System.err.println("[stub server] " + f.getMessage());
            out = Store.obj("code", status, "msg", f.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            e.printStackTrace();
            out = Store.obj("code", 500, "msg", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static void readParams(Req req, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            req.params.putIfAbsent(k, v);
        }
    }

    private void readBody(Req req, String contentType, byte[] body) throws IOException {
        if (body.length == 0 || contentType == null) return;
        String ct = contentType.toLowerCase();
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            readParams(req, new String(body, StandardCharsets.UTF_8));
        } else if (ct.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                req.json = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> f : req.json.entrySet()) {
                    if (f.getValue().isJsonPrimitive()) req.params.putIfAbsent(f.getKey(), f.getValue().getAsString());
                }
            }
        } else if (ct.startsWith("multipart/")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
            if (b.find()) readMultipart(req, body, ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    /** Text parts become parameters; file parts are kept and served under files/{n}. */
    private void readMultipart(Req req, byte[] body, byte[] boundary) {
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headStart);
            if (next < 0 || headStart >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            String partName = name.find() ? name.group(1) : "";
            if (file.find()) {
                String key = "files/" + store.nextId() + "/" + file.group(1).replaceAll("[^\\w.-]", "_");
                files.put(key, new Raw(content, type.find() ? type.group(1) : "application/octet-stream"));
                req.files.add(url() + key);
                req.params.putIfAbsent(partName, url() + key);
            } else {
                req.params.putIfAbsent(partName, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
