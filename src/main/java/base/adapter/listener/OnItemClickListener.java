/*
 * Fixes the library listener's item type to Object, so one listener fits adapters of any item
 * type.
 */
package base.adapter.listener;

import android.view.View;

/**
 * 列表条目点击（条目类型不限），可直接交给列表适配器的点击回调
 */
public interface OnItemClickListener extends com.zhang.library.adapter.callback.OnItemClickListener<Object> {

    @Override
    void onItemClick(View view, Object item, int position);
}
