/*
 * Shows the user's prize records as a paged, pull-to-refresh list next to a shipping-address card,
 * and sends taps on a record to the action that its status and goods type select. The init hooks
 * create three view models, attach the adapter, start the address load and the page-1 load, and
 * subscribe observers that fill the list and the card from the view models' updates. The page
 * number, the shown address and the result launcher are kept in fields that later callbacks read.
 * Before the combine dialog opens, a redeem needs either a stored address, gathered through the
 * address screen and its returned result, or the isWeChatBound binding, gathered through the auth
 * presenter.
 */
package com.milatra.conformingwishes.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.drama.account.presenter.ThirdAuthLoginPresenter;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.constant.NavigationTab;
import com.milatra.conformingwishes.data.model.AddressInfoVo;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.PageDataModel;
import com.milatra.conformingwishes.data.model.lottery.PrizeVo;
import com.milatra.conformingwishes.databinding.ActivityPrizeRecordBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;
import com.milatra.conformingwishes.ui.adapter.PrizeRecordAdapter;
import com.milatra.conformingwishes.ui.dialog.TipDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import ui.dialog.builder.DialogBuilder;
import app.core.Navigator;
import com.milatra.conformingwishes.viewmodel.LotteryDrawViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AddressViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.thirdparty.auth.login.callback.ThirdAuthCallback;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.zhang.library.common.activity.BaseRxActivity;

import app.android.util.ResUtils;
import app.android.util.ToastUtils;
import app.android.util.ViewUtils;

import java.util.List;

public class PrizeRecordActivity extends BaseViewBindingActivity<ActivityPrizeRecordBinding> {

    public LotteryDrawViewModel lotteryDrawViewModel;
    public UserInfoViewModel userInfoViewModel;
    public AddressViewModel addressViewModel;
    public PrizeRecordAdapter prizeAdapter;
    /**
     * Registered in initListener and read through getResultLauncher by the address prompt's
     * confirm callback, so it is null until initListener has run.
     */
    public ActivityResultLauncher resultLauncher;

    /**
     * Last page number reported by prizePageObserver; load-more requests this value plus one.
     */
    public int currentPage;
    /**
     * Address shown on the card and passed to the edit screen; it stays null until showAddress
     * runs, for instance while the address list is empty.
     */
    public AddressInfoVo selectedAddress;

    @Override
    public void initViewModel() {
        userInfoViewModel = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        addressViewModel = ViewModelCreator.createAndroidViewModel(AddressViewModel.class);
        lotteryDrawViewModel = ViewModelCreator
                .newBuilder(getActivity(), getActivity(), LotteryDrawViewModel.class).create();
    }

    @Override
    public void initView() {
        setLightStatusBar(true);

        binding.rvContent.setAdapter(getPrizeAdapter());
    }

    /**
     * An empty list shows the add-address board and hides the card; otherwise the card is shown
     * and filled from the default address. The default badge is hidden first so that showAddress
     * alone decides whether it appears. When getDefaultAddress returns the DEFAULT sentinel,
     * compared by identity, the card keeps whatever text it held before.
     */
    public final Observer<List<AddressInfoVo>> addressObserver = addressList -> {

        ViewUtils.setVisibleOrGone(binding.tvNewAddressBoard,
                addressList.isEmpty());

        ViewUtils.setVisibleOrGone(binding.groupAddressInfo,
                !addressList.isEmpty());

        binding.tvAddressFlag.setVisibility(View.GONE);

        AddressInfoVo defaultAddrVo = addressViewModel.getDefaultAddress();
        if (defaultAddrVo == AddressInfoVo.DEFAULT) {
            return;
        }

        showAddress(defaultAddrVo);
    };

    /**
     * Page 1 replaces the adapter data and ends the refresh spinner; any later page appends and
     * ends the load-more spinner. currentPage comes from the model rather than the request, so
     * load-more continues from the page actually delivered. Page size is 30: a page of 30 rows
     * keeps load-more on, and a page of 12 turns it off.
     */
    public final Observer<PageDataModel<PrizeVo>> prizePageObserver = pageDataModel -> {

        currentPage = pageDataModel.getPage();

        List<PrizeVo> list = pageDataModel.getList();
        if (currentPage == 1) {

            binding.layoutSwipeRefresh.finishRefresh();

            getPrizeAdapter()
                    .getDataHolder()
                    .setDataList(list);

        } else {

            binding.layoutSwipeRefresh.finishLoadMore();

            getPrizeAdapter()
                    .getDataHolder()
                    .addDataList(list);
        }

        // a full page means more records may follow
        binding.layoutSwipeRefresh.setEnableLoadMore(list.size() >= 30);

    };

    /**
     * Applies one prize update to the list in place, ignoring the DEFAULT sentinel and prizes the
     * adapter does not hold. A status of 2 removes the row; any other status replaces the row at
     * the found index with the new object.
     */
    public final Observer<PrizeVo> prizeChangedObserver = prize -> {

        if (prize == PrizeVo.DEFAULT) {
            return;
        }

        // Matching goes through the data holder's indexOf, so it depends on how PrizeVo compares;
        // a miss is checked against NO_POSITION.
        int indexOfTarget = getPrizeAdapter()
                .getDataHolder()
                .indexOf(prize);
        if (indexOfTarget == RecyclerView.NO_POSITION) {
            return;
        }

        if (prize.getPrizeStatus() == 2) {

            getPrizeAdapter()
                    .getDataHolder()
                    .removeData(indexOfTarget);

        } else {

            getPrizeAdapter()
                    .getDataHolder()
                    .updateData(indexOfTarget, prize);
        }

    };

    /**
     * Runs the same list update as a received prize first, so the row is current before the
     * compose animation dialog opens over it.
     */
    public final Observer<PrizeVo> prizeCompletedObserver = completedPrize -> {

        if (completedPrize == PrizeVo.DEFAULT) {
            return;
        }

        prizeChangedObserver.onChanged(completedPrize);

        lotteryDrawViewModel.showPrizeComposeAnimDialog(getActivity(), completedPrize);
    };

    @Override
    public void initData() {
        addressViewModel.ensureAddressList();

        loadPrizePage(1);
    }

    @Override
    public void initListener() {
        addressViewModel.observeAddressList(getActivity(), addressObserver);
        lotteryDrawViewModel.observePrizePage(getActivity(), prizePageObserver);
        lotteryDrawViewModel.observeComposedPrize(getActivity(), prizeCompletedObserver);
        lotteryDrawViewModel.observeReceivedPrize(getActivity(), prizeChangedObserver);

        binding.viewCustomTitle.setOnBackClickListener(v -> onBackPressed());

        binding.tvNewAddressBoard.setOnClickListener(v -> Navigator.openAddressModify(activity));
        binding.ivAddressEdit.setOnClickListener(v -> Navigator.openAddressEdit(activity, selectedAddress));

        // Refresh always restarts at page 1; load-more asks for the page after the last one
        // delivered, e.g. page 3 after currentPage 2.
        binding.layoutSwipeRefresh.setOnRefreshListener(__ -> loadPrizePage(1));
        binding.layoutSwipeRefresh.setOnLoadMoreListener(__ -> loadPrizePage(currentPage + 1));

        // Handles the return from the address screen opened by promptAddressThenRedeem. Only
        // RESULT_OK with data carrying a PrizeVo under the PrizeVo class-name key opens the
        // combine dialog; a cancel or a missing prize does nothing.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {

                    int resultCode = result.getResultCode();
                    Intent data = result.getData();

                    if (resultCode == Activity.RESULT_OK
                            && data != null) {

                        PrizeVo prizeVo = (PrizeVo) data
                                .getSerializableExtra(PrizeVo.class.getName());

                        if (prizeVo != null) {
                            lotteryDrawViewModel.showCombineDialog(activity, prizeVo);
                        }
                    }
                });
    }

    /**
     * The request is bound to the DESTROY event so it ends with the activity; the page size of 30
     * must stay in step with the load-more threshold in prizePageObserver.
     */
    public final void loadPrizePage(int page) {
        lotteryDrawViewModel.loadPrizePage(bindUntilEvent(ActivityEvent.DESTROY), page, 30);
    }

    /**
     * Creates the adapter on first use and wires item clicks once, so initView and all observers
     * share one instance.
     */
    public final PrizeRecordAdapter getPrizeAdapter() {
        if (prizeAdapter == null) {

            prizeAdapter = new PrizeRecordAdapter();

            prizeAdapter.getCallbackHolder()
                    .addOnItemClickListener(this::onPrizeItemClick);
        }

        return prizeAdapter;
    }

    /**
     * Clicks on views without an id are ignored. Status 0 goes to dispatchPrizeAction. Status 1 is
     * skipped if already received, dispatched for goods type 2, and otherwise opens the exchange
     * dialog. Status -1 opens the lottery tab of the main screen and closes this one. Any other
     * status does nothing.
     */
    public void onPrizeItemClick(View view, PrizeVo item, int position) {

        if (view.getId() == View.NO_ID) {
            return;
        }

        switch (item.getPrizeStatus()) {

            case 0:
                dispatchPrizeAction(getActivity(), item);
                break;

            case 1:

                if (item.isReceived()) {
                    break;
                }

                if (item.getGoodsType() == 2) {
                    dispatchPrizeAction(getActivity(), item);
                    break;
                }

                lotteryDrawViewModel.showExchangeDialog(activity, item);
                break;

            case -1:
                Navigator.openMainTab(activity, NavigationTab.LOTTERY);
                finish();
                break;

        }

    }

    /**
     * Goods type 3 needs an address before the combine dialog; every other goods type needs the
     * isWeChatBound binding instead.
     */
    public void dispatchPrizeAction(BaseRxActivity activity, PrizeVo prize) {

        if (prize.getGoodsType() == 3) {
            promptAddressThenRedeem(activity, prize);
        } else {
            ensureLoginThenCombine(activity, prize);
        }
    }

    /**
     * With at least one address, the combine dialog opens at once. Otherwise a tip dialog without
     * a cancel button asks for an address. Its confirm opens AddressModifyActivity with the prize
     * as an extra, and the launcher callback opens the combine dialog when the prize comes back.
     */
    public final void promptAddressThenRedeem(BaseRxActivity activity, PrizeVo prize) {

        AddressViewModel viewModel =
                ViewModelCreator.createAndroidViewModel(AddressViewModel.class);

        if (viewModel.hasAddresses()) {
            lotteryDrawViewModel.showCombineDialog(activity, prize);
            return;
        }

        DialogBuilder builder =
                DialogBuilder.of(TipDialog.class);

        builder.putNamedArgument("KEY_BANNER_KEY", "COMPOSITE_POPUP_NATIVE");
        builder.putNamedArgument("KEY_DIALOG_CONTENT",
                ResUtils.getString(R.string.prize_combine_require_address));
        builder.putNamedArgument("KEY_DIALOG_CONFIRM",
                ResUtils.getString(R.string.prize_combine_add_address));
        builder.putNamedArgument("KEY_HIDE_CANCEL", Boolean.TRUE);

        TipDialog dialog = (TipDialog) builder.create();
        dialog.setCallback(new BaseAppDialog.Callback() {

            @Override
            public void onConfirm() {
                Intent intent = new Intent(activity, AddressModifyActivity.class);
                intent.putExtra(PrizeVo.class.getName(), prize);

                getResultLauncher(PrizeRecordActivity.this)
                        .launch(intent);
            }
        });

        dialog.show(activity);

    }

    /**
     * When not bound, a toast and the auth confirm dialog appear and the method returns. After
     * auth succeeds, the user info is refreshed and this method runs again through
     * combineAfterLogin. The combine dialog therefore opens only once the refreshed state reports
     * bound; otherwise the prompt repeats.
     */
    public final void ensureLoginThenCombine(BaseRxActivity activity, PrizeVo prize) {

        if (!userInfoViewModel.isWeChatBound()) {

            ToastUtils.show(ResUtils.getString(R.string.prize_combine_require_wx));

            ThirdAuthLoginPresenter presenter =
                    new ThirdAuthLoginPresenter(activity, new ThirdAuthCallback() {

                        @Override
                        public void onAuthSuccess(String authCode) {
                            // refresh the user first, then check the binding again
                            getUserInfoViewModel(PrizeRecordActivity.this)
                                    .requestRefresh(response ->
                                            combineAfterLogin(PrizeRecordActivity.this, activity, prize));
                        }

                    });

            presenter.showConfirmDialog(activity);
            return;
        }

        lotteryDrawViewModel.showCombineDialog(activity, prize);
    }

    /**
     * Joins province, city, district and detail without separators, e.g. "A", "B", "C" and "12
     * Road" give "ABC12 Road". Stores the address in selectedAddress for the edit button and shows
     * the badge only for a default address.
     */
    public final void showAddress(AddressInfoVo addressVo) {

        selectedAddress = addressVo;

        binding.tvAddressName.setText(addressVo.getName());
        binding.tvAddressPhone.setText(addressVo.getPhone());
        binding.tvAddressDetail.setText(new StringBuilder()
                .append(addressVo.getProvince())
                .append(addressVo.getCityName())
                .append(addressVo.getDistrictName())
                .append(addressVo.getDetail()));

        ViewUtils.setVisibleOrGone(binding.tvAddressFlag, addressVo.isDefault());
    }

    /**
     * Static accessors let the anonymous callbacks reach the activity's fields through an explicit
     * PrizeRecordActivity reference.
     */
    public static ActivityResultLauncher getResultLauncher(PrizeRecordActivity activity) {
        return activity.resultLauncher;
    }

    public static UserInfoViewModel getUserInfoViewModel(PrizeRecordActivity activity) {
        return activity.userInfoViewModel;
    }

    /**
     * Re-entry point after authorization; it repeats the bound check rather than opening the
     * dialog directly.
     */
    public static void combineAfterLogin(PrizeRecordActivity activity,
                                         BaseRxActivity rxActivity,
                                         PrizeVo prize) {

        activity.ensureLoginThenCombine(rxActivity, prize);
    }

    /**
     * Callback shape carrying the activity, the prize and the server response for a prize request.
     */
    public interface PrizeRecordHandler {
        void onPrizeResponse(BaseRxActivity activity, PrizeVo prize, AppResponseDto response);
    }

}
