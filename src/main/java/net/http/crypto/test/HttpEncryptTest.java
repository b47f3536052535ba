/*
 * Runs a fixed JSON text through encryption and decryption with one key, for checking the request
 * crypto by hand.
 */
package net.http.crypto.test;

import app.android.util.LogUtils;
import app.http.RetrofitManager;

/**
 * 调试用：把一段文本经 RetrofitManager 的加密、解密走一遍，并打印结果
 */
public class HttpEncryptTest {

    public static void run() {
        RetrofitManager manager = RetrofitManager.getInstance();
        // 加解密器以请求地址为 key
        String key = manager.getBaseUrl();
        String text = "{\"data\":{\"test\":\"HttpEncryptTest\"}}";
        String encrypted = manager.encrypt(key, text);
        String decrypted = manager.decrypt(key, encrypted);
        // A line ending in same=true shows that encrypt and decrypt agree for that key.
        LogUtils.debug("HttpEncryptTest", "text=" + text + "\nencrypted=" + encrypted
                + "\ndecrypted=" + decrypted + "\nsame=" + text.equals(decrypted));
    }
}
