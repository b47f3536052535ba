/*
 * Fetches short-drama data over HTTP with RxJava and publishes each result through its own
 * LiveData, so views only call the matching observe method. Each request runs on the io scheduler,
 * and results arrive on the main thread, where setValue is allowed. The active list is cut to two
 * entries. Theatre pages go to pageLiveData and search pages go to appendPageLiveData, each paired
 * with its requested page number. Obtaining a drama runs an access check and then a video reward
 * call before it publishes an updated drama. A separate method rolls a random number against a
 * configured percentage to decide whether to show an interstitial ad.
 */
package com.milatra.conformingwishes.viewmodel;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.CommonRewardVo;
import com.milatra.conformingwishes.data.model.GlobalConfigDto;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.data.model.drama.PlayletPageVo;
import com.milatra.conformingwishes.http.DramaHttpApi;
import com.milatra.conformingwishes.ui.dialog.ObtainDramaDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.CommonHttpViewModel;
import com.milatra.conformingwishes.viewmodel.base.BaseAppViewModel;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.zhang.library.common.fragment.BaseRxFragment;

import app.core.LoginGuard;
import app.http.RetrofitManager;
import ui.dialog.builder.DialogBuilder;
import com.trello.rxlifecycle4.LifecycleTransformer;
import logging.AppLogger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TheatreViewModel extends BaseAppViewModel {

    public final DramaHttpApi dramaHttpApi;
    public final CommonHttpViewModel commonHttpViewModel;
    /**
     * Pairs the requested page number with the page, so an observer can tell which request an
     * emission answers.
     */
    public final MutableLiveData<Pair<Integer, PlayletPageVo>> pageLiveData;
    /**
     * Filled only by searchDramaPage, so search results never reach observers of pageLiveData.
     */
    public final MutableLiveData<Pair<Integer, PlayletPageVo>> appendPageLiveData;
    public final MutableLiveData<List<PlayletDetailInfoVo>> dramaListLiveData;
    /**
     * Receives either the drama returned by updateObtained() or the PlayletDetailInfoVo.DEFAULT
     * sentinel when no reward came back.
     */
    public final MutableLiveData<PlayletDetailInfoVo> obtainedDramaLiveData;

    public <T extends BaseAppViewModel> TheatreViewModel(ViewModelCreator<T> vmCreator) {
        super(vmCreator);

        // Every LiveData starts empty, so observers receive nothing until the first successful
        // request sets a value.
        pageLiveData = new MutableLiveData<>();
        appendPageLiveData = new MutableLiveData<>();
        dramaListLiveData = new MutableLiveData<>();
        obtainedDramaLiveData = new MutableLiveData<>();

        dramaHttpApi = RetrofitManager.getInstance()
                .createService(DramaHttpApi.class);

        // Provides the reward call that obtainDrama chains after the access check.
        commonHttpViewModel = ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class);
    }

    // <editor-fold defaultState="collapsed" desc="戏剧首页数据">

    /**
     * 获取当前激活的戏剧列表
     *
     * @param provider provider
     */
    public void loadActiveDramaList(LifecycleTransformer<AppResponseDto<List<PlayletDetailInfoVo>>> provider) {
        // The caller's transformer decides when this chain is disposed. Errors are only logged, so
        // on failure dramaListLiveData keeps its previous value.
        dramaHttpApi.requestActiveDramaList()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleActiveDramaList,
                        err -> AppLogger.debug(className, "loadActiveDramaList()>>>error=%s", err.getMessage()));
    }

    public void handleActiveDramaList(AppResponseDto<List<PlayletDetailInfoVo>> res) {
        // An unsuccessful response publishes nothing, and observers keep the last list they saw.
        if (!res.isSuccessful()) {
            return;
        }

        List<PlayletDetailInfoVo> infoList = res.data;
        // Null data becomes an empty list, so observers always get a non-null list.
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        // For example, five entries become the first two; subList returns a view backed by the
        // response list rather than a new list.
        if (infoList.size() > 2) {
            infoList = infoList.subList(0, 2);
        }
        dramaListLiveData.setValue(infoList);
    }

    /**
     * 获取戏剧页面数据
     *
     * @param fragment fragment
     * @param keywords 搜索关键字
     * @param page     页数
     * @param pageSize 每页数量
     */
    public void loadTheatreDramaPage(BaseRxFragment fragment, String keywords, int page, int pageSize) {
        // The map swaps null data for PlayletPageVo.DEFAULT, so the success path always emits a
        // non-null page. The chain stops when the fragment reaches DESTROY_VIEW.
        dramaHttpApi.requestTheatreDramaList(keywords, page, pageSize)
                .map(res -> {
                    PlayletPageVo res_data = res.data;
                    if (res_data == null) {
                        res_data = PlayletPageVo.DEFAULT;
                    }
                    return res_data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe((Disposable disposable) -> MyProgressDialog.showWaiting(fragment.requireActivity(), false))
                .doOnSuccess((PlayletPageVo dto) -> MyProgressDialog.dismissSafely())
                .doOnError(err -> MyProgressDialog.dismissSafely())
                .subscribe(pageVo -> postPageResult(page, pageVo),
                        err -> AppLogger.debug(className, "loadTheatreDramaPage()>>>error=%s", err.getMessage()));
    }

    /**
     * 观察获取戏剧列表的结果
     *
     * @param owner    生命周期对象
     * @param observer 观察者
     */
    public void observeDramaList(LifecycleOwner owner, Observer<List<PlayletDetailInfoVo>> observer) {
        dramaListLiveData.observe(owner, observer);
    }

    public void postPageResult(int page, PlayletPageVo pageVo) {
        // Uses setValue, so it must be called on the main thread, as the observeOn above ensures.
        pageLiveData.setValue(Pair.create(page, pageVo));
    }

    /**
     * 观察获取戏剧页面数据的结果
     *
     * @param owner    生命周期对象
     * @param observer 观察者
     */
    public void observePageResult(LifecycleOwner owner, Observer<Pair<Integer, PlayletPageVo>> observer) {
        pageLiveData.observe(owner, observer);
    }

    public void postAppendPageResult(int page, PlayletPageVo pageVo) {
        appendPageLiveData.setValue(Pair.create(page, pageVo));
    }

    /**
     * 观察戏剧分页数据的结果
     *
     * @param owner    生命周期对象
     * @param observer 观察者
     */
    public void observeAppendPageResult(LifecycleOwner owner, Observer<Pair<Integer, PlayletPageVo>> observer) {
        appendPageLiveData.observe(owner, observer);
    }

    // </editor-fold>

    // <editor-fold defaultState="collapsed" desc="短剧免费看-短剧">

    /**
     * 展示提示的弹框
     *
     * @param context  上下文
     * @param provider provider
     * @param dto      戏剧对象
     */
    public void showObtainDramaDialog(FragmentActivity context, LifecycleTransformer<PlayletDetailInfoVo> provider, PlayletDetailInfoVo dto) {
        // The dialog receives a named banner argument and the drama itself.
        DialogBuilder builder = DialogBuilder.of(ObtainDramaDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "OBTAIN_VIDEO_POPUP");
        builder.putArgument(dto);
        BaseAppDialog dialog = (ObtainDramaDialog) builder.create();
        // Confirming the dialog starts obtainDrama with the same activity, transformer and drama.
        dialog.setListener(new BaseAppDialog.DialogListener() {
            @Override
            public void onConfirm() {
                obtainDrama(context, provider, dto);
            }
        });
        dialog.show(context);
    }

    /**
     * 收藏视频观看事件
     *
     * @param context  上下文
     * @param provider provider对象
     * @param dto      戏剧对象
     */
    public final void obtainDrama(FragmentActivity context, LifecycleTransformer<PlayletDetailInfoVo> provider, PlayletDetailInfoVo dto) {
        // The reward call runs only after checkAccess emits, and the map runs only after the
        // reward call emits. The map compares by reference with the CommonRewardVo.DEFAULT
        // sentinel, so a default reward publishes PlayletDetailInfoVo.DEFAULT instead of updating
        // the drama.
        LoginGuard.checkAccess(context, "OBTAIN_VIDEO_RV")
                .flatMap(v -> commonHttpViewModel.watchVideoRewardWithTag(3, dto.getPlayletId(), dto.getPlayletType()))
                .map(v -> v == CommonRewardVo.DEFAULT ? PlayletDetailInfoVo.DEFAULT : dto.updateObtained())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider)
                .subscribe(obtainedDramaLiveData::setValue,
                        err -> AppLogger.debug(className, "obtainDrama()>>>error=%s", err.getMessage()));
    }

    public void observeObtainedDrama(LifecycleOwner owner, Observer<PlayletDetailInfoVo> observer) {
        obtainedDramaLiveData.observe(owner, observer);
    }

    // </editor-fold>

    // <editor-fold defaultState="collapsed" desc="戏剧搜索">

    /**
     * 搜索戏剧分页
     *
     * @param provider provider
     * @param page     页数
     * @param pageSize 每页数量
     */
    public void searchDramaPage(LifecycleTransformer<PlayletPageVo> provider, String keywords, int page, int pageSize) {
        // No waiting dialog is shown here. A null page becomes PlayletPageVo.DEFAULT, and the
        // result is posted through postAppendPageResult with the requested page number.
        dramaHttpApi.searchTheatreDramaList(keywords, 1, page, pageSize)
                .map(res -> {
                    PlayletPageVo res_data = res.data;
                    if (res_data == null) {
                        res_data = PlayletPageVo.DEFAULT;
                    }
                    return res_data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider)
                .subscribe(pageVo -> postAppendPageResult(page, pageVo),
                        err -> AppLogger.debug(className, "searchDramaPage()>>>error=%s", err.getMessage()));
    }

    // </editor-fold>

    // <editor-fold defaultState="collapsed" desc="事件处理">

    public void showProbabilityInterstitialAd(BaseRxFragment fragment) {
        AppGlobalInfoViewModel appGlobalInfoVm;
        Random random;
        int probability, rndInt;

        // Config entry 6 holds the display chance as a percentage. A missing entry gives 0, which
        // returns before any random draw.
        appGlobalInfoVm = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
        GlobalConfigDto globalConfigDto = appGlobalInfoVm.findGlobalConfig(6);
        probability = globalConfigDto == null ? 0 : globalConfigDto.getIntVal();
        AppLogger.debug(className, "showProbabilityInterstitialAd()>>>probability=%d", probability);
        if (probability == 0) {
            return;
        }

        // 随机生成 [1,100] 的随机数
        random = new Random();
        // nextInt(100) yields 0 to 99, so rndInt spans 1 to 100. With probability 30, only draws 1
        // to 30 reach the ad, which is 30 in 100; with 100 or more, every draw does.
        rndInt = random.nextInt(100) + 1;
        AppLogger.debug(className, "showProbabilityInterstitialAd()>>>random=%d", rndInt);
        if (rndInt > probability) {
            return;
        }

        // 插屏广告的结果无需处理
        LoginGuard.showInterstitialAd(fragment.requireActivity(), "PICTURE_CAPTION_INT", result -> {
        });
    }

    // </editor-fold>

}
