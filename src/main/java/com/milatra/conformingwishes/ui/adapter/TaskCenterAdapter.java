/*
 * Lists daily point tasks. Each row shows the task name, a description built from the task content
 * and its completed and required counts, an icon chosen by task type, and an operation button. The
 * button's text and state come from the completed and available flags. Its clicks go to the
 * adapter's item click listener with the row's bean and position.
 */
package com.milatra.conformingwishes.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.IntegralTaskVo;
import com.milatra.conformingwishes.databinding.ItemTaskCenterBinding;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.android.util.ResUtils;

/**
 * @description:任务中心adapter
 */
public class TaskCenterAdapter extends BaseRecyclerAdapter<IntegralTaskVo.DailyTaskDto> {
    @Override
    public BaseRecyclerViewHolder<IntegralTaskVo.DailyTaskDto> createItemViewHolder(ViewGroup parent, int viewType) {
        return new TaskCenterViewHolder(parent);
    }

    public static class TaskCenterViewHolder extends BaseRecyclerViewHolder<IntegralTaskVo.DailyTaskDto> {

        public ItemTaskCenterBinding binding;

        public TaskCenterViewHolder(@NonNull ViewGroup parent) {
            super(parent,R.layout.item_task_center);
        }

        @Override
        public void onFindViews() {
            binding = ItemTaskCenterBinding.bind(itemView);
        }

        @Override
        public void onBindData(IntegralTaskVo.DailyTaskDto bean, int position) {
            binding.tvTaskTitle.setText(bean.getTaskName());
            // The string resource task_center_desc receives the task content, the completed count
            // and the required count in that order, so its placeholders must match that order and
            // those types.
            binding.tvTaskDesc.setText(ResUtils.getString(R.string.task_center_desc,
                    bean.getTaskContent(),
                    bean.getCompleteTaskNum(),
                    bean.getRequireTaskNum()));

            // Selected follows availability and enabled follows completion, each set on its own. A
            // completed task is disabled whatever its availability.
            binding.tvTaskOperation.setSelected(bean.isTaskAvailable());
            binding.tvTaskOperation.setEnabled(!bean.isTaskCompleted());

            // Completed is checked before available, so a task that is both shows the received
            // label.
            if (bean.isTaskCompleted()){
                binding.tvTaskOperation.setText(R.string.task_center_operation_received);
            }else if (bean.isTaskAvailable()){
                binding.tvTaskOperation.setText(R.string.task_center_operation_available);
            }else{
                binding.tvTaskOperation.setText(R.string.task_center_operation_todo);
            }

            //设置图标
            switch (bean.getTaskTypeEnum()){
                case WATCH_DRAMA:{
                    binding.ivTaskIcon.setImageResource(R.mipmap.rw_icon_duanju);
                }break;
                case COLLECT_CARD:{
                    binding.ivTaskIcon.setImageResource(R.mipmap.rw_icon_jika);
                }break;
                case SHARE:{
                    binding.ivTaskIcon.setImageResource(R.mipmap.rw_icon_fenxiang);
                }break;
                // Every task type other than the three named ones gets the same default icon.
                default:{
                    binding.ivTaskIcon.setImageResource(R.mipmap.rw_icon_shiping);
                }break;
            }

            //事件点击
            binding.tvTaskOperation.setOnClickListener(view -> {
                // The listener is set on each bind so that a recycled row reports the bean and
                // position it currently shows.
                getAdapter().getItemClickListener().onItemClick(view,bean,position);
            });

        }
    }
}
