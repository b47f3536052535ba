/*
 * Shows the fragment_empty layout with no behaviour of its own. getLayoutId is the only hook with
 * a body, and every other BaseAppFragment setup hook is left empty.
 */
package com.milatra.conformingwishes.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.fragment.base.BaseAppFragment;

public class EmptyFragment extends BaseAppFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public void initListener(@NonNull View view) {

    }

    @Override
    public void initView(@NonNull View view) {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initData() {

    }
}
