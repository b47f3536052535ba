/*
 * Keeps one lazily created shared instance with separate listener lists for WeChat open SDK
 * responses, state changes, subscribers and void events. Each add method skips a listener already
 * present by equals, so each one appears at most once. State and response dispatch iterate over a
 * copy, so a listener may remove itself during its callback. Only getInstance is synchronized; the
 * lists are plain ArrayLists.
 */
package event.dispatch;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 结果分发
 *
 */
public class ResultDispatcher {
    public interface VoidListener {
        void onEvent();
    }

    public interface Subscriber {
    }

    public final List<ResponseListener> responseListeners = new ArrayList<>();
    public final List<Subscriber> subscribers = new ArrayList<>();
    public final List<StateListener> stateListeners = new ArrayList<>();
    public final List<VoidListener> voidListeners = new ArrayList<>();


    /**
     * Created on the first getInstance call.
     */
    public static ResultDispatcher instance;

    public ResultDispatcher() {
        new ArrayList<>();
    }

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized ResultDispatcher getInstance() {
        if (instance == null) {
            instance = new ResultDispatcher();
        }
        return instance;
    }

    public void addSubscriber(Subscriber subscriber) {
        if (subscribers.contains(subscriber)) {
            return;
        }
        subscribers.add(subscriber);
    }

    public interface StateListener {
        /**
         * A default no-op lets listeners implement only onStateChanged.
         */
        default void onStateReset() {
        }

        void onStateChanged(Object state);
    }

    public void notifyStateChanged(Object state) {
        // Iterating a copy lets listeners add or remove state listeners during the callback
        // without a ConcurrentModificationException.
        for (StateListener stateListener : new ArrayList<>(stateListeners)) {
            stateListener.onStateChanged(state);
        }
    }

    public void notifyStateReset() {
        for (StateListener stateListener : new ArrayList<>(stateListeners)) {
            stateListener.onStateReset();
        }
    }

    /**
     * 添加状态监听
     *
     * @param listener listener
     */

    public void addStateListener(StateListener listener) {
        if (stateListeners.contains(listener)) {
            return;
        }
        stateListeners.add(listener);
    }

    public void removeSubscriber(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void removeStateListener(StateListener listener) {
        if (!stateListeners.contains(listener)) {
            return;
        }
        stateListeners.remove(listener);
    }

    public interface ResponseListener {
        void onResp(BaseResp baseResp);
    }

    /**
     * 添加微信回调监听
     *
     * @param listener listener
     */

    public void addResponseListener(ResponseListener listener) {
        if (responseListeners.contains(listener)) {
            return;
        }
        responseListeners.add(listener);
    }

    /**
     * 移除微信回调监听
     *
     * @param listener listener
     */

    public void removeResponseListener(ResponseListener listener) {
        responseListeners.remove(listener);
    }

    public void dispatchResponse(BaseResp baseResp) {
        //分发Response到注册的所有监听器上（遍历副本：监听器可在回调中移除自己）
        for (ResponseListener responseListener : new ArrayList<>(responseListeners)) {
            responseListener.onResp(baseResp);
        }
    }

    public void fireVoidListeners() {
        // Iterates the live list, so a listener must not change voidListeners while it runs, or
        // the loop throws ConcurrentModificationException.
        for (VoidListener voidListener : voidListeners) {
            voidListener.onEvent();
        }
    }
}
