/*
 * Routes clicks on child views of address list items back to AddressListActivity, narrowing the
 * adapter's untyped item to AddressInfoVo; plain view clicks go to the library default.
 */
package app.ui.callback;

import android.view.View;

import com.milatra.conformingwishes.data.model.AddressInfoVo;
import com.milatra.conformingwishes.ui.activity.AddressListActivity;

import lib.adapter.listener.ClickListenerDefaults;
import lib.adapter.listener.ItemClickListener;

public final class AddressItemClickListener implements ItemClickListener {
    
    public final AddressListActivity activity;
    
    public AddressItemClickListener(final AddressListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemChildClick(final View view, final Object item, final int position) {
        // View and position pass through unchanged, so the activity can tell which child and which
        // row were tapped.
        activity.onItemChildClick(view, (AddressInfoVo) item, position);
    }
    
    @Override
    public void onViewClick(final View view) {
        ClickListenerDefaults.onViewClick(this, view);
    }
    
}
