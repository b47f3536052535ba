/*
 * Forwards child-view clicks on PlayletDetailInfoVo items to MyDramaActivity.onHistoryItemClick;
 * other view clicks fall back to the library's default handling.
 */
package app.ui.callback;

import android.view.View;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.ui.activity.MyDramaActivity;

import lib.adapter.listener.ClickListenerDefaults;
import lib.adapter.listener.ItemClickListener;

public final class MyDramaActionListener implements ItemClickListener {
    
    public final MyDramaActivity activity;
    
    public MyDramaActionListener(final MyDramaActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemChildClick(final View view, final Object item, final int position) {
        // The adapter supplies an untyped item, so it must be a PlayletDetailInfoVo or the cast
        // throws before the activity is called.
        activity.onHistoryItemClick(view, (PlayletDetailInfoVo) item, position);
    }
    
    @Override
    public void onViewClick(final View view) {
        ClickListenerDefaults.onViewClick(this, view);
    }
    
}
