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

public class LongDatasFragment extends BaseAppFragment {

    public RecyclerView recyclerView;
    public SampleAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_datas;
    }

    @Override
    public void initListener(@NonNull View view) {

    }

    @Override
    public void initView(@NonNull View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
    }

    @Override
    public void initViewModel() {

    }

    /**
     * Fills the list with 50 default RewardItemModel items. The adapter is created only once and
     * attached to each new view, so calling this again replaces the items rather than making a
     * second adapter.
     */
    @Override
    public void initData() {
        List<RewardItemModel> modelList = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            RewardItemModel rewardItemModel = new RewardItemModel();
            modelList.add(rewardItemModel);
        }
        if (adapter == null) {
            adapter = new SampleAdapter();
        }
        recyclerView.setAdapter(adapter);
        adapter.getDataHelper().setItems(modelList);
    }
}
