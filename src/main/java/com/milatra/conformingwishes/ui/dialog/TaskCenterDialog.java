/*
 * Shows a list of daily tasks in a dialog backed by a TaskCenterViewModel. The view model's
 * daily-task stream replaces the adapter's whole list and hides the progress bar, and its
 * task-index stream refreshes a single row. Row clicks go to a TaskCenterItemClickListener that
 * holds this dialog. onTaskClick hands the task and this dialog back to the view model, either to
 * act on an unfinished task or to collect its reward. The adapter is created lazily and kept in a
 * field, so every method that touches it shares one instance.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.milatra.conformingwishes.data.model.IntegralTaskVo;
import com.milatra.conformingwishes.databinding.DialogTaskCenterBinding;
import com.milatra.conformingwishes.ui.adapter.TaskCenterAdapter;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.TaskCenterViewModel;

import app.android.util.ViewUtils;

import ui.dialog.callback.TaskCenterItemClickListener;
import ui.dialog.builder.DialogBuilder;

import java.util.List;

public class TaskCenterDialog extends BaseViewBindingDialog<DialogTaskCenterBinding> {
    public TaskCenterViewModel viewModel;
    public TaskCenterAdapter adapter;

    /**
     * Any delivered list, even an empty one, ends the loading state and becomes the adapter's
     * entire content.
     */
    public Observer<List<IntegralTaskVo.DailyTaskDto>> taskListObserver = list -> {
        showLoading(false);
        getAdapter().getDataSource().setList(list);
    };

    /**
     * An index of -1 is skipped, so only a real row position triggers a single-item refresh rather
     * than a rebind of the whole list.
     */
    public final Observer<Integer> itemChangedObserver = index -> {
        if (index != -1) {
            getAdapter().notifyItemChanged(index);
        }
    };

    public TaskCenterDialog() {
    }

    public <Dialog extends BaseAppDialog> TaskCenterDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelCreator.createAndroidViewModel(TaskCenterViewModel.class);
    }

    @Override
    public void setupViews(@NonNull View view) {
        binding.rvContent.setAdapter(getAdapter());
        binding.processBar.setIndeterminate(true);
    }

    /**
     * Lazy creation lets setupViews, loadData and the observers call this in any order and still
     * share one adapter, whose click helper is wired to this dialog only once.
     */
    public final TaskCenterAdapter getAdapter() {
        if (adapter == null) {
            adapter = new TaskCenterAdapter();
            adapter.getClickHelper().setListener(new TaskCenterItemClickListener(this));
        }
        return adapter;
    }

    /**
     * A view with no id does nothing. Incomplete is checked before available; a task that is
     * neither is ignored.
     */
    public void onTaskClick(View view, IntegralTaskVo.DailyTaskDto task, int position) {
        if (view.getId() == View.NO_ID) {

        } else {
            if (task.isTaskIncomplete()) {
                viewModel.onDialogTaskClick(this, task);

            } else if (task.isTaskAvailable()) {
                viewModel.receiveRewardInDialog(this, task);
            }
        }
    }

    @Override
    public float getDimAmount() {
        // A dim amount of 1 fully darkens the area behind the dialog.
        return 1f;
    }

    public final void showLoading(boolean loading) {
        ViewUtils.setShown(binding.processBar, loading);
    }

    @Override
    public void loadData() {
        // The progress bar shows only while the adapter holds no tasks, so a view rebuilt over an
        // adapter that already has data skips the spinner; taskListObserver hides it again when a
        // list arrives.
        showLoading(getAdapter().getDataSource().getList().size() == 0);
        viewModel.ensureTasksLoaded();
    }

    @Override
    public void bindListeners(@NonNull View view) {
        // Both observers are tied to the view lifecycle owner, so they stop receiving updates once
        // the dialog's view is destroyed.
        viewModel.observeDailyTasks(getViewLifecycleOwner(), taskListObserver);
        viewModel.observeTaskIndex(getViewLifecycleOwner(), itemChangedObserver);
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
