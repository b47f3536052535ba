/*
 * Lists the user's saved addresses and lets them add, edit, delete or mark one as default.
 * AddressViewModel owns the list: initData asks it to ensure data exists, and swipe-to-refresh
 * reloads it. Every update flows into addressObserver, which fills the lazily built adapter and
 * switches between the empty and normal layouts. Row button clicks arrive through
 * onItemChildClick, and a delete goes through a confirmation dialog first. viewModel is assigned
 * in initViewModel, and initData and initListener dereference it, so they rely on that having run
 * earlier.
 */
package com.milatra.conformingwishes.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.AddressInfoVo;
import com.milatra.conformingwishes.databinding.ActivityAddressListBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;
import com.milatra.conformingwishes.ui.adapter.AddressListAdapter;
import com.milatra.conformingwishes.ui.dialog.TipDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AddressViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;

import app.core.Navigator;
import ui.dialog.builder.DialogBuilder;

import app.android.util.ToastUtils;
import app.android.util.ViewUtils;

import java.util.List;

public class AddressListActivity extends BaseViewBindingActivity<ActivityAddressListBinding> {

    public AddressViewModel viewModel;
    public AddressListAdapter adapter;

    @Override
    public void initData() {
        viewModel.ensureAddressList();
    }

    @Override
    public void initListener() {
        viewModel.observeAddressList(getActivity(), addressObserver);
        binding.viewCustomTitle.setOnBackClickListener(v -> finish());
        binding.layoutSwipeRefresh.setOnRefreshListener(() -> viewModel.loadAddressList());
        binding.ivAddressEmptyOperation.setOnClickListener(this::onAddAddressClick);
        binding.tvAddressOperation.setOnClickListener(this::onAddAddressClick);
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelCreator.createAndroidViewModel(AddressViewModel.class);
    }

    @Override
    public void initView() {
        setLightStatusBar(true);
        binding.rvContent.setAdapter(getAdapter());
    }

    /**
     * Adding is capped at three addresses. With 3 rows already in the adapter, the limit toast is
     * shown and no screen opens; with 2 rows, the add screen still opens.
     */
    public final void onAddAddressClick(View v) {
        int count = getAdapter().getDataCount();
        if (count >= 3) {
            ToastUtils.show(getString(R.string.address_count_limit));
            return;
        }
        Navigator.openAddressModify(activity);
    }

    public final void showDeleteConfirm(AddressInfoVo addressInfo) {
        DialogBuilder<TipDialog> builder = DialogBuilder.of(TipDialog.class);
        builder.putNamedArgument("KEY_DIALOG_CONTENT", getString(R.string.address_delete_confirm_content));
        TipDialog dialog = builder.create();
        dialog.setDialogListener(new BaseAppDialog.DialogListener() {
            @Override
            public void onConfirm() {
                // After a confirmed delete, the deleted address handed back is removed from the
                // adapter data. The request is bound to this activity's DESTROY event.
                viewModel.deleteAddress(AddressListActivity.this.bindUntilEvent(ActivityEvent.DESTROY), addressInfo,
                        getAdapter().getDataHolder()::removeItem);
            }
        });
        dialog.showDialog(activity);
    }

    /**
     * Built as a field initializer, so it exists before initListener registers it. Each emission
     * stops the refresh spinner, replaces the adapter data and shows exactly one of the empty and
     * normal groups; an empty list shows the empty group.
     */
    public final Observer<List<AddressInfoVo>> addressObserver = addressInfoVos -> {
        binding.layoutSwipeRefresh.setRefreshing(false);
        getAdapter().getDataHolder().setList(addressInfoVos);
        ViewUtils.setVisible(binding.groupEmptyStatus, addressInfoVos.isEmpty());
        ViewUtils.setVisible(binding.groupNormalStatus, !addressInfoVos.isEmpty());
    };

    /**
     * Created on first call and reused, so initView, the observer and the click handlers all share
     * one adapter and one click registration.
     */
    public final AddressListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new AddressListAdapter();
            adapter.getItemChildClickHelper().setOnItemChildClickListener(this::onItemChildClick);
        }
        return adapter;
    }

    public void onItemChildClick(View view, AddressInfoVo addressInfoVo, int position) {
        // A click on a view without an id is treated like the edit button, so tapping such an
        // element opens the edit screen.
        if (view.getId() == View.NO_ID || view.getId() == R.id.tvAddressEdit) {
            Navigator.openAddressEdit(getActivity(), addressInfoVo);
        } else if (view.getId() == R.id.tvAddressDelete) {
            showDeleteConfirm(addressInfoVo);
        } else if (view.getId() == R.id.tvAddressDefault) {
            viewModel.setDefaultAddress(bindUntilEvent(ActivityEvent.DESTROY), addressInfoVo);
        }
    }
}
