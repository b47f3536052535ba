/*
 * Lets a new user pick one drama from the list in the cached global app info and claim it as a
 * welfare reward. The adapter runs in single-select mode. Tapping a row selects it, and the select
 * listener redraws the row whose state changed. The operation button sends the selected item's id
 * to UserInfoViewModel.receiveWelfare. A true result opens RookieWelfareRewardDialog with that
 * item, and this dialog closes once the reward dialog is shown.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.AppGlobalInfoDto;
import com.milatra.conformingwishes.data.model.NewUserPlayVo;
import com.milatra.conformingwishes.databinding.DialogRookieWelfareChooseBinding;
import com.milatra.conformingwishes.databinding.ItemRookieRewardChooseBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.callback.SelectManager;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.core.ImageLoader;

import app.android.util.ResUtils;
import app.android.util.ToastUtils;
import app.android.util.ViewUtils;

import ui.dialog.builder.DialogBuilder;

import java.util.Collections;
import java.util.List;

public class RookieWelfareChooseDialog extends BaseViewBindingDialog<DialogRookieWelfareChooseBinding> {

    /**
     * Created lazily by getAdapter, so initView, bindData and the click handlers share one
     * instance whichever touches it first, and the listeners are attached only once.
     */
    public RewardChooseAdapter adapter;

    public RookieWelfareChooseDialog() {
    }

    public <Dialog extends BaseAppDialog> RookieWelfareChooseDialog(DialogBuilder<Dialog> builder) {
        super(builder);

        setCancelable(ResUtils.isCancelable());
    }

    @Override
    public void initView(@NonNull View rootView) {
        binding.rvContent.setAdapter(getAdapter());
    }

    public final RewardChooseAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new RewardChooseAdapter();

            // Each select change redraws only the row of the item whose state changed, found by
            // indexOf in the data holder. The payload marks the update as a selection change.
            this.adapter.getSelectHelper().setOnSelectChangeListener((playlet, isSelected) -> {
                final int position = getAdapter().getDataHolder().indexOf(playlet);
                getAdapter().notifyItemChanged(position, "PAYLOAD_SELECT_CHANGED");
            });
            this.adapter.getClickHelper().setOnItemClickListener(this::onItemClick);
        }
        return this.adapter;
    }

    /**
     * The call always passes true, so a tap never asks the select helper to clear a choice.
     */
    public void onItemClick(View itemView, NewUserPlayVo playlet, int position) {
        // 设置目标剧（只能选其中之一）
        getAdapter().getSelectHelper().setSelected(playlet, true);
    }

    /**
     * Receives the result of receiveWelfare. Only a true result moves on to the reward dialog;
     * false leaves this dialog open with the current choice kept.
     */
    public void onChosenChanged(NewUserPlayVo playlet, Boolean isCreatePassword) {
        if (isCreatePassword) {
            showRewardDialog(playlet);
        }
    }

    // ****************************************************************************************** //

    public final void onOperationClick(View v) {
        // With nothing selected, the user is told to choose first and no request is sent.
        final NewUserPlayVo playlet = getAdapter().getSelectHelper().getSelected();
        if (playlet == null) {
            ToastUtils.show(getString(R.string.rookie_welfare_choose_first));
            return;
        }

        // The request is bound to DESTROY_VIEW, so its callback is dropped if this dialog's view
        // is destroyed before the response arrives.
        ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class)
                .receiveWelfare(bindUntilEvent(FragmentEvent.DESTROY_VIEW), playlet.getId(),
                        result -> onChosenChanged(playlet, result));
    }

    public final void showRewardDialog(NewUserPlayVo playlet) {
        DialogBuilder<RookieWelfareRewardDialog> builder = DialogBuilder.of(RookieWelfareRewardDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "CONGRATS_GAIN_NATIVE");
        // The chosen item is read back by RookieWelfareRewardDialog.readArguments under
        // NewUserPlayVo's class name.
        builder.putArgument(playlet);

        final RookieWelfareRewardDialog dialog = builder.create();
        // This dialog is dismissed only after the reward dialog reports it is shown, so one of the
        // two stays on screen throughout the hand-over.
        dialog.setListener(new BaseAppDialog.OnDialogListener() {
            @Override
            public void onShow() {
                // 奖励弹窗显示后关闭本弹窗
                dismissAllowingStateLoss();
            }
        });
        dialog.show(requireActivity());
    }

    @Override
    public void bindData() {
        AppGlobalInfoDto infoDto = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class).getCachedGlobalInfo();
        // With no cached global info, the list is set to empty. The adapter then shows no rows,
        // and the operation button can only show the choose-first toast.
        List<NewUserPlayVo> dramas = infoDto != null ? infoDto.getNewUserPlayVoList() : Collections.emptyList();

        getAdapter().getDataHolder().setDataList(dramas);
    }

    @Override
    public void bindListeners(@NonNull View rootView) {
        binding.ivOperation.setOnClickListener(this::onOperationClick);
    }

    @Override
    public float getDimAmount() {
        return 0.1F;
    }

    @Override
    public void initViewModel() {

    }

    // ****************************************************************************************** //

    public static class RewardChooseAdapter extends BaseRecyclerAdapter<NewUserPlayVo> {

        public RewardChooseAdapter() {
            // SINGLE mode lets the select helper hold one item, which getSelected returns in
            // onOperationClick.
            getSelectHelper().setSelectMode(SelectManager.SelectMode.SINGLE);
        }

        @NonNull
        @Override
        public BaseRecyclerViewHolder<NewUserPlayVo> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RewardChooseViewHolder(parent);
        }
    }

    public static class RewardChooseViewHolder extends BaseRecyclerViewHolder<NewUserPlayVo> {
        public ItemRookieRewardChooseBinding binding;

        public RewardChooseViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_rookie_reward_choose);
        }

        @Override
        public void onFindViews() {
            binding = ItemRookieRewardChooseBinding.bind(itemView);
        }

        @Override
        public void onBindData(NewUserPlayVo playlet, int position) {
            ImageLoader.loadImageNoPlaceholder(binding.ivDramaPicture, playlet.getPlayletImage());
            binding.tvDramaName.setText(playlet.getPlayletName());

            this.onBindSelectState(playlet, position);
        }

        @Override
        public void onBindSelectState(NewUserPlayVo data, int position) {
            // The chosen marker group is visible only for the item that the adapter's select
            // helper reports as selected.
            boolean selected = getAdapter().getSelectHelper().isSelected(data);
            ViewUtils.setVisible(binding.groupChosen, selected);
        }
    }
}
