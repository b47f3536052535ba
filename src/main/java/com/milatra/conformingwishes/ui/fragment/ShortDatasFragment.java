/*
 * Shows a RecyclerView from the short-data layout and fills it with one default RewardItemModel
 * through a SampleAdapter. It has no listeners or view models. initView finds the list and
 * initData fills it, so initView must run first.
 */
package com.milatra.conformingwishes.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.RewardItemModel;
import com.milatra.conformingwishes.ui.adapter.SampleAdapter;
import com.milatra.conformingwishes.ui.fragment.base.BaseAppFragment;

import java.util.ArrayList;
import java.util.List;

public class ShortDatasFragment extends BaseAppFragment {

    public RecyclerView recyclerView;
    public SampleAdapter sampleAdapter;

    @Override
    public void initListener(@NonNull View rootView) {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView(@NonNull View rootView) {
        // Found here and used in initData, which would fail if this had not run.
        recyclerView = rootView.findViewById(R.id.recycler_view);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_datas_short;
    }

    @Override
    public void initData() {
        //初始化数据
        List<RewardItemModel> rewardItemModels = new ArrayList<>();
        // The loop runs exactly once, producing a single default model.
        for (int i = 0; i < 1; i++) {
            RewardItemModel rewardItemModel = new RewardItemModel();
            rewardItemModels.add(rewardItemModel);
        }

        // The adapter is reused if initData runs again. Its data is then replaced, not appended.
        if (sampleAdapter == null) {
            sampleAdapter = new SampleAdapter();
        }
        //设置 RecyclerView 的适配器
        recyclerView.setAdapter(sampleAdapter);
        sampleAdapter.getDataManager().setData(rewardItemModels);

    }


}
