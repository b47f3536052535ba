package com.zhang.library.common.fragment;

// Stand-in for the "zhang" XM library's base fragment (not served by any registry):
// an RxFragment that inflates getLayoutId() and runs the page's template methods in onViewCreated.

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle4.components.support.RxFragment;

public abstract class BaseRxFragment extends RxFragment implements View.OnClickListener {

    /** True once initData ran for the current view, so onResume may resume what the view shows. */
    public boolean needsResume;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Order: parseArguments, initViewModel, initView, initListener, onPreInitData when the view is
     * created; initData when the page is first resumed (shown), so a pager's offscreen pages load
     * their data only once they come into view. Listeners observe the view models, so those come
     * first.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            parseArguments(arguments);
        }
        initViewModel();
        initView(view);
        initListener(view);
        onPreInitData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!needsResume && getView() != null) {
            initData();
            needsResume = true;
        }
    }

    @Override
    public void onDestroyView() {
        needsResume = false;
        super.onDestroyView();
    }

    public int getLayoutId() {
        return 0;
    }

    public void parseArguments(@NonNull Bundle arguments) {
    }

    /** initVariables is its other name. */
    public void initViewModel() {
        initVariables();
    }

    public void initVariables() {
    }

    public void initView(@NonNull View view) {
    }

    public void initListener(@NonNull View view) {
    }

    public void onPreInitData() {
    }

    /** loadData is its other name. */
    public void initData() {
        loadData();
    }

    public void loadData() {
    }

    @Override
    public void onClick(View v) {
    }
}
