package sdk.lib.ads.helper;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import app.kit.net.callback.ResponseCallback;
import cn.lanlelin.quicklibrary.http.ResponseBean;
import sdk.lib.base.net.options.RequestOptions;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback of the ad module's requests: a 2xx JSON answer is read as type (the raw text
 * when type is null) and handed to onSuccessResponse; a failed call, another status or an answer
 * that does not parse goes to onErrorResponse. Both on the main thread; a null callback hears
 * nothing. The module sends no encrypted or offline requests, so options, isOnline and needSafe
 * change nothing.
 */
public class ApiCallback implements Callback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final ResponseCallback callback;
    private final Type type;

    public ApiCallback(String url, ResponseCallback callback, Type type, RequestOptions options, boolean isOnline, boolean needSafe) {
        this.url = url;
        this.callback = callback;
        this.type = type;
    }

    public static ResponseBean error(int code, String desc) {
        ResponseBean bean = ResponseBean.create();
        bean.setErrorCode(code);
        bean.setErrorDesc(desc);
        return bean;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        fail(-1, url + ": " + e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        if (callback == null) {
            response.close();
            return;
        }
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                fail(response.code(), url + ": HTTP " + response.code());
                return;
            }
            String text = body == null ? "" : body.string();
            Object data = type == null ? text : new Gson().fromJson(text, type);
            MAIN.post(() -> callback.onSuccessResponse(data));
        } catch (Exception e) {
            fail(-1, url + ": " + e);
        }
    }

    private void fail(int code, String desc) {
        if (callback != null) {
            MAIN.post(() -> callback.onErrorResponse(error(code, desc)));
        }
    }
}
