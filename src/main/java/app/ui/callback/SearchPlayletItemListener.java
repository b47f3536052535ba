/*
 * Relays child-view clicks on PlayletDetailInfoVo items to SearchDramaActivity.onResultItemClick,
 * keeping view and position; whole-view clicks fall back to the library default.
 */
package app.ui.callback;

import android.view.View;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.ui.activity.SearchDramaActivity;

import lib.adapter.listener.ClickListenerDefaults;
import lib.adapter.listener.ItemClickListener;

public final class SearchPlayletItemListener implements ItemClickListener {
    
    public final SearchDramaActivity activity;
    
    public SearchPlayletItemListener(final SearchDramaActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemChildClick(
        final View view,
        final Object item,
        final int position
    ) {
        // The item must be a PlayletDetailInfoVo, otherwise the cast throws ClassCastException and
        // onResultItemClick is not reached.
        activity.onResultItemClick(view, (PlayletDetailInfoVo) item, position);
    }
    
    @Override
    public void onViewClick(final View view) {
        ClickListenerDefaults.onViewClick(this, view);
    }
    
}
