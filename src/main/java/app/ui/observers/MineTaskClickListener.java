/*
 * Forwards adapter item clicks to the mine fragment's task handler, casting each node to
 * IntegralTaskVo.DailyTaskDto. The view and position are passed on as received, and a node of
 * another type throws ClassCastException.
 */
package app.ui.observers;

import android.view.View;

import com.milatra.conformingwishes.data.model.IntegralTaskVo;
import com.milatra.conformingwishes.ui.fragment.MineTabFragment;

import base.adapter.listener.OnItemClickListener;

public final class MineTaskClickListener implements OnItemClickListener
{
    public final MineTabFragment fragment;

    public MineTaskClickListener(MineTabFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object node, int position)
    {
        fragment.onTaskItemClick(view, (IntegralTaskVo.DailyTaskDto) node, position);
    }
}
