/*
 * Relays clicks on hot-word child views to SearchDramaActivity.onHotWordClick, casting the item to
 * HotWordVo; whole-view clicks use the library default.
 */
package app.ui.callback;

import android.view.View;

import com.milatra.conformingwishes.data.model.HotWordVo;
import com.milatra.conformingwishes.ui.activity.SearchDramaActivity;

import lib.adapter.listener.ClickListenerDefaults;
import lib.adapter.listener.ItemClickListener;

public final class SearchHotWordClickListener implements ItemClickListener {
    
    public final SearchDramaActivity activity;
    
    public SearchHotWordClickListener(final SearchDramaActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemChildClick(final View view, final Object item, final int position) {
        // Position is the adapter row passed through as given; an item of another type makes the
        // cast throw ClassCastException.
        activity.onHotWordClick(view, (HotWordVo) item, position);
    }
    
    @Override
    public void onViewClick(final View view) {
        ClickListenerDefaults.onViewClick(this, view);
    }
    
}
