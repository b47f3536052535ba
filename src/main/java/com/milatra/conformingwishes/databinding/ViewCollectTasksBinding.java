/*
 * Binds the view_collect_tasks layout, a LinearLayout root holding four rows with ids task_1 to
 * task_4. Each row is not stored as a plain view but as an AdapterCollectCardTaskDataBinding
 * produced by that class's bind from the row view, so callers reach a row's contents through the
 * nested binding. The inflate overloads create the tree and bind resolves and wraps the four rows
 * in order before building this binding.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

/**
 * ClassName:ViewCollectTasksBinding
 * Package:com.milatra.conformingwishes.databinding
 */
public final class ViewCollectTasksBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Nested binding for the row with id task_1; task2 to task4 follow the same pattern for task_2
     * to task_4.
     */
    @NonNull
    public final AdapterCollectCardTaskDataBinding task1;

    @NonNull
    public final AdapterCollectCardTaskDataBinding task2;

    @NonNull
    public final AdapterCollectCardTaskDataBinding task3;

    @NonNull
    public final AdapterCollectCardTaskDataBinding task4;

    public ViewCollectTasksBinding(@NonNull LinearLayout rootView,
            @NonNull AdapterCollectCardTaskDataBinding task1,
            @NonNull AdapterCollectCardTaskDataBinding task2,
            @NonNull AdapterCollectCardTaskDataBinding task3,
            @NonNull AdapterCollectCardTaskDataBinding task4) {
        this.rootView = rootView;
        this.task1 = task1;
        this.task2 = task2;
        this.task3 = task3;
        this.task4 = task4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ViewCollectTasksBinding bind(@NonNull View view) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // Each row is looked up and wrapped before the next id is tried, so nested bindings are
        // built in order task_1 to task_4. If task_3 is missing, id still holds R.id.task_3 when
        // the break fires, and the two nested bindings already made are dropped.
        missingId: {
            id = R.id.task_1;
            View task1 = view.findViewById(id);
            if (task1 == null) {
                break missingId;
            }
            // Only the nested binding is kept; the row view itself is not stored in a field.
            AdapterCollectCardTaskDataBinding binding_task1 = AdapterCollectCardTaskDataBinding.bind(task1);

            id = R.id.task_2;
            View task2 = view.findViewById(id);
            if (task2 == null) {
                break missingId;
            }
            AdapterCollectCardTaskDataBinding binding_task2 = AdapterCollectCardTaskDataBinding.bind(task2);

            id = R.id.task_3;
            View task3 = view.findViewById(id);
            if (task3 == null) {
                break missingId;
            }
            AdapterCollectCardTaskDataBinding binding_task3 = AdapterCollectCardTaskDataBinding.bind(task3);

            id = R.id.task_4;
            View task4 = view.findViewById(id);
            if (task4 == null) {
                break missingId;
            }
            AdapterCollectCardTaskDataBinding binding_task4 = AdapterCollectCardTaskDataBinding.bind(task4);

            // The cast requires the root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new ViewCollectTasksBinding((LinearLayout) view, binding_task1, binding_task2,
                    binding_task3, binding_task4);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewCollectTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCollectTasksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from that parent
        // without adding it; addView below does the attaching.
        View root = inflater.inflate(R.layout.view_collect_tasks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
