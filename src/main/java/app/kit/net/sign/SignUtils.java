/*
 * Returns a lowercase hex MD5 of the package name directly followed by the decimal timestamp; for
 * example, package a.b with ts 42 hashes the text a.b42.
 */
package app.kit.net.sign;

import android.content.Context;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名：包名与时间戳（秒）的 MD5。
 */
public class SignUtils {

    public static String createSign(Context context, long ts) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((context.getPackageName() + ts).getBytes(StandardCharsets.UTF_8));
            // %032x restores leading zero nibbles that BigInteger drops, so the result is always
            // 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
