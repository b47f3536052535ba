/*
 * Reads network and locale facts about the device as plain strings. Each method stands alone, and
 * they share no state. When there is no active network, no usable IPv4 address or no readable
 * wlan0 MAC, the result is an empty string rather than null.
 */
package quick.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Locale;

/**
 * 客户端网络与语言信息
 */
public class ClientInfoUtils {

    /**
     * 联网方式：WIFI、MOBILE 等，无网络时为 ""
     */
    public static String getAccessWay(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    /**
     * 本机第一个非回环 IPv4 地址，没有时为 ""
     */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces and their addresses are walked in the order the system lists them, and
            // the first match is returned, so that order decides which address comes back when
            // several qualify.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // Loopback addresses are skipped, and so is every IPv6 address.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getLanguageCode(Context context) {
        return Locale.getDefault().getLanguage();
    }

    /**
     * wlan0 的 MAC 地址，取不到时为 ""
     */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface ni = NetworkInterface.getByName("wlan0");
            // A missing wlan0 interface and one without a readable hardware address both end in
            // "".
            byte[] mac = ni == null ? null : ni.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                // Each byte is printed as two uppercase hex digits, with a colon before every byte
                // but the first, so six bytes give a 17-character string such as
                // 0A:1B:2C:3D:4E:5F.
                sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (SocketException e) {
            return "";
        }
    }
}
