package cn.lanlelin.quicklibrary.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import app.android.util.RandomUtils;

import com.bumptech.glide.module.AppGlideModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * OkHttp 版 glide module，支持加载进度回调
 */
public class OkHttpProgressGlideModule extends AppGlideModule {

    /**
     * Granularity is a percentage step; 0 reports every read.
     */
    public interface ProgressTarget {
        /**
         * 当多少百分比时需要回调一次
         */
        float getGranularity();

        void onProgress(long bytesRead, long expectedLength);
    }

    public interface ProgressListener {
        void update(HttpUrl url, long bytesRead, long contentLength);
    }

    public static class ProgressDispatcher implements ProgressListener {

        /**
         * Keyed by HttpUrl.toString(). A target must be registered under the exact request URL
         * before loading starts.
         */
        public static final Map<String, ProgressTarget> listeners = new ConcurrentHashMap<>();
        public static final Map<String, Long> lastPercents = new ConcurrentHashMap<>();
        public final Handler handler;

        public ProgressDispatcher() {
            this.handler = new Handler(Looper.getMainLooper());
        }

        public static void forget(String url) {
            listeners.remove(url);
            lastPercents.remove(url);
        }

        /**
         * Reports only when the percentage crosses into a new granularity bucket. For example,
         * with granularity 5 and a 4000-byte image, 1000 bytes is 25% (bucket 5) and 1100 bytes is
         * 27.5% (bucket 5, skipped). The start, the end and granularity 0 always report.
         */
        public final boolean shouldNotify(String url, long bytesRead, long length, float granularity) {
            if (RandomUtils.floatEquals(granularity, 0)) return true;
            if (bytesRead == 0) return true;
            if (length == bytesRead) return true;
            float percent = 100f * bytesRead / length;
            long currentProgress = (long) (percent / granularity);
            Long lastProgress = lastPercents.get(url);
            if (lastProgress != null) {
                if (currentProgress == lastProgress) return false;
            }
            lastPercents.put(url, currentProgress);
            return true;

        }

        @Override
        public void update(final HttpUrl url, final long bytesRead, final long contentLength) {
            String key = url.toString();
            final ProgressTarget target = listeners.get(key);
            if (target == null) {
                return;
            }
            // The target is already captured, so the final callback still arrives after
            // forgetting. An unknown length (-1) also meets this test, so such a load forgets its
            // target on its first read.
            boolean notify = shouldNotify(key, bytesRead, contentLength, target.getGranularity());
            if (contentLength <= bytesRead) {
                ProgressDispatcher.forget(key);
            }
            if (!notify) return;
            // Callbacks run on the main looper, not the OkHttp thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    target.onProgress(bytesRead, contentLength);
                }
            });
        }

    }

    public static Interceptor createInterceptor(final ProgressListener listener) {
        return new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request request = chain.request();
                // Wrapping the body makes progress follow the bytes as Glide consumes them, not
                // the arrival of the headers.
                Response originalResponse = chain.proceed(request);
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(request.url(), originalResponse.body(), listener))
                        .build();
            }
        };
    }

    public static class ProgressResponseBody extends ResponseBody {

        public final HttpUrl url;
        public final ResponseBody body;
        public final ProgressListener listener;
        public BufferedSource bufferedSource;

        public ProgressResponseBody(HttpUrl url, ResponseBody body, ProgressListener listener) {
            this.url = url;
            this.body = body;
            this.listener = listener;

        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        public final Source wrapSource(Source source) {

            return new ForwardingSource(source) {
                long totalRead = 0;

                @Override
                public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // read() returns the number of bytes read, or -1 if this source is
                    // exhausted.
                    long fullLength = body.contentLength();
                    if (bytesRead == -1) {
                        // At end of stream the total jumps to the full length, so the last update
                        // has bytesRead == contentLength and counts as complete.
                        totalRead = fullLength;
                    } else {
                        totalRead += bytesRead;
                    }
                    listener.update(url, totalRead, fullLength);
                    return bytesRead;
                }
            };

        }

        @NonNull
        @Override
        public BufferedSource source() {
            // Wrapped once, so repeated source() calls share one stream and one running total.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(body.source()));
            }
            return bufferedSource;
        }

    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        ProgressDispatcher dispatcher = new ProgressDispatcher();
        // As a network interceptor, it sees nothing for responses served from the OkHttp cache, so
        // those loads report no progress.
        builder.networkInterceptors().add(createInterceptor(dispatcher));
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }
}
