package app.base.http.provider;

/**
 * 响应数据解密器，DecryptInterceptor 经 RetrofitManager.decrypt 调用。
 */
public interface Decryptor {

    /**
     * @param key  解密所用的键（请求地址）
     * @param text 密文
     * @return 原文
     */
    String transform(String key, String text);
}
