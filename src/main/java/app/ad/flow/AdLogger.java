/*
 * Logging hooks whose two methods have empty bodies.
 */
package app.ad.flow;

public class AdLogger {

    // 空实现
    public static void logInfo(String msg) {
    }

    // 空实现
    public static void logWarn(String msg) {
    }
}
