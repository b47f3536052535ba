/*
 * Runs the "mine" tab: the user header, a sign-in red dot, a paged watch history, a daily task
 * list and a resource banner. initViewModel creates four view models, initListener observes them
 * plus two drama-cache streams, and initData starts the loads. Pull-to-refresh reloads tasks, user
 * info and history page 1. Load-more asks for currentPage + 1, with 30 items per page. Opening a
 * history item sets needRefresh, so onResume reloads page 1 on return, and the next page delivery
 * clears the flag. Play and unlock events patch matching history entries in place.
 */
package com.milatra.conformingwishes.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.apps.drama.account.presenter.ThirdAuthLoginPresenter;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.IntegralTaskVo;
import com.milatra.conformingwishes.data.model.PageDataModel;
import com.milatra.conformingwishes.data.model.ResourceSiteListVo;
import com.milatra.conformingwishes.data.model.UserDto;
import com.milatra.conformingwishes.data.model.drama.PlayVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.data.model.drama.UnlockRewardVo;
import com.milatra.conformingwishes.data.model.sign.SignConfigDto;
import com.milatra.conformingwishes.databinding.FragmentMineTabBinding;
import com.milatra.conformingwishes.ui.adapter.HistoryListAdapter;
import com.milatra.conformingwishes.ui.adapter.ResourceSiteBannerAdapter;
import com.milatra.conformingwishes.ui.adapter.TaskCenterAdapter;
import com.milatra.conformingwishes.ui.fragment.base.BaseViewBindingFragment;
import com.milatra.conformingwishes.viewmodel.DramaFavoriteViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.DramaCacheViewModel;
import com.milatra.conformingwishes.viewmodel.application.MdGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.SignInViewModel;
import com.milatra.conformingwishes.viewmodel.application.TaskCenterViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;

import app.android.util.ActivityLauncher;
import app.android.util.ViewUtils;

import com.thirdparty.auth.login.callback.ThirdAuthCallback;
import app.core.AppPreferences;
import app.core.ImageLoader;
import app.core.Navigator;
import app.web.browser.BrowserLauncher;
import app.web.browser.config.RemoteConfigManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 首页-我的模块
 */
public class MineTabFragment extends BaseViewBindingFragment<FragmentMineTabBinding> {

    public UserInfoViewModel userInfoViewModel;
    public SignInViewModel signInViewModel;
    public DramaFavoriteViewModel dramaFavoriteViewModel;
    public TaskCenterViewModel taskCenterViewModel;

    public ResourceSiteBannerAdapter bannerAdapter;
    public HistoryListAdapter historyAdapter;
    public TaskCenterAdapter taskAdapter;

    /**
     * Set by onHistoryItemClick, checked in onResume and cleared by pageObserver.
     */
    public boolean needRefresh;
    /**
     * Holds the last page number that was delivered. After page 2 arrives, the next load-more
     * requests page 3.
     */
    public int currentPage;

    @Override
    public void initListener(@NonNull View rootView) {
        userInfoViewModel.observeUserInfo(getViewLifecycleOwner(), userObserver);
        signInViewModel.observeSignConfig(getViewLifecycleOwner(), signInObserver);
        dramaFavoriteViewModel.observeHistoryPage(getViewLifecycleOwner(), pageObserver);
        taskCenterViewModel.observeDailyTasks(getViewLifecycleOwner(), dailyTaskObserver);
        taskCenterViewModel.observeTaskIndex(getViewLifecycleOwner(), taskRefreshObserver);

        // Obtained only for observing. The instance is not kept in a field.
        DramaCacheViewModel dramaCacheViewModel = ViewModelCreator.createAndroidViewModel(DramaCacheViewModel.class);
        dramaCacheViewModel.observePlay(getViewLifecycleOwner(), playObserver);
        dramaCacheViewModel.observeUnlockReward(getViewLifecycleOwner(), unlockObserver);

        binding.ivSetting.setOnClickListener(v -> Navigator.openSettings(activity));
        binding.ivHead.setOnClickListener(this::onHeadClick);
        binding.tvUserName.setOnClickListener(this::onHeadClick);
        binding.tvUserCode.setOnClickListener(this::onUserCodeClick);
        binding.tvSignIn.setOnClickListener(this::onSignInClick);
        binding.tvFunctionPrize.setOnClickListener(v -> Navigator.openPrizeRecord(activity));
        binding.tvFunctionAddress.setOnClickListener(v -> Navigator.openAddressList(activity));
        binding.tvFunctionServices.setOnClickListener(v -> BrowserLauncher.open(activity, RemoteConfigManager.getInstance().getString("app_help")));
        binding.tvFunctionFeedback.setOnClickListener(v -> Navigator.openFeedback(activity));
        binding.ivDramaBoard.setOnClickListener(v -> Navigator.openMyDrama(activity));
        // Banner taps are delegated to the tapped item itself, which receives the activity.
        binding.resourceBanner.setOnBannerListener((OnBannerListener<ResourceSiteListVo>) (data, position) -> data.onClick(activity));
        // The refresh spinner is stopped by userObserver and pageObserver, not here. At least one
        // of those must emit for the refresh to finish.
        binding.layoutSwipeRefresh.setOnRefreshListener(refreshLayout -> {
            taskCenterViewModel.loadDailyTasks();
            userInfoViewModel.refreshUserInfo();
            dramaFavoriteViewModel.loadPlayRecordsWithError(activity, 1, 30);
        });
        // Uses currentPage + 1. If the first page has not arrived yet, currentPage is 0 and this
        // requests page 1.
        binding.rvWatchHistory.setOnLoadingListener(() -> dramaFavoriteViewModel.loadPlayRecordsWithError(activity, (currentPage + 1), 30));
    }

    @Override
    public void initViewModel() {
        userInfoViewModel = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        signInViewModel = ViewModelCreator.createAndroidViewModel(SignInViewModel.class);
        dramaFavoriteViewModel = ViewModelCreator.createAndroidViewModel(DramaFavoriteViewModel.class);
        taskCenterViewModel = ViewModelCreator.createAndroidViewModel(TaskCenterViewModel.class);
    }

    @Override
    public void initView(@NonNull View rootView) {
        // The banner is tied to the view lifecycle owner, so it follows the view rather than the
        // fragment.
        binding.resourceBanner.addBannerLifecycleObserver(getViewLifecycleOwner()).setAdapter(getBannerAdapter()).addPageTransformer(new ScaleInTransformer());
        binding.rvWatchHistory.setAdapter(getHistoryAdapter());
        binding.rvTaskCenter.setAdapter(getTaskAdapter());
    }

    @Override
    public void initData() {
        taskCenterViewModel.loadDailyTasks();
        signInViewModel.loadSignConfig();
        // Loads history page 1 with 30 items. The result reaches pageObserver, which replaces the
        // list because the page is 1.
        dramaFavoriteViewModel.loadPlayRecordsWithError(activity, 1, 30);

        // A cached user is rendered immediately without a network call. Only a missing user
        // triggers refreshUserInfo.
        UserDto user = userInfoViewModel.getCurrentUser();
        if (user != null) {
            // 本地有缓存的话结合缓存渲染UI
            showUserInfo(user);
        } else {
            // 刷新用户信息
            userInfoViewModel.refreshUserInfo();
        }

        // Reads banner sites synchronously, so whatever the view model holds at this moment
        // decides the banner's visibility.
        loadResourceBanner();
    }

    public final void onHeadClick(View view) {
        // The binding check from the view model decides the action. When it is true the tap does
        // nothing.
        boolean login = userInfoViewModel.isWeChatBound();
        if (!login) {
            // The callback overrides nothing, so the presenter's own default handling applies.
            new ThirdAuthLoginPresenter(this, new ThirdAuthCallback() {
            }).showConfirmDialog(activity);
        }
    }

    public final void onUserCodeClick(View view) {
        ActivityLauncher.start(activity, AppPreferences.getAccountCode(activity), true);
    }

    public final void onSignInClick(View view) {
        // Obtains the sign-in view model through the creator again instead of using the field.
        ViewModelCreator.createAndroidViewModel(SignInViewModel.class).showSignInPopup(activity);
    }

    /**
     * 用户信息加载完成后的渲染
     */
    public final Observer<UserDto> userObserver = new Observer<UserDto>() {
        @Override
        public void onChanged(UserDto userDto) {
            // Ends a pull-to-refresh before rendering the user.
            binding.layoutSwipeRefresh.finishRefresh();
            showUserInfo(userDto);
        }
    };


    /**
     * The emitted config value is ignored. The dot is shown whenever the view model reports no
     * sign-in today.
     */
    public final Observer<SignConfigDto> signInObserver = signDto -> ViewUtils.setVisible(binding.ivSignInRed, !signInViewModel.hasSignedInToday());

    /**
     * 历史记录翻页
     */
    public final Observer<PageDataModel<PlayletDetailInfoVo>> pageObserver = pageData -> {
        binding.layoutSwipeRefresh.finishRefresh();
        needRefresh = false;
        // The page reported in the data decides between replacing and appending. A refresh
        // returning page 1 replaces the list, and page 3 appends to it.
        currentPage = pageData.getPage();
        List<PlayletDetailInfoVo> datas = pageData.getList();

        if (currentPage == 1) {
            getHistoryAdapter().getDataManager().setData(datas);
        } else {
            getHistoryAdapter().getDataManager().addData(datas);
        }
    };

    public final Observer<PlayVo> playObserver = new Observer<PlayVo>() {

        @Override
        public void onChanged(PlayVo play) {
            // Every history item whose id and type both equal the played drama gets its play info
            // updated.
            Observable.fromIterable(getHistoryAdapter().getDataManager().getData()).filter(vo -> vo.getPlayletId() == play.getPlayletId() && vo.getPlayletType() == play.getPlayletType()).subscribe(vo -> vo.updatePlayInfo(play));
        }
    };

    public final Observer<UnlockRewardVo> unlockObserver = new Observer<UnlockRewardVo>() {

        @Override
        public void onChanged(UnlockRewardVo unlock) {
            // Applies the unlocked episode count to every history item that matches on both id and
            // type.
            Observable.fromIterable(getHistoryAdapter().getDataManager().getData()).filter(vo -> vo.getPlayletId() == unlock.getPlayletId() && vo.getPlayletType() == unlock.getPlayletType()).subscribe(vo -> vo.setUnlockEpisodeNum(unlock.getUnlockedEpisode()));
        }
    };

    // 每日任务刷新
    public Observer<List<IntegralTaskVo.DailyTaskDto>> dailyTaskObserver = new Observer<List<IntegralTaskVo.DailyTaskDto>>() {
        @Override
        public void onChanged(List<IntegralTaskVo.DailyTaskDto> dailyTaskDtos) {
            // Each emission replaces the whole task list.
            getTaskAdapter().getDataManager().setData(dailyTaskDtos);
        }
    };

    // 每个列表item刷新
    public final Observer<Integer> taskRefreshObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer position) {
            // A position of -1 means no single item should be redrawn.
            if (position != -1) {
                // 正常刷新某个item
                getTaskAdapter().notifyItemChanged(position);
            }
        }
    };

    public final void showUserInfo(UserDto user) {
        // A null user leaves the header unchanged.
        if (user == null) {
            return;
        }

        // An empty avatar URL skips loading, so the current image is kept.
        if (!TextUtils.isEmpty(user.getHeadAvatar())) {
            ImageLoader.loadImageNoPlaceholder(binding.ivHead, user.getHeadAvatar());
        }
        binding.tvUserName.setText(user.getNickname());
        binding.tvUserCode.setText(getString(R.string.mine_user_id, user.getAccountCode()));
        // The gold number comes from the view model's crystal count, not from the user object
        // passed in.
        binding.tvGoldNum.setText(String.valueOf(userInfoViewModel.getCrystalNum()));
    }

    public final ResourceSiteBannerAdapter getBannerAdapter() {
        if (bannerAdapter == null) {
            bannerAdapter = new ResourceSiteBannerAdapter();
        }
        return bannerAdapter;
    }

    public final HistoryListAdapter getHistoryAdapter() {
        if (historyAdapter == null) {
            historyAdapter = new HistoryListAdapter();
            // The click listener is wired only once, when the adapter is first created.
            historyAdapter.getClickManager().setOnItemClickListener(this::onHistoryItemClick);
        }
        return historyAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // History page 1 is reloaded only after a history item was opened. A plain resume loads
        // nothing.
        if (needRefresh) {
            dramaFavoriteViewModel.loadPlayRecordsWithError(activity, 1, 30);
        }
    }

    public final TaskCenterAdapter getTaskAdapter() {
        if (taskAdapter == null) {
            taskAdapter = new TaskCenterAdapter();
            taskAdapter.getClickManager().setOnItemClickListener(this::onTaskItemClick);
        }
        return taskAdapter;
    }

    public final void loadResourceBanner() {
        MdGlobalInfoViewModel mdGlobalInfoViewModel = ViewModelCreator.createAndroidViewModel(MdGlobalInfoViewModel.class);
        List<ResourceSiteListVo> datas = mdGlobalInfoViewModel.listCurrentSites(12);
        // An empty site list hides the banner. Otherwise it is shown, filled and started.
        if (datas.isEmpty()) {
            binding.resourceBanner.setVisibility(View.GONE);
        } else {
            binding.resourceBanner.setVisibility(View.VISIBLE);
            getBannerAdapter().setDatas(datas);
            binding.resourceBanner.start();
        }
    }

    public void onHistoryItemClick(View view, PlayletDetailInfoVo data, int position) {
        Navigator.openDramaDetail(activity, data);
        // Flags a reload so that onResume refreshes the history when the user comes back from the
        // detail screen.
        needRefresh = true;
    }

    /**
     * 每日任务列表item的点击处理
     */
    public void onTaskItemClick(View view, IntegralTaskVo.DailyTaskDto dailyTaskDto, int position) {
        // 没有id的视图不处理
        if (view.getId() == View.NO_ID) {
            return;
        }
        // An incomplete task goes to the task click handler. Otherwise an available reward is
        // claimed, and any other state is ignored.
        if (dailyTaskDto.isTaskIncomplete()) {
            taskCenterViewModel.onFragmentTaskClick(this, dailyTaskDto);
        } else if (dailyTaskDto.isTaskAvailable()) {
            taskCenterViewModel.receiveRewardInFragment(this, dailyTaskDto);
        }
    }

    /**
     * Performs the same update that playObserver applies to each matching item.
     */
    public static void applyPlayInfo(PlayVo play, PlayletDetailInfoVo vo) {
        vo.updatePlayInfo(play);
    }

    /**
     * Performs the same update that unlockObserver applies to each matching item.
     */
    public static void applyUnlockEpisode(UnlockRewardVo unlock, PlayletDetailInfoVo vo) {
        vo.setUnlockEpisodeNum(unlock.getUnlockedEpisode());
    }
}
