/*
 * A lazily created singleton that builds the shared OkHttpClient in init, caches one Retrofit per
 * base URL, and holds the encryptor, decryptor and header provider that the interceptors read back
 * through getInstance. Setup must run in order: AppContextHolder.initContext before init, because
 * init reads the cache directory, and init before createService, because baseUrl and okHttpClient
 * are only set there. Hooks left unset fall back lazily to pass-through defaults.
 */
package app.http;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import logging.AppLogger;
import app.android.util.AppContextHolder;
import app.base.http.provider.Decryptor;
import app.base.http.provider.Encryptor;
import app.base.http.provider.HeaderProvider;

import com.video.client.core.net.session.UserSession;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    public static volatile RetrofitManager instance;

    public OkHttpClient okHttpClient;

    public HeaderProvider headerProvider;//通用请求头

    public Encryptor encryptor;//数据加密

    public Decryptor decryptor;//数据解密

    public boolean release;//是否为Release版本

    public String baseUrl;//服务器地址

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from both creating one.
     */
    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建API服务接口
     *
     * @param clazz API定义接口的Class对象。
     */
    public <T> T createService(Class<T> clazz) {
        return createServiceForUrl(baseUrl, clazz);
    }


    /**
     * Keyed by the exact endpoint string, so two spellings of one host get separate Retrofit
     * objects; each keeps the OkHttpClient it was built with, so calling init again does not reach
     * endpoints cached before.
     */
    public final Map<String, Retrofit> retrofitMap = new HashMap<>();

    /**
     * 指定Url，创建API服务接口
     *
     * @param endpoint 请求地址，指定请求HOST、端口
     * @param clazz    API定义接口的Class对象。
     * @param <T>      API接口
     */
    public <T> T createServiceForUrl(String endpoint, Class<T> clazz) {
        Retrofit retrofit = retrofitMap.get(endpoint);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(endpoint)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())//json转换器
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())//rx支持
                    .build();
            retrofitMap.put(endpoint, retrofit);
        }
        return retrofit.create(clazz);
    }


    //加密
    public String encrypt(String key, String text) {
        return getEncryptor().transform(key, text);
    }

    //解密
    public String decrypt(String key, String text) {
        return getDecryptor().transform(key, text);
    }

    //通用请求头
    public Map<String, String> getCommonHeaders() {
        return getHeaderProvider().getHeaders();
    }


    //默认加密器：不加密
    public final Encryptor defEncryptor = (key, text) -> text;
    //默认解密器：不解密
    public final Decryptor defDecryptor = (key, text) -> text;

    //加密
    public final Encryptor getEncryptor() {
        // Installs the default on first use, so afterwards hasEncryptor stays false until
        // setEncryptor passes a different object.
        if (encryptor == null) {
            encryptor = defEncryptor;
        }
        return encryptor;
    }

    //解密
    public final Decryptor getDecryptor() {
        if (decryptor == null) {
            decryptor = defDecryptor;
        }
        return decryptor;
    }

    //获取请求头提供者
    public final HeaderProvider getHeaderProvider() {
        if (headerProvider == null) {
            // The default provider returns a new empty map on each call, so HeaderInterceptor then
            // adds no common headers.
            headerProvider = new HeaderProvider() {
                @Override
                public Map<String, String> getHeaders() {
                    return new HashMap<>();
                }
            };
        }
        return headerProvider;
    }

    //服务器地址
    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean hasEncryptor() {
        return (null != encryptor) && (encryptor != defEncryptor);
    }

    public boolean hasDecryptor() {
        return (null != decryptor) && (decryptor != defDecryptor);
    }

    //初始化
    public RetrofitManager init(boolean debug, @NonNull String endpoint) {
        // A null endpoint throws here with the given message, before any client is built.
        baseUrl = ObjectsCompat.requireNonNull(endpoint, "Host is Null");
        release = !debug;//是否为Release版本
        //日志拦截器，控制台打印请求详情
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> AppLogger.logInfo("RetrofitSDK",message)).setLevel(debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back, so RetryInterceptor wraps all the others and each retry repeats the body
        // transform, encryption and header steps. The logging interceptor is a network
        // interceptor, so it logs the request as finally sent. The cache takes 10 × 1024 × 1024
        // bytes, that is 10 MiB, in the app cache directory, and cookies go through UserSession.
        okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)//开启失败重连
                .connectTimeout(15, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(15, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(15, TimeUnit.SECONDS)//设置写入超时时间
                .addNetworkInterceptor(logging)//添加只用于网络请求的拦截器
                .addInterceptor(new RetryInterceptor(3))//重试
                //时间校验，通过请求头的时间
                .addInterceptor(new ServerTimeInterceptor())
                //1、请求参数格式标准化
                .addInterceptor(new RequestBodyTransformInterceptor())
                //2、参数加密
                .addInterceptor(new EncryptInterceptor())
                //3、添加通用请求头和token
                .addInterceptor(new HeaderInterceptor())
                //4、解密响应
                .addInterceptor(new DecryptInterceptor())
                .addInterceptor(new CacheControlInterceptor())
                .cache(new Cache(AppContextHolder.getAppContext().getCacheDir(), 10 * 1024 * 1024))
                .cookieJar(UserSession.getInstance())
                .build();
        return this;
    }

    public boolean isRelease() {
        return release;
    }

    // 设置加密器
    public RetrofitManager setEncryptor(Encryptor encryptor) {
        // Passing null restores the pass-through default on the next getEncryptor call.
        this.encryptor = encryptor;
        return this;
    }

    // 设置解密器
    public RetrofitManager setDecryptor(Decryptor decryptor) {
        this.decryptor = decryptor;
        return this;
    }

    // 公共请求头
    public RetrofitManager setHeaderProvider(HeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
        return this;
    }
}
