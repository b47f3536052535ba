/*
 * Keeps favorite status and watch-history pages for drama screens in SafeLiveData and issues the
 * network calls that fill them. Toggle calls choose the self-hosted or TT endpoint from
 * vo.isPlatformSource(), and record loads pass the page number along. Each result goes to an
 * observer class built with this view model. The set* methods write the three live-data fields,
 * and the observe* methods attach lifecycle-bound observers to them.
 */
package com.milatra.conformingwishes.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SafeLiveData;

import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;

import com.milatra.conformingwishes.data.model.AppPageResponseDto;
import com.milatra.conformingwishes.data.model.PageDataModel;
import com.milatra.conformingwishes.data.model.drama.CollectVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.http.DramaHttpApi;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.zhang.library.common.activity.BaseRxActivity;

import app.android.util.ToastUtils;

import app.observer.FavoriteListObserver;
import app.observer.FavoriteCollectObserver;
import app.observer.FavoriteListRefreshObserver;
import app.observer.DramaCollectObserver;
import app.http.RetrofitManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class DramaFavoriteViewModel extends AndroidViewModel {


    /**
     * Pairs the drama that was toggled with the collect state returned for it.
     */
    public final SafeLiveData<Pair<PlayletDetailInfoVo, CollectVo>> favoriteStatusData = new SafeLiveData<>();

    public final SafeLiveData<PageDataModel<PlayletDetailInfoVo>> favoritePageData = new SafeLiveData<>();
    public final SafeLiveData<PageDataModel<PlayletDetailInfoVo>> historyPageData = new SafeLiveData<>();
    /**
     * One Retrofit service is created per view model instance and shared by every request here.
     */
    public final DramaHttpApi dramaHttpApi = RetrofitManager.getInstance().createService(DramaHttpApi.class);


    public DramaFavoriteViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * A non-successful response shows its message as a toast but still flows on. Null data becomes
     * CollectVo.DEFAULT, so the observer always receives a non-null value. The request runs on the
     * io scheduler, delivers on the main thread, and is dropped when the activity is destroyed.
     */
    public final void toggleSelfFavorite(BaseRxActivity baseRxActivity, PlayletDetailInfoVo vo) {
        dramaHttpApi.requestToggleSelfDramaFavoriteStatus(vo.getPlayletId(), vo.getPlayletType())
                .doOnSuccess(dto -> {
                    if (!dto.isSuccessful())
                        ToastUtils.show(dto.msg);
                })
                .map(dto -> dto.data != null ? dto.data : CollectVo.DEFAULT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(baseRxActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DramaCollectObserver(this, vo));
    }

    /**
     * Same pipeline as toggleSelfFavorite against the TT endpoint, with the result handed to
     * FavoriteCollectObserver instead of DramaCollectObserver.
     */
    public final void toggleTtFavorite(BaseRxActivity baseRxActivity, PlayletDetailInfoVo vo) {
        dramaHttpApi.requestToggleTTDramaFavoriteStatus(vo.getPlayletId(), vo.getPlayletType())
                .doOnSuccess(dto -> {
                    if (!dto.isSuccessful())
                        ToastUtils.show(dto.msg);
                })
                .map(dto -> dto.data != null ? dto.data : CollectVo.DEFAULT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(baseRxActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FavoriteCollectObserver(this, vo));
    }


    public void setFavoritePage(int page, List<PlayletDetailInfoVo> list) {
        // Wraps the page number and list in a PageDataModel, so observers can tell which page the
        // list belongs to.
        favoritePageData.setValue(PageDataModel.create(page, list));
    }

    public void setHistoryPage(int page, List<PlayletDetailInfoVo> list) {
        historyPageData.setValue(PageDataModel.create(page, list));
    }

    public void setFavoriteStatus(PlayletDetailInfoVo vo, CollectVo collectVo) {
        favoriteStatusData.setValue(Pair.create(vo, collectVo));
    }

    public void postFavoriteStatus(PlayletDetailInfoVo vo, CollectVo collectVo) {
        favoriteStatusData.setValue(Pair.create(vo, collectVo));
    }

    public void observeFavoritePage(LifecycleOwner owner, Observer<PageDataModel<PlayletDetailInfoVo>> observer) {
        favoritePageData.observe(owner, observer);
    }


    public void observeFavoriteStatus(LifecycleOwner owner, Observer<Pair<PlayletDetailInfoVo, CollectVo>> observer) {
        favoriteStatusData.observe(owner, observer);
    }

    public void observeHistoryPage(LifecycleOwner owner, Observer<PageDataModel<PlayletDetailInfoVo>> observer) {
        historyPageData.observe(owner, observer);
    }

    /**
     * The waiting dialog is shown on subscribe and dismissed on success. Only the data list
     * reaches FavoriteListObserver, together with the requested page number.
     */
    public void loadPlayRecords(BaseRxActivity baseRxActivity, int page, int pageSize) {
        dramaHttpApi.requestWatchRecordList(1, page, pageSize)
                .doOnSubscribe(disposable -> MyProgressDialog.showWaiting(baseRxActivity, false))
                .doOnSuccess(dto -> {
                    MyProgressDialog.dismissSafely();
                    if (!dto.isSuccessful()) {
                        ToastUtils.show(dto.msg);
                    }
                })
                .map(AppPageResponseDto::getDataList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(baseRxActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FavoriteListObserver(this, page));
    }

    /**
     * Differs from loadPlayRecords in three ways: it passes 0 as the first argument, also
     * dismisses the dialog on error, and sends results to FavoriteListRefreshObserver.
     */
    public void loadPlayRecordsWithError(BaseRxActivity baseRxActivity, int page, int pageSize) {
        dramaHttpApi.requestWatchRecordList(0, page, pageSize)
                .doOnSubscribe(disposable -> MyProgressDialog.showWaiting(baseRxActivity, false))
                .doOnSuccess(dto -> {
                    MyProgressDialog.dismissSafely();
                    if (!dto.isSuccessful()) {
                        ToastUtils.show(dto.msg);
                    }
                })
                .doOnError(throwable -> {
                    MyProgressDialog.dismissSafely();
                })
                .map(AppPageResponseDto::getDataList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(baseRxActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FavoriteListRefreshObserver(this, page));
    }


    /**
     * Platform-sourced dramas use the self-hosted endpoint, and all others use the TT endpoint.
     */
    public void toggleFavorite(BaseRxActivity baseRxActivity, PlayletDetailInfoVo vo) {
        if (vo.isPlatformSource()) {
            toggleSelfFavorite(baseRxActivity, vo);
        } else {
            toggleTtFavorite(baseRxActivity, vo);
        }
    }


}
