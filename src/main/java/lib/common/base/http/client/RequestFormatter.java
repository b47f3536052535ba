/*
 * Returns a request's body as UTF-8 text for logging.
 */
package lib.common.base.http.client;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * 把请求体转成文本，用于记录日志。
 */
public class RequestFormatter {

    public static String format(Request request) throws IOException {
        RequestBody body = request.body();
        // Requests without a body, such as a plain GET, give an empty string.
        if (body == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }
}
