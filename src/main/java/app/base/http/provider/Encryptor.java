package app.base.http.provider;

/**
 * 请求数据加密器，EncryptInterceptor 经 RetrofitManager.encrypt 调用。
 */
public interface Encryptor {

    /**
     * @param key  加密所用的键（请求地址）
     * @param text 原文
     * @return 密文
     */
    String transform(String key, String text);
}
