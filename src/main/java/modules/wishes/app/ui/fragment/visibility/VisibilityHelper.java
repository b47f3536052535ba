/*
 * Contract for registering visibility listeners and feeding them visibility changes encoded as an
 * int.
 */
package modules.wishes.app.ui.fragment.visibility;

import app.module.ui.base.fragment.listener.OnFragmentVisibilityListener;

/**
 * 把 Fragment 的显示状态分发给监听者
 */
public interface VisibilityHelper {

    void addListener(OnFragmentVisibilityListener listener);

    /**
     * visibility 小于 0 为隐藏，否则为显示
     */
    void onVisibilityChanged(int visibility);
}
