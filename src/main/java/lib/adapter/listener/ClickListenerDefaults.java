/*
 * Empty default for ItemClickListener.onViewClick, so blank-page clicks are ignored.
 */
package lib.adapter.listener;

import android.view.View;

/**
 * ItemClickListener 的默认实现：空白页点击不做处理
 */
public class ClickListenerDefaults {

    public static void onViewClick(ItemClickListener listener, View view) {
    }
}
