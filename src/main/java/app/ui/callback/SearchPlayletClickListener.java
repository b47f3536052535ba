/*
 * Relays child-view clicks on PlayletDetailInfoVo items to SearchDramaActivity.onGuessItemClick;
 * whole-view clicks fall back to the library default.
 */
package app.ui.callback;

import android.view.View;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.ui.activity.SearchDramaActivity;

import lib.adapter.listener.ClickListenerDefaults;
import lib.adapter.listener.ItemClickListener;

public final class SearchPlayletClickListener implements ItemClickListener {
    
    public final SearchDramaActivity activity;
    
    public SearchPlayletClickListener(final SearchDramaActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemChildClick(final View view, final Object item, final int position) {
        // Shares its item type with SearchPlayletItemListener; only the activity method differs,
        // so attaching one or the other chooses between onGuessItemClick and onResultItemClick.
        activity.onGuessItemClick(view, (PlayletDetailInfoVo) item, position);
    }
    
    @Override
    public void onViewClick(final View view) {
        ClickListenerDefaults.onViewClick(this, view);
    }
    
}
