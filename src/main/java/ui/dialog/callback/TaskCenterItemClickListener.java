/*
 * Forwards each adapter item click to TaskCenterDialog.onTaskClick, casting the item to
 * IntegralTaskVo.DailyTaskDto. The view and position pass through unchanged.
 */
package ui.dialog.callback;

import android.view.View;

import com.milatra.conformingwishes.data.model.IntegralTaskVo;
import com.milatra.conformingwishes.ui.dialog.TaskCenterDialog;

import com.zhang.library.adapter.callback.OnItemClickListener;

/**
 * 任务中心条目点击回调
 */
public final class TaskCenterItemClickListener implements OnItemClickListener {

    private final TaskCenterDialog dialog;

    public TaskCenterItemClickListener(TaskCenterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        dialog.onTaskClick(view, (IntegralTaskVo.DailyTaskDto) item, position);
    }
}
