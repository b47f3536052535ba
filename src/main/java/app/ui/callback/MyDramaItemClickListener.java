/*
 * Forwards child-view clicks on PlayletDetailInfoVo items to MyDramaActivity.onFavoriteItemClick,
 * keeping view and row position; bare view clicks use the library default.
 */
package app.ui.callback;

import android.view.View;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.ui.activity.MyDramaActivity;

import lib.adapter.listener.ClickListenerDefaults;
import lib.adapter.listener.ItemClickListener;

public final class MyDramaItemClickListener implements ItemClickListener {
    
    public final MyDramaActivity activity;
    
    public MyDramaItemClickListener(final MyDramaActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemChildClick(
        final View view, final Object item, final int position
    ) {
        // Same item type as MyDramaActionListener but routed to the favourite handler, so which
        // listener is attached decides which handler a click reaches.
        activity.onFavoriteItemClick(view, (PlayletDetailInfoVo) item, position);
    }
    
    @Override
    public void onViewClick(final View view) {
        ClickListenerDefaults.onViewClick(this, view);
    }
    
}
