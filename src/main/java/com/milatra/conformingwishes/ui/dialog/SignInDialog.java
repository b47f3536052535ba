/*
 * Shows the daily sign-in calendar and lets the user sign in for today. SignInViewModel supplies
 * the calendar config and the gift of each sign-in as observable values. signConfigObserver fills
 * a grid of day items and sets up the sign button, and signGiftObserver opens SignInSuccessDialog
 * for a new gift. bindData asks the view model to load the config, and the sign button forwards to
 * requestSignIn. When the success dialog is dismissed, this dialog closes too.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.sign.AppSignConfigDto;
import com.milatra.conformingwishes.data.model.sign.SignConfigDto;
import com.milatra.conformingwishes.data.model.sign.SignGiftDto;
import com.milatra.conformingwishes.databinding.DialogSignInBinding;
import com.milatra.conformingwishes.databinding.ItemSignInBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.SignInViewModel;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.core.ImageLoader;

import app.android.util.ViewPressUtils;

import ui.dialog.builder.DialogBuilder;

public class SignInDialog extends BaseViewBindingDialog<DialogSignInBinding> {

    public SignInViewModel viewModel;

    public SignInAdapter adapter;

    public SignInDialog() {
    }

    public <Dialog extends BaseAppDialog> SignInDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void initViewModel() {
        // bindData and bindListeners both call through this field, so it has to be set before
        // either of them runs.
        this.viewModel = ViewModelCreator.createAndroidViewModel(SignInViewModel.class);
    }

    @Override
    public void initView(@NonNull View rootView) {
        binding.rvContent.setAdapter(getAdapter());
    }

    public final SignInAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SignInAdapter();
        }
        return adapter;
    }

    public final void showSignInSuccess(SignGiftDto gift) {
        DialogBuilder<SignInSuccessDialog> successBuilder = DialogBuilder.of(SignInSuccessDialog.class);
        successBuilder.putNamedArgument("KEY_BANNER_KEY", "CONGRATS_GAIN_NATIVE");
        // The gift's count goes to SignInSuccessDialog as a plain typed argument, which that
        // dialog reads as an int and shows as the number of sign-in days.
        successBuilder.putArgument(gift.getNum());

        SignInSuccessDialog successDialog = successBuilder.create();
        // This dialog closes when the success dialog is dismissed, whether by its three-second
        // timer or by a back press.
        successDialog.setListener(new BaseAppDialog.OnDialogListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissAllowingStateLoss();
            }
        });
        successDialog.show(this.requireActivity());
    }

    // ****************************************************************************************** //

    @Override
    public void bindData() {
        // The loaded config reaches the dialog only through signConfigObserver, not through a
        // return value.
        this.viewModel.loadSignConfigIfNeeded();
    }

    @Override
    public void bindListeners(@NonNull View rootView) {
        this.viewModel.observeSignConfig(getViewLifecycleOwner(), this.signConfigObserver);
        // Reading the value before observeSignGift is what lets signGiftObserver tell the replayed
        // gift from a new one. Swapping these two lines would show a success dialog for an old
        // sign-in.
        this.earlierGift = this.viewModel.signGiftLive.getValue();
        this.viewModel.observeSignGift(getViewLifecycleOwner(), this.signGiftObserver);

        binding.ivClose.setOnClickListener(view -> dismissAllowingStateLoss());
        binding.tvSignOperation.setOnClickListener(view -> {
            this.viewModel.requestSignIn(this);
        });

        ViewPressUtils.addPressEffect(binding.tvSignOperation);
    }

    @Override
    public float getDimAmount() {
        return 0.1F;
    }

    // ****************************************************************************************** //

    public final Observer<SignConfigDto> signConfigObserver = config -> {
        // The whole day list is replaced on each emission. The button's enabled state and its text
        // both follow hasSignedInToday, so after today's sign-in the button is disabled and shows
        // the disable text.
        getAdapter().getDataHolder().setDataList(config.getAppSignConfigDtoList());
        binding.tvSignOperation.setEnabled(!viewModel.hasSignedInToday());
        binding.tvSignOperation.setText(viewModel.hasSignedInToday()
                ? R.string.sign_in_operation_disable
                : R.string.sign_in_operation_enable);
    };

    /**
     * The gift of an earlier sign-in, which the view model still holds when this dialog opens.
     */
    public SignGiftDto earlierGift;

    /**
     * Every gift emitted while this dialog is open opens a new success dialog; the earlier gift,
     * handed to the observer again when it starts observing, does not.
     */
    public final Observer<SignGiftDto> signGiftObserver = gift -> {
        // Gifts are compared by reference, so an equal but newly emitted object still counts as
        // new. When there was no earlier gift, earlierGift is null and any non-null gift passes.
        if (gift != earlierGift) {
            showSignInSuccess(gift);
        }
    };

    // ****************************************************************************************** //

    public static class SignInItemViewHolder extends BaseRecyclerViewHolder<AppSignConfigDto> {
        public ItemSignInBinding binding;

        public SignInItemViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_sign_in);
        }

        @Override
        public void onFindViews() {
            binding = ItemSignInBinding.bind(itemView);
        }

        public final void updateDayRatio(int dayNum) {
            // The day board and the day index get matching widths, 125 for day 7 and 60 for other
            // days, at heights of 90 and 20. For example, day 3 gives 60:90 and 60:20, and day 7
            // gives 125:90 and 125:20.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivDayBoard.getLayoutParams();
            params.dimensionRatio = dayNum == 7 ? "125:90" : "60:90";
            binding.ivDayBoard.setLayoutParams(params);

            params = (ConstraintLayout.LayoutParams) binding.tvDayIndex.getLayoutParams();
            params.dimensionRatio = dayNum == 7 ? "125:20" : "60:20";
            binding.tvDayIndex.setLayoutParams(params);
        }

        @Override
        public void onBindData(AppSignConfigDto data, int position) {
            final int dayNum = data.getDayNum();
            // the 7th day item is wider
            updateDayRatio(dayNum);

            binding.tvDayIndex.setText(getContext().getString(R.string.sign_in_day_index, dayNum));
            binding.tvRewardNum.setText(data.getRewardDesc());

            ImageLoader.loadImageNoPlaceholder(binding.ivRewardIcon, data.getImgUrl());

            // binding selected
            final boolean isSelect = data.isToday();
            binding.ivDayBoard.setSelected(isSelect);
            binding.tvDayIndex.setSelected(isSelect);
            binding.tvRewardNum.setSelected(isSelect);
            binding.tvDayStatus.setSelected(isSelect);

            // binding enabled
            final boolean isSigned = data.hasSignIn();
            binding.ivDayBoard.setEnabled(!isSigned);
            binding.tvDayIndex.setEnabled(!isSigned);
            binding.tvRewardNum.setEnabled(!isSigned);
            binding.tvDayStatus.setEnabled(!isSigned);

            // Signed takes precedence over today. A day that is today and already signed shows the
            // done text while staying selected and disabled.
            if (isSigned) {
                binding.tvDayStatus.setText(R.string.sign_in_day_status_done);
            } else if (isSelect) {
                binding.tvDayStatus.setText(R.string.sign_in_day_status_available);
            } else {
                binding.tvDayStatus.setText(R.string.sign_in_day_status_pending);
            }
        }
    }

    public static class SignInAdapter extends BaseRecyclerAdapter<AppSignConfigDto> {

        @NonNull
        @Override
        public BaseRecyclerViewHolder<AppSignConfigDto> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SignInItemViewHolder(parent);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);

            // Only a GridLayoutManager gets the span rule; any other layout manager is left as it
            // is.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Position 6, the seventh item, spans two columns, and every other
                        // position spans one, matching the wider day-7 ratio. This rule keys on
                        // position while updateDayRatio keys on dayNum, so the two agree only when
                        // the list is in day order starting at day 1.
                        return position + 1 == 7 ? 2 : 1;
                    }
                });
            }
        }
    }
}
