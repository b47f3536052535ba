/*
 * Implementers get shown and hidden as two separate, argument-free calls.
 */
package app.module.ui.base.fragment.listener;

/**
 * Fragment 显示、隐藏的通知
 */
public interface OnFragmentVisibilityListener {

    void onFragmentShown();

    void onFragmentHidden();
}
