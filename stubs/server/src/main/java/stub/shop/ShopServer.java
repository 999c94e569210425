// Stand-in for the shop backend, written for tests and local runs only.
package stub.shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A local stand-in for the shop backend: the app's /app/api paths served from in-memory state
 * seeded from seed.json. Every reply is the envelope {"code":200,"msg":...,"data":...}; any code
 * other than 200 is a refusal whose msg the app shows. Each instance has its own state.
 */
public final class ShopServer {
    /** One API path. Returns the payload, or throws Util.Fail to refuse. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** A 1x1 PNG, served for QR code links. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final OrderApi orderApi;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-stub");
            t.setDaemon(true);
            return t;
        });
        new CatalogApi(store, this).register(routes);
        new AccountApi(store, this).register(routes);
        new CartApi(store).register(routes);
        orderApi = new OrderApi(store);
        orderApi.register(routes);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** For example "http://127.0.0.1:40123". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ShopServer server = start(port);
        System.out.println(server.baseUrl());
    }

    // ---- test hooks: only a test's own call uses these ----

    /** Records a payment for an unpaid order, as the billing service would. */
    public void markPaid(String orderId) {
        synchronized (store) {
            orderApi.markPaid(orderId);
        }
    }

    /** The last SMS code sent to a phone, as the phone would receive it; null if none was sent. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** Moves an order to a status: 1 unpaid, 2 paid (to ship), 3 shipped, 4 finished, 5 cancelled. */
    public void setOrderStatus(String orderId, int status) {
        synchronized (store) {
            orderApi.setStatus(orderId, status);
        }
    }

    /** Number of cart lines (distinct SKUs) of a user. */
    public int cartCount(String userId) {
        synchronized (store) {
            return (int) store.cart.stream().filter(c -> c.userId.equals(userId)).count();
        }
    }

    /** A user's orders, newest first, in the shape of the order list records (a copy). */
    public List<Map<String, Object>> orders(String userId) {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Util.Obj o : orderApi.ordersOf(userId)) {
                out.add(Collections.unmodifiableMap(o));
            }
            return Collections.unmodifiableList(out);
        }
    }

    /** Publishes a new app version on channel 1 (Android), as the release desk would; force 1 makes it a forced update. */
    public void publishVersion(String appVersion, String content, int forceUpdate) {
        synchronized (store) {
            JsonObject v = new JsonObject();
            v.addProperty("id", store.newId());
            v.addProperty("appVersion", appVersion);
            v.addProperty("channel", 1);
            v.addProperty("content", content);
            v.addProperty("createTime", Util.now());
            v.addProperty("publishTime", Util.now());
            v.addProperty("icon", "");
            v.addProperty("pic", "");
            v.addProperty("forceUpdate", forceUpdate);
            store.seed.getAsJsonArray("versions").add(v);
        }
    }

    /** A user's points balance, or -1 for an unknown user. */
    public int points(String userId) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            return u == null ? -1 : u.integral;
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if ("GET".equals(ex.getRequestMethod()) && serveFile(ex, path)) {
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                reply(ex, 404, envelope(404, "接口不存在：" + path, null));
                return;
            }
            boolean get = path.equals("/xhzd/query");
            if (!ex.getRequestMethod().equals(get ? "GET" : "POST")) {
                reply(ex, 405, envelope(405, "请求方法不支持：" + ex.getRequestMethod(), null));
                return;
            }
            Object data;
            try {
                Req req = new Req(ex);
                synchronized (store) {
                    data = h.handle(req);
                }
            } catch (Util.Fail f) {
                reply(ex, 200, envelope(f.code, f.getMessage(), null));
                return;
            } catch (Exception | Error e) {
                e.printStackTrace();
                reply(ex, 200, envelope(500, "服务器内部错误：" + e, null));
                return;
            }
            reply(ex, 200, envelope(200, "success", data));
        } finally {
            ex.close();
        }
    }

    private static String envelope(int code, String msg, Object data) {
        return GSON.toJson(Util.obj().p("code", code).p("msg", msg).p("data", data));
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves uploaded pictures, app packages of the version table and QR code pictures. */
    private boolean serveFile(HttpExchange ex, String path) throws IOException {
        synchronized (store) {
            if (path.startsWith("/uploads/") && store.uploads.containsKey(path.substring(9))) {
                String name = path.substring(9);
                send(ex, 200, store.uploadTypes.get(name), store.uploads.get(name));
                return true;
            }
            if (path.startsWith("/download/app-") && path.endsWith(".apk")) {
                String version = path.substring(14, path.length() - 4);
                boolean known = store.table("versions").stream()
                        .anyMatch(v -> v.get("appVersion").getAsString().equals(version));
                if (known) {
                    send(ex, 200, "application/vnd.android.package-archive",
                            ("stand-in package of version " + version).getBytes(StandardCharsets.UTF_8));
                    return true;
                }
            }
            if (path.startsWith("/qr/goods-") && path.endsWith(".png")
                    && store.goods.containsKey(path.substring(10, path.length() - 4))) {
                send(ex, 200, "image/png", PNG);
                return true;
            }
        }
        return false;
    }
}
