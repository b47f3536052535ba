/*
 * Listener for item child-view clicks; by default, blank-page clicks are routed to
 * ClickListenerDefaults.
 */
package lib.adapter.listener;

import android.view.View;

/**
 * 列表条目子 View 点击和空白页点击
 */
public interface ItemClickListener {

    void onItemChildClick(View view, Object item, int position);

    default void onViewClick(View view) {
        ClickListenerDefaults.onViewClick(this, view);
    }
}
