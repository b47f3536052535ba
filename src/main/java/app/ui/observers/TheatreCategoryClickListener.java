/*
 * Sends clicks on category items to the theatre fragment's onCategoryClick, casting the node to
 * PlayletCategoryVo. A node of any other type raises ClassCastException before the fragment is
 * reached.
 */
package app.ui.observers;

import android.view.View;

import com.milatra.conformingwishes.data.model.PlayletCategoryVo;
import com.milatra.conformingwishes.ui.fragment.TheatreTabFragment;

import base.adapter.listener.OnItemClickListener;

public final class TheatreCategoryClickListener implements OnItemClickListener
{
    public final TheatreTabFragment fragment;

    public TheatreCategoryClickListener(TheatreTabFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object node, int position)
    {
        fragment.onCategoryClick(view, (PlayletCategoryVo) node, position);
    }
}
