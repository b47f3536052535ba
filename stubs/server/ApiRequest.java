package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the server stand-in (AppServer). One call as the app sends it: a JSON body {"page":..,"pageSize":..,"data":{...}} (form fields
 * arrive as strings inside data, @Body objects and URL-built calls as JSON values), or no body.
 */
public class ApiRequest {
    public final String method;
    /** The path without its leading '/', e.g. "mapi/session/login". */
    public final String path;
    public final Map<String, String> query;
    public final Headers headers;
    public final String body;
    /** The body as a JSON object; empty when the body is not one. */
    public final JsonObject json;
    public final ServerState state;

    public ApiRequest(String method, String path, Map<String, String> query, Headers headers, String body,
                      ServerState state) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.json = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        this.state = state;
    }

    public static ApiRequest read(HttpExchange exchange, ServerState state) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        return new ApiRequest(exchange.getRequestMethod(), path, query, exchange.getRequestHeaders(), body, state);
    }

    /** The "data" object of the body; empty when there is none. */
    public JsonObject data() {
        JsonElement data = json.get("data");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    /** A field of data as text (strings and numbers alike), null when absent. */
    public String string(String name) {
        JsonElement value = data().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A required whole-number field of data. */
    public int integer(String name) throws ApiException {
        String value = string(name);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw ApiException.refused("参数错误：" + name);
        }
    }

    /** The registered user; a call before register_login is answered "log in first". */
    public ServerState.User user() throws ApiException {
        if (state.user == null) {
            throw new ApiException(ApiException.NOT_LOGGED_IN, "请先登录");
        }
        return state.user;
    }
}
