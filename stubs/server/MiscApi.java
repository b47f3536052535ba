package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Part of the server stand-in (AppServer). The calls of the account side and the invites: feedback with its uploaded images
 * (mapi/feedback/add_feedback, multipart mapi/file/upload), the app-usage report
 * (mapi/buried/exit_app), the invite-activation report (mapi/task/report_invite_task_watch_tv),
 * and the static pictures under static/ (posters, uploads). Registers the card collection too.
 */
public class MiscApi {

    public static void register(AppServer server) {
        CollectCardApi.register(server);
        server.handle("mapi/feedback/add_feedback", MiscApi::addFeedback);
        server.handle("mapi/buried/exit_app", MiscApi::exitApp);
        server.handle("mapi/task/report_invite_task_watch_tv", MiscApi::reportInviteTaskWatchTv);
        server.httpServer.createContext("/mapi/file/upload", exchange -> upload(server, exchange));
        server.httpServer.createContext("/static/", exchange -> staticFile(server, exchange));
    }

    /** {content, images, source 1 mine / 2 search}. */
    public static Object addFeedback(ApiRequest request) throws ApiException {
        request.user();
        String content = request.string("content");
        if (content == null || content.trim().isEmpty()) {
            throw ApiException.refused("请输入反馈内容");
        }
        Map<String, String> feedback = new LinkedHashMap<>();
        feedback.put("content", content);
        feedback.put("images", request.string("images"));
        feedback.put("source", request.string("source"));
        request.state.misc.feedbacks.add(feedback);
        return null;
    }

    /** {seconds}: the foreground time that just ended. */
    public static Object exitApp(ApiRequest request) throws ApiException {
        request.user();
        request.state.misc.usageSeconds.add((long) Double.parseDouble(request.string("seconds")));
        return null;
    }

    /** A rewarded video watched by an invited user counts toward the inviter's activation. */
    public static Object reportInviteTaskWatchTv(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        if (user.inviterAccountId == null || user.inviterAccountId.isEmpty()) {
            throw ApiException.refused("没有邀请人");
        }
        ServerState.InviteSetting invite = request.state.inviteSetting;
        if (invite.activatedCount < invite.activationConditionCount) {
            invite.activatedCount++;
        }
        return AppServer.map("isComplete", invite.activatedCount >= invite.activationConditionCount ? 1 : 0);
    }

    /**
     * Multipart form (compressType, fileBusinessType, androidFileKey and the files): the files are
     * kept; data is their addresses, joined by commas.
     */
    public static void upload(AppServer server, HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> files = new LinkedHashMap<>();
        int at = contentType.indexOf("boundary=");
        if (at >= 0) {
            readFiles(body, contentType.substring(at + 9), files);
        }
        JsonObject envelope;
        synchronized (server.state) {
            if (server.state.user == null) {
                envelope = AppServer.envelope(ApiException.NOT_LOGGED_IN, "请先登录", null);
            } else if (files.isEmpty()) {
                envelope = AppServer.envelope(ApiException.REFUSED, "没有上传文件", null);
            } else {
                List<String> urls = new ArrayList<>();
                for (Map.Entry<String, byte[]> file : files.entrySet()) {
                    String name = (server.state.misc.uploads.size() + 1) + "_" + file.getKey();
                    server.state.misc.uploads.put(name, file.getValue());
                    urls.add(server.getBaseUrl() + "static/upload/" + name);
                }
                envelope = AppServer.envelope(0, "", String.join(",", urls));
            }
        }
        send(exchange, "application/json; charset=utf-8", AppServer.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** Fills files (file name -> bytes) with the file parts of a multipart body. */
    public static void readFiles(byte[] body, String boundary, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0 && !text.startsWith("--", pos + delimiter.length())) {
            int headerEnd = text.indexOf("\r\n\r\n", pos);
            int next = text.indexOf("\r\n" + delimiter, headerEnd);
            if (headerEnd < 0 || next < 0) {
                return;
            }
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(pos, headerEnd));
            if (fileName.find()) {
                files.put(fileName.group(1), Arrays.copyOfRange(body, headerEnd + 4, next));
            }
            pos = next + 2;
        }
    }

    /**
     * static/upload/NAME: an uploaded file; static/project_file.json: the remote configuration; any
     * other static/...png: a plain picture (share.png a 750x1334 poster).
     */
    public static void staticFile(AppServer server, HttpExchange exchange) throws IOException {
        exchange.getRequestBody().close();
        String path = exchange.getRequestURI().getPath();
        byte[] bytes;
        synchronized (server.state) {
            bytes = server.state.misc.uploads.get(path.substring(path.lastIndexOf('/') + 1));
        }
        if (path.endsWith("/project_file.json")) {
            synchronized (server.state) {
                bytes = AppServer.GSON.toJson(server.state.misc.projectFile).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (bytes == null && path.endsWith(".png")) {
            bytes = picture(path.endsWith("/share.png") ? 750 : 300, path.endsWith("/share.png") ? 1334 : 300);
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, path.endsWith(".png") ? "image/png" : path.endsWith(".json") ? "application/json" : "application/octet-stream", bytes);
    }

    public static byte[] picture(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0xFF7A45));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static void send(HttpExchange exchange, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
