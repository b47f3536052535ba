/*
 * Hosts a banner ad at the bottom of video pages and keeps bringing it back. loadAd shows the
 * container and loads into it with this view as listener. When an ad is present the slogan image
 * is hidden. A close clears the container and brings the slogan back, and both a close and a
 * failure schedule a new load one minute later. The lifecycle callbacks pause, resume and destroy
 * the ad, and destroy also cancels any pending reload timer.
 */
package com.milatra.conformingwishes.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.ViewVideoBottomNativeAdBinding;

import ads.sdk.banner.BannerAd;
import app.ad.core.BannerListeners;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VideoBottomNativeAdView extends BaseAppView implements BannerListeners.BannerListener {

    public BannerAd bannerAd;
    public ViewVideoBottomNativeAdBinding binding;
    public Disposable loadAdTimer;

    public VideoBottomNativeAdView(@NonNull Context context) {
        super(context);
    }

    public VideoBottomNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoBottomNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the ad lazily on the first load, so before loadAd runs bannerAd stays null and the
     * pause, resume and destroy callbacks skip it.
     */
    private BannerAd getBannerAd() {
        if (bannerAd == null) {
            bannerAd = new BannerAd();
        }
        return bannerAd;
    }

    @Override
    public void initViews() {
        binding = ViewVideoBottomNativeAdBinding.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_bottom_native_ad;
    }

    @SuppressLint("WrongConstant")
    public void loadAd() {
        binding.flNativeAdContainer.setVisibility(VISIBLE);
        getBannerAd().load(getActivity(), binding.flNativeAdContainer, true, "VIDEO_PAGES_NATIVE", this);
    }

    public final void scheduleAdReload() {
        // The timer emits once after one minute. loadAd runs on the main thread because it changes
        // views, and the handle is kept so that onDestroy can cancel it.
        loadAdTimer = Observable.timer(1, TimeUnit.MINUTES)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> loadAd());
    }

    @Override
    public void onAdClose() {
        binding.ivNativeAdSlogan.setVisibility(VISIBLE);
        binding.flNativeAdContainer.removeAllViews();
        binding.flNativeAdContainer.setVisibility(GONE);
        scheduleAdReload();
    }

    @Override
    public void onAdFailed(String errorMsg) {
        scheduleAdReload();
    }

    @Override
    public void onAdPresent() {
        // INVISIBLE hides the slogan but keeps its space in the layout.
        binding.ivNativeAdSlogan.setVisibility(INVISIBLE);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Disposing the timer here stops a pending reload from calling loadAd after the view is
        // destroyed.
        if (loadAdTimer != null) {
            if (!loadAdTimer.isDisposed()) {
                loadAdTimer.dispose();
            }
            loadAdTimer = null;
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
}
