/*
 * Sends child-view clicks in the prize record list to PrizeRecordActivity.onPrizeItemClick with
 * the item cast to PrizeVo; plain view clicks take the library default.
 */
package app.ui.callback;

import android.view.View;

import com.milatra.conformingwishes.data.model.lottery.PrizeVo;
import com.milatra.conformingwishes.ui.activity.PrizeRecordActivity;

import lib.adapter.listener.ClickListenerDefaults;
import lib.adapter.listener.ItemClickListener;

public final class PrizeRecordItemClickListener implements ItemClickListener {
    
    public final PrizeRecordActivity activity;
    
    public PrizeRecordItemClickListener(final PrizeRecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemChildClick(final View view, final Object item, final int position) {
        // The item must be a PrizeVo, otherwise ClassCastException is thrown before the activity
        // sees the click; view and position pass through unchanged.
        activity.onPrizeItemClick(view, (PrizeVo) item, position);
    }
    
    @Override
    public void onViewClick(final View view) {
        ClickListenerDefaults.onViewClick(this, view);
    }
    
}
