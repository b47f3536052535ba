/*
 * decrypt hands back the very string it receives, null included.
 */
package secure.http.body.cipher;

/**
 * 响应体解密。本构建没有响应密钥，原文返回，不做解密。
 */
public class Decryptor {

    public static String decrypt(String text) {
        return text;
    }
}
