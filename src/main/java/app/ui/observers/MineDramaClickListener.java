/*
 * Routes item clicks from a list adapter to the mine fragment's history handler, casting each
 * clicked node to PlayletDetailInfoVo. The view and position pass through unchanged.
 */
package app.ui.observers;

import android.view.View;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.ui.fragment.MineTabFragment;

import base.adapter.listener.OnItemClickListener;

public final class MineDramaClickListener implements OnItemClickListener
{
    public final MineTabFragment fragment;
    public MineDramaClickListener(MineTabFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object node, int position)
    {
        fragment.onHistoryItemClick(view, (PlayletDetailInfoVo) node, position);
    }
}
