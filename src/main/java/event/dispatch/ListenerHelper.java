/*
 * registerStateListener takes a ResultDispatcher state listener; its body is empty.
 */
package event.dispatch;

/**
 * 监听注册
 */
public final class ListenerHelper {
    public static void registerStateListener(ResultDispatcher.StateListener listener) {
    }

}
