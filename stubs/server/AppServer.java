package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's own API server, which cannot be had here: a small HTTP server on the
 * loopback address (JDK com.sun.net.httpserver) that keeps its state in memory (ServerState) and
 * answers the app's calls from the request and that state.
 * <p>
 * Every answer is HTTP 200 with the JSON envelope the app reads (AppResponseDto):
 * {"code":0,"msg":"","data":...}; a refused call has code != 0, its reason in msg and data null.
 * An endpoint is one Handler registered by its path (without the leading '/'), see
 * SessionApi, GlobalApi, CommonApi.
 * <p>
 * Start: {@code AppServer server = AppServer.start(0); server.getBaseUrl()} ("http://127.0.0.1:PORT/"),
 * stop with {@code server.stop()}; from the command line: {@code java server.AppServer PORT}.
 */
public class AppServer {

    /** One endpoint: returns the envelope's data, or throws ApiException to refuse the call. */
    public interface Handler {
        Object handle(ApiRequest request) throws ApiException;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final HttpServer httpServer;
    public final ServerState state;
    public final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    public AppServer(HttpServer httpServer) {
        this.httpServer = httpServer;
        this.state = new ServerState(getBaseUrl());
        LotteryApi.register(this);
        AddressApi.register(this);
        SessionApi.register(this);
        GlobalApi.register(this);
        CommonApi.register(this);
        WelfareApi.register(this);
        TheatreApi.register(this);
        MiscApi.register(this);
        httpServer.createContext("/", this::serve);
    }

    /**
     * Starts a server on 127.0.0.1.
     *
     * @param port the port, 0 for any free one
     */
    public static AppServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AppServer server = new AppServer(httpServer);
        httpServer.start();
        return server;
    }

    public int getPort() {
        return httpServer.getAddress().getPort();
    }

    /** The address the app is pointed at, ending in '/'. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        httpServer.stop(0);
    }

    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public final void serve(HttpExchange exchange) throws IOException {
        JsonObject envelope;
        try {
            ApiRequest request = ApiRequest.read(exchange, state);
            Handler handler = handlers.get(request.path);
            if (handler == null) {
                throw new ApiException(404, "接口不存在：" + request.path);
            }
            Object data;
            synchronized (state) {
                data = handler.handle(request);
            }
            envelope = envelope(0, "", data);
        } catch (ApiException e) {
            envelope = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            envelope = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static JsonObject envelope(int code, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", GSON.toJsonTree(data));
        return envelope;
    }

    /** An ordered JSON object from key, value pairs. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("listening on " + server.getBaseUrl());
    }
}
