/*
 * Holds a flat JSON config downloaded from a URL, keeping it in memory and saving its raw text to
 * SharedPreferences. getString falls back to the saved text until a download finishes, and a
 * finished download replaces the config. Both sides set config under this instance's lock.
 */
package app.web.browser.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.android.util.LogUtils;
import app.android.util.SpUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 远程配置：从一个地址下载 JSON 对象（键值都是字符串），保存在内存和 SharedPreferences 中。
 * 例如 app_help（客服地址）、app_ruleExchange（兑换规则地址）。
 */
public class RemoteConfigManager {

    public static final String KEY_REMOTE_CONFIG = "KEY_REMOTE_CONFIG";

    /**
     * A double-checked lazy singleton; volatile makes the fully built instance visible to other
     * threads.
     */
    public static volatile RemoteConfigManager instance;

    public final OkHttpClient client = new OkHttpClient();
    public volatile JSONObject config;

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    public void loadConfig(FragmentActivity activity, String url) {
        loadProjectFile(activity, url);
    }

    /**
     * 异步下载配置文件，成功后替换内存中的配置并保存
     */
    public void loadProjectFile(Context context, String url) {
        // The callback runs later on an OkHttp thread, so it keeps the application context rather
        // than the passed activity.
        Context appContext = context.getApplicationContext();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.debug("RemoteConfig", "load failed: " + e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A missing body becomes an empty string, which fails parsing below and leaves
                // both the current config and the saved copy as they were.
                String body = response.body() != null ? response.body().string() : "";
                try {
                    JSONObject loaded = new JSONObject(body);
                    synchronized (RemoteConfigManager.this) {
                        config = loaded;
                    }
                    // The raw body is saved, not the parsed object, so getString parses it again
                    // after a restart.
                    SpUtils.putString(appContext, KEY_REMOTE_CONFIG, body);
                } catch (JSONException e) {
                    LogUtils.debug("RemoteConfig", "bad config: " + e);
                }
            }
        });
    }

    /**
     * 没有这个键时返回空字符串
     */
    public String getString(String key) {
        if (config == null) {
            // 先读上次保存的；没有保存过（空字符串）时解析失败，用空配置。同时下载完成的配置优先
            JSONObject saved;
            try {
                saved = new JSONObject(SpUtils.getString(KEY_REMOTE_CONFIG));
            } catch (JSONException e) {
                saved = new JSONObject();
            }
            synchronized (this) {
                if (config == null) {
                    config = saved;
                }
            }
        }
        // optString returns an empty string for a missing key and the string form of other values,
        // e.g. 3 becomes "3".
        return config.optString(key);
    }

    public String getConfig(String key) {
        return getString(key);
    }
}
