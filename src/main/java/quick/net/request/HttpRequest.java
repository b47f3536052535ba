/*
 * Extends RequestBuilder with two ways to send. execute passes straight to the inherited post.
 * executeUpload builds its own multipart form from the inherited params and url and the paths
 * given to setFiles, then hands the request to enqueue.
 */
package quick.net.request;

import app.kit.net.callback.request.RequestBuilder;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 接口请求（由 BaseApi.createRequest 创建）：execute 以 POST 发送 JSON 请求体，
 * executeUpload 以 multipart 表单上传 params 和 files。
 */
public class HttpRequest extends RequestBuilder {
    public List<String> files;

    public void setJsonBody(String json) {
        setBody(json);
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void execute() {
        post();
    }

    /**
     * 文件的表单字段名取参数 androidFileKey。
     */
    public void executeUpload() {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every param, androidFileKey included, becomes a text part, and String.valueOf turns a
        // null value into the text "null".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            form.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        String fileKey = String.valueOf(params.get("androidFileKey"));
        // files must be set before this runs. Each path adds one part under the same field name,
        // labelled with the file's last path segment, so /sdcard/a.jpg is sent as a.jpg.
        for (String path : files) {
            File file = new File(path);
            form.addFormDataPart(fileKey, file.getName(),
                    RequestBody.create(file, MediaType.parse("application/octet-stream")));
        }
        enqueue(new Request.Builder().url(url).post(form.build()).build());
    }
}
