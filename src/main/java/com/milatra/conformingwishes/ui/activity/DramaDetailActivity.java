/*
 * Shows a drama player fragment under an info overlay (cover, name, description, current episode,
 * favourite count) for the PlayletDetailInfoVo passed in the intent. parseIntentData must run
 * before initViewModel, which hands playletInfo to DramaPlayerViewModel, and initViewModel must
 * run before initListeners and initData, which use both view models. Observers registered in
 * initListeners keep playletInfo in step with episode changes, favourite results and play records,
 * and redraw the matching views. A Boolean from the play-state stream shows the overlay or
 * schedules it to hide. Event-bus messages pause and resume the player while the episode chooser
 * dialog is open.
 */
package com.milatra.conformingwishes.ui.activity;

import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.event.BaseEvent;
import com.milatra.conformingwishes.data.event.DialogDismissEvent;
import com.milatra.conformingwishes.data.event.DialogShowEvent;
import com.milatra.conformingwishes.data.model.DramaIndexBean;
import com.milatra.conformingwishes.data.model.GlobalConfigDto;
import com.milatra.conformingwishes.data.model.drama.CollectVo;
import com.milatra.conformingwishes.data.model.drama.PlayVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.databinding.ActivityDramaDetailBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;
import com.milatra.conformingwishes.ui.dialog.ChooseDramaIndexDialog;
import com.milatra.conformingwishes.viewmodel.DramaFavoriteViewModel;
import com.milatra.conformingwishes.viewmodel.DramaPlayerViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.DramaCacheViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;

import app.android.util.ViewUtils;

import app.core.ImageLoader;
import logging.AppLogger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DramaDetailActivity extends BaseViewBindingActivity<ActivityDramaDetailBinding> {

    public PlayletDetailInfoVo playletInfo;
    public DramaPlayerViewModel playerViewModel;
    public DramaFavoriteViewModel favoriteViewModel;
    public final Observer<DramaIndexBean> indexObserver = this::onIndexChanged;
    public final Observer<Pair<Integer, Boolean>> visibilityObserver = this::onVisibilityChanged;
    /**
     * Applied only when the update is for this drama (equals on the info object) and carries a
     * real result rather than the CollectVo.DEFAULT instance.
     */
    public final Observer<Pair<PlayletDetailInfoVo, CollectVo>> collectObserver = pair -> {
        if (pair.first.equals(playletInfo) && pair.second != CollectVo.DEFAULT) {
            playletInfo.setIsCollect(pair.second.getIsCollect());
            playletInfo.setPlayletHeat(pair.second.getPlayletHeat());
            refreshFavorite();
        }
    };
    public final Observer<PlayVo> playObserver = this::onPlayInfoChanged;
    /**
     * Pending auto-hide timer for the info overlay, or null when none is scheduled.
     */
    public Disposable hideInfoDisposable;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public final void onVisibilityChanged(Pair<Integer, Boolean> pair) {
        // A true value disposes any earlier timer before starting a new one, so repeated true
        // values restart the countdown instead of stacking hides; a false value cancels the timer
        // and shows the overlay at once.
        if (pair.second) {
            if (hideInfoDisposable != null) {
                hideInfoDisposable.dispose();
            }
            // hide the drama info after 5 seconds
            hideInfoDisposable = Observable.timer(5, TimeUnit.SECONDS)
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(it -> {
                        // Runs on the main thread because of observeOn; bindUntilEvent also ends
                        // the timer when the activity is destroyed.
                        binding.groupDramaInfo.setVisibility(View.GONE);
                    });
        } else {
            if (hideInfoDisposable != null) {
                hideInfoDisposable.dispose();
                hideInfoDisposable = null;
            }
            binding.groupDramaInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors onDialogShow: only the episode chooser dialog resumes the player, and dismissals of
     * other dialogs are ignored.
     */
    public final void onDialogDismiss(DialogDismissEvent event) {
        if (event.isSameDialogClass(ChooseDramaIndexDialog.class)) {
            playerViewModel.resumePlayer();
        }
    }

    public final void onDialogShow(DialogShowEvent event) {
        if (event.isSameDialogClass(ChooseDramaIndexDialog.class)) {
            playerViewModel.pausePlayer();
        }
    }

    /**
     * With no drama in the intent the overlay keeps its layout defaults.
     */
    public final void bindDramaInfo() {
        if (playletInfo == null) {
            return;
        }
        ImageLoader.loadImageNoPlaceholder(binding.ivDramaPicture, playletInfo.getUserImage());
        binding.tvCurrentIndex.setText(getString(R.string.drama_current_index, playletInfo.getPlayletEpisodeNum()));
        binding.tvDramaName.setText(playletInfo.getPlayletName());
        binding.tvDramaDesc.setText(playletInfo.getPlayletDescribe());
        refreshFavorite();
    }

    /**
     * Dereferences playletInfo without a check; its callers reach it only after bindDramaInfo's
     * null check or after collectObserver has matched playletInfo.
     */
    public final void refreshFavorite() {
        binding.tvDramaFavorite.setText(getString(R.string.drama_favorite_num, playletInfo.getPlayletHeat()));
        binding.tvDramaFavorite.setSelected(playletInfo.isFavorite());
    }

    /**
     * Writes the new episode into the shared playletInfo, so later play-record and favourite
     * updates see the current episode.
     */
    public final void onIndexChanged(DramaIndexBean data) {
        playletInfo.setPlayletEpisodeNum(data.getIndex());
        binding.tvCurrentIndex.setText(getString(R.string.drama_current_index, playletInfo.getPlayletEpisodeNum()));
    }

    /**
     * Auto-favourite: with a threshold of 3, a drama that is not yet a favourite and has 3 watched
     * episodes is toggled to a favourite. A missing config or a value of 0 disables this.
     */
    public final void onPlayInfoChanged(PlayVo playVo) {
        if (playletInfo.getPlayletId() == playVo.getPlayletId() &&
                playletInfo.getPlayletType() == playVo.getPlayletType()) {
            playletInfo.updatePlayInfo(playVo);
            AppGlobalInfoViewModel viewModel = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
            GlobalConfigDto configDto = viewModel.findGlobalConfig(11);
            int viewCount = configDto == null ? 0 : configDto.getIntVal();
            if (viewCount == 0) {
                return;
            }
            if (playletInfo.getWatchedEpisodeNum() >= viewCount && !playletInfo.isFavorite()) {
                favoriteViewModel.toggleFavorite(getActivity(), playletInfo);
            }
        }
    }

    /**
     * The player fragment is added before the overlay is bound, and the ad is set up last.
     */
    @Override
    public void initData() {
        addPlayerFragment();
        bindDramaInfo();
        showNativeAd();
    }

    @Override
    public void initListeners() {
        // The activity is the lifecycle owner, so these observers stop with it.
        playerViewModel.observeIndex(activity, indexObserver);
        playerViewModel.observePlayState(activity, visibilityObserver);
        favoriteViewModel.observeFavoriteStatus(getActivity(), collectObserver);
        DramaCacheViewModel cacheViewModel = ViewModelCreator.createAndroidViewModel(DramaCacheViewModel.class);
        cacheViewModel.observePlay(getActivity(), playObserver);
        // The current-episode label acts as a back button.
        binding.tvCurrentIndex.setOnClickListener(v -> onBackPressed());
        binding.tvDramaFavorite.setOnClickListener(v -> favoriteViewModel.toggleFavorite(getActivity(), playletInfo));
        binding.tvDramaShare.setOnClickListener(v -> playerViewModel.openDramaDetail(getActivity()));
        binding.ivChooseIndex.setOnClickListener(v -> playerViewModel.showChooseIndexDialog(getActivity()));
    }

    @Override
    public void initViewModel() {
        // Receives playletInfo, so parseIntentData must already have filled it.
        playerViewModel = ViewModelCreator.newBuilder(getActivity(), getActivity(), DramaPlayerViewModel.class)
                .put(playletInfo)
                .create();
        favoriteViewModel = ViewModelCreator.createAndroidViewModel(DramaFavoriteViewModel.class);
    }

    @Override
    public void initView() {
        setupStatusBar(false);
        // Registers the ad view as a lifecycle observer so that it follows the activity's
        // lifecycle callbacks.
        getLifecycle().addObserver(binding.nativeAdView);
    }

    @Override
    public void parseIntentData(Intent intent) {
        // Keyed by the class's full name; the value is null when the extra is absent.
        playletInfo = (PlayletDetailInfoVo) intent.getSerializableExtra(PlayletDetailInfoVo.class.getName());
        AppLogger.log(className, "onParseIntentData()>>>mDramaInfo=%s", playletInfo);
    }

    @Override
    public void onDestroy() {
        // Cancels any pending hide before the base class tears down.
        if (hideInfoDisposable != null) {
            hideInfoDisposable.dispose();
            hideInfoDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * Event types other than dialog show and dismiss are ignored.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof DialogShowEvent) {
            onDialogShow((DialogShowEvent) event);
        } else if (event instanceof DialogDismissEvent) {
            onDialogDismiss((DialogDismissEvent) event);
        }
    }

    public final void addPlayerFragment() {
        Fragment fragment = playerViewModel.createPlayerFragment();
        if (fragment == null) {
            return;
        }
        // Tagged with the fragment's simple class name; commitAllowingStateLoss lets the commit go
        // through even after the state has been saved.
        getSupportFragmentManager().beginTransaction()
                .add(binding.flVideoContainer.getId(), fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    public final void showNativeAd() {
        AppGlobalInfoViewModel viewModel = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
        GlobalConfigDto configDto = viewModel.findGlobalConfig(15);
        // The ad is shown only when the config's int value is exactly 1; a missing config hides
        // it, and no ad is loaded.
        boolean show = configDto != null && configDto.getIntVal() == 1;
        ViewUtils.setVisible(binding.nativeAdView, show);
        if (show) {
            binding.nativeAdView.loadAd();
        }
    }
}
