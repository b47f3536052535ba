/*
 * Shows a list of collect activities so the user can choose one and confirm it. initViews binds
 * the layout, attaches the adapter and listens on the confirm button. Tapping an item marks it
 * selected in the adapter and enables the button, and confirming passes the selected item to the
 * SelectCallback. setActivityList replaces the list contents.
 */
package cn.lanlelin.collect.cards.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanlelin.collect.cards.model.DebrisCollectionDto;
import cn.lanlelin.collect.cards.ui.adapter.CollectActivityAdapter;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.ViewSelectActivityBinding;
import com.milatra.conformingwishes.ui.widget.BaseAppView;

import app.android.util.ToastUtils;

import java.util.List;

public class SelectActivityView extends BaseAppView {

    public SelectCallback callback;
    public CollectActivityAdapter adapter;

    public ViewSelectActivityBinding binding;

    public SelectActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews() {
        binding = ViewSelectActivityBinding.bind(this);
        binding.rvContent.setAdapter(getAdapter());
        binding.tvOperation.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_select_activity;
    }

    /**
     * Marks the tapped item as selected through the adapter's select helper, then enables the
     * confirm button.
     */
    public void onItemClick(View view, DebrisCollectionDto dto, int position) {
        adapter.getSelectHelper().setSelected(dto, true);
        binding.tvOperation.setEnabled(true);
    }

    /**
     * Creates the adapter on first use, so setActivityList works whether it runs before or after
     * initViews. A selection change redraws only the affected row and passes a payload marker to
     * the partial update.
     */
    private CollectActivityAdapter getAdapter() {
        if (adapter == null) {
            adapter = new CollectActivityAdapter();
            adapter.getSelectHelper().setOnSelectChangeListener((t, selected) -> {
                int index = getAdapter().getDataList().indexOf(t);
                getAdapter().notifyItemChanged(index, "PAYLOAD_SELECT_CHANGED");
            });
            adapter.getClickHelper().setOnItemClickListener(this::onItemClick);
        }

        return adapter;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_operation) {
            // Confirming with nothing selected shows a pick-a-prize-first toast and does not call
            // the callback.
            DebrisCollectionDto dto = adapter.getSelectHelper().getSelected();
            if (dto == null) {
                ToastUtils.show("请先选择奖品哦");
                return;
            }
            if (callback != null) {
                callback.onConfirm(dto);
            }
        }
    }

    public void setActivityList(List<DebrisCollectionDto> activityList) {
        getAdapter().getDataList().setList(activityList);
    }

    public void setCallback(SelectCallback callback) {
        this.callback = callback;
    }

    public interface SelectCallback {
        void onConfirm(DebrisCollectionDto dto);
    }
}
