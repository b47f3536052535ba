/*
 * Backs the drama player screen by picking a player presenter from the playlet type and relaying
 * presenter events, received as DramaDetailListener, into live data. That live data holds the
 * loaded index, the selected index and the play state. Play reports and episode unlocks go to the
 * self-hosted or TT endpoint chosen by isPlatformSource(), and their results update the shared
 * DramaCacheViewModel. onBundleReceived must supply currentPlaylet before createPlayerFragment,
 * reportPlayEpisode, unlockEpisode or openDramaDetail run. createPlayerFragment must run before
 * the index dialog is used, because that dialog calls the presenter directly.
 */
package com.milatra.conformingwishes.viewmodel;

import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SafeLiveData;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.DramaIndexBean;
import com.milatra.conformingwishes.data.model.drama.PlayReqData;
import com.milatra.conformingwishes.data.model.drama.PlayVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.data.model.drama.UnlockRewardVo;
import com.milatra.conformingwishes.http.DramaHttpApi;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.dialog.ChooseDramaIndexDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.viewmodel.application.DramaCacheViewModel;
import com.milatra.conformingwishes.viewmodel.application.TaskCenterViewModel;
import com.milatra.conformingwishes.viewmodel.base.BaseAppViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.zhang.library.common.activity.BaseRxActivity;

import app.android.util.ToastUtils;

import app.drama.detail.PlayletDetailHelper;
import app.drama.detail.DramaDetailListener;
import app.drama.detail.DramaDetailView;
import app.invite.InviteShareHelper;
import drama.unlock.DramaPlayerPresenter;
import drama.unlock.DramaFragmentPresenter;
import drama.unlock.SdkDramaPresenter;
import app.observer.DramaCacheObserver;
import app.http.RetrofitManager;
import ui.dialog.builder.DialogBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DramaPlayerViewModel extends BaseAppViewModel implements DramaDetailListener {


    /**
     * Set from onDramaIndexLoaded; showChooseIndexDialog reads it as the highest index it offers.
     */
    public final SafeLiveData<DramaIndexBean> indexData = new SafeLiveData<>();
    /**
     * Set only when the user picks an episode in the dialog that is not locked.
     */
    public final SafeLiveData<DramaIndexBean> selectedIndexData = new SafeLiveData<>();
    /**
     * Holds the episode number and finished flag from onEpisodeStateChanged.
     */
    public final SafeLiveData<Pair<Integer, Boolean>> playStateData = new SafeLiveData<>();

    public final DramaHttpApi dramaHttpApi = RetrofitManager.getInstance().createService(DramaHttpApi.class);

    /**
     * Null until createPlayerFragment assigns it; pausePlayer and resumePlayer check for that.
     */
    public DramaPlayerPresenter playerPresenter;
    public DramaCacheViewModel dramaCacheViewModel;
    public PlayletDetailInfoVo currentPlaylet;
    public TaskCenterViewModel taskCenterViewModel;

    /**
     * The cache and task-center view models are fetched through ViewModelCreator once, at
     * construction.
     */
    public <T extends BaseAppViewModel> DramaPlayerViewModel(ViewModelCreator<T> creator) {
        super(creator);
        this.dramaCacheViewModel = ViewModelCreator.createAndroidViewModel(DramaCacheViewModel.class);
        this.taskCenterViewModel = ViewModelCreator.createAndroidViewModel(TaskCenterViewModel.class);
    }

    @Override
    public void onEpisodeStateChanged(int episodeNum, boolean finished) {
        playStateData.setValue(Pair.create(episodeNum, finished));
    }

    @Override
    public void onDetailLoaded(PlayletDetailInfoVo vo) {
        PlayletDetailHelper.notifyDetailLoaded(this, vo);
    }

    @Override
    public void onDramaIndexLoaded(@NonNull DramaIndexBean index) {
        indexData.setValue(index);
    }

    @Override
    public void onEpisodeSelected(PlayletDetailInfoVo vo, int episodeNum) {
        // Every episode selection from the presenter triggers a play report to the server.
        reportPlayEpisode(episodeNum);
    }

    @Override
    public void onBundleReceived(@NonNull Bundle bundle) {
        super.onBundleReceived(bundle);
        // The playlet is read under its class name as the key. A missing entry leaves
        // currentPlaylet null, and createPlayerFragment then returns null.
        currentPlaylet = (PlayletDetailInfoVo) bundle.getSerializable(PlayletDetailInfoVo.class.getName());
    }

    public DramaPlayerPresenter getPresenter() {
        return playerPresenter;
    }

    public Fragment createPlayerFragment() {
        if (currentPlaylet == null) {
            return null;
        }
        // Type 1 gets SdkDramaPresenter, and any other type gets DramaFragmentPresenter; for
        // example, type 0 goes to DramaFragmentPresenter. The new presenter replaces any earlier
        // one.
        if (currentPlaylet.getPlayletType() != 1) {
            playerPresenter = new DramaFragmentPresenter(this, this);
        } else {
            playerPresenter = new SdkDramaPresenter(this, this);
        }
        return playerPresenter.createEpisodeFragment(currentPlaylet);
    }

    public void openDramaDetail(BaseRxActivity baseRxActivity) {
        InviteShareHelper.sharePlayletInvite(baseRxActivity, currentPlaylet.getPlayletImage(),currentPlaylet.getPlayletId(), currentPlaylet.getPlayletType());
    }

    /**
     * Pausing is done by showing the presenter's loading state, and resumePlayer reverses it by
     * hiding that state.
     */
    public void pausePlayer() {
        if (playerPresenter != null) {
            playerPresenter.showLoading();
        }
    }


    public void observeSelectedIndex(LifecycleOwner owner, Observer<DramaIndexBean> observer) {
        selectedIndexData.observe(owner, observer);
    }

    public void observeIndex(LifecycleOwner owner, Observer<DramaIndexBean> observer) {
        indexData.observe(owner, observer);
    }

    public void observePlayState(LifecycleOwner owner, Observer<Pair<Integer, Boolean>> observer) {
        playStateData.observe(owner, observer);
    }

    /**
     * Builds PlayReqData from currentPlaylet and the episode number, then reports it to the
     * endpoint chosen by the playlet source. A failed response shows a toast but continues, and
     * null data becomes PlayVo.DEFAULT.
     */
    public void reportPlayEpisode(int episodeNum) {
        PlayReqData playReqData = PlayReqData.newInstance()
                .setPlayletId(currentPlaylet.getPlayletId())
                .setPlayletName(currentPlaylet.getPlayletName())
                .setPlayletImage(currentPlaylet.getPlayletImage())
                .setPlayletEpisodeNum(episodeNum)
                .setTotalEpisodeNum(currentPlaylet.getTotalEpisodeNum())
                .setPlayletCategoryName(currentPlaylet.getPlayletCategoryName())
                .setPlayletType(currentPlaylet.getPlayletType());
        Single<AppResponseDto<PlayVo>> playVoSingle;
        if (currentPlaylet.isPlatformSource()){
            playVoSingle = dramaHttpApi.requestReportSelfDramaPlay(playReqData);
        }else {
            playVoSingle = dramaHttpApi.requestReportTTDramaPlay(playReqData);
        }
        // The two trailing doOnSuccess steps come after observeOn, so the daily-task reload and
        // currentPlaylet.updatePlayInfo run on the main thread. They run even when the value is
        // PlayVo.DEFAULT.
        playVoSingle
                .doOnSuccess(dto -> {
                    if (!dto.isSuccessful()) {
                        ToastUtils.show(dto.msg);
                    }
                })
                .map(dto -> dto.data != null ? dto.data : PlayVo.DEFAULT)
                .map(vo -> vo != PlayVo.DEFAULT ? vo.setPlayletType(currentPlaylet.getPlayletType()).setPlayletEpisodeNum(episodeNum) : vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                /**
                 * 订阅后 刷新任务信息
                 */
                .doOnSuccess(vo -> taskCenterViewModel.loadDailyTasks())
                .doOnSuccess(currentPlaylet::updatePlayInfo)
                .subscribe(new DramaCacheObserver(dramaCacheViewModel));
    }

    /**
     * The result is stored through dramaCacheViewModel.setUnlockReward on the main thread before
     * the caller's observer receives it. The subscription ends when the activity is destroyed.
     */
    public void unlockEpisode(BaseRxActivity baseRxActivity, int episodeNum, DefaultRxSingleObserver<UnlockRewardVo> observer) {
        Single<AppResponseDto<UnlockRewardVo>> backResponseDtoSingle ;
        if (currentPlaylet.isPlatformSource()){
            backResponseDtoSingle = dramaHttpApi.requestSelfDramaUnlock(currentPlaylet.getPlayletId(), currentPlaylet.getPlayletType(), episodeNum);
        }else {
            backResponseDtoSingle = dramaHttpApi.requestTTDramaUnlock(currentPlaylet.getPlayletId(), currentPlaylet.getPlayletType(), episodeNum);
        }
        backResponseDtoSingle
                .doOnSuccess(dto -> {
                    if (!dto.isSuccessful()) {
                        ToastUtils.show(dto.msg);
                    }
                })
                .map(dto -> dto.data != null ? dto.data : UnlockRewardVo.DEFAULT)
                .map(unlockRewardVo -> {
                    // Only a real response is stamped with the playlet id and type. The identity
                    // check keeps the shared DEFAULT instance from being modified.
                    if (unlockRewardVo != UnlockRewardVo.DEFAULT) {
                        return unlockRewardVo.setPlayletId(currentPlaylet.getPlayletId())
                                .setPlayletType(currentPlaylet.getPlayletType());
                    }
                    return unlockRewardVo;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(dramaCacheViewModel::setUnlockReward)
                .compose(baseRxActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(observer);
    }

    public void resumePlayer() {
        if (playerPresenter != null) {
            playerPresenter.hideLoading();
        }
    }


    public void showChooseIndexDialog(BaseRxActivity baseRxActivity) {
        if (currentPlaylet == null)
            return;
        // Defaults to 1 when no index has been loaded yet; for example, before onDramaIndexLoaded
        // the dialog receives 1 as its maximum.
        int maxIndex = 1;
        if (indexData.getValue() != null) {
            maxIndex = indexData.getValue().getIndex();
        }

        DialogBuilder<ChooseDramaIndexDialog> builder = DialogBuilder.of(ChooseDramaIndexDialog.class);
        builder.putArgument(currentPlaylet);
        builder.putArgument(maxIndex);

        ChooseDramaIndexDialog dialog = builder.create();
        dialog.setDialogListener(new BaseAppDialog.DialogListener() {
            @Override
            public void onResult(@NonNull Bundle argument) {
                // A missing result falls back to DramaIndexBean.DEFAULT, so the locked check still
                // has an index to test.
                DramaIndexBean item = (DramaIndexBean) argument.getSerializable(DramaIndexBean.class.getName());
                if (item == null) {
                    item = DramaIndexBean.DEFAULT;
                }
                // For a locked episode, the dialog starts the unlock flow and closes whether
                // unlocking completes or is cancelled. selectedIndexData is not changed in this
                // branch.
                if (playerPresenter.isEpisodeLocked(item.getIndex())) {
                    playerPresenter.startUnlock(baseRxActivity, item.getIndex(), new DramaDetailView.DialogActionListener() {
                        @Override
                        public void onComplete() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                    });

                } else {
                    // For an unlocked episode, the selection is published first, then the
                    // presenter is moved to it, and the dialog is closed.
                    selectedIndexData.setValue(item);
                    if (playerPresenter != null) {
                        playerPresenter.setCurrentDramaIndex(item.getIndex());
                    }
                    dialog.dismiss();
                }
            }
        });

        dialog.showDialog(baseRxActivity);
    }

}
