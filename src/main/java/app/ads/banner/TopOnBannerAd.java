/*
 * Wraps a banner ad view from the AnyThink SDK and reports its lifecycle through AdApi. preload
 * creates the view at full screen width, installs a listener and starts a load unless one is
 * already running. show, which needs preload to have run first, adds that view to a container and
 * stores the scene id and listener that later callbacks use. All reports from one instance share
 * the same requestId, and destroy releases the view and empties the container.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

import app.ad.base.app.env.AppRuntime;
import app.ads.base.util.device.DeviceInfo;
import app.ad.base.common.util.AdLog;
import app.ads.base.util.common.HashUtil;
import app.sdk.ads.AdApi;
import app.ad.core.BannerListeners.BannerListener;
import app.ad.flow.AdHelper;
import app.ad.flow.AdLogger;
import app.ad.flow.AdSettings;
import app.ad.flow.LocalStore;

import java.util.UUID;

public class TopOnBannerAd implements BannerAdapter {
    public ATBannerView bannerView;

    public ViewGroup container;
    public BannerListener listener;
    public Integer networkFirmId;
    public String networkPlacementId;
    public Double ecpm = null;
    public String sceneId;
    /**
     * Computed once at construction by hashing the package name, the device id and a random UUID,
     * so every load, show and click report from this instance carries the same id while separate
     * instances get different ids.
     */
    public String requestId = HashUtil.hash(AppRuntime.getContext().getPackageName() + DeviceInfo.getDeviceId() + UUID.randomUUID().toString());


    @Override
    public void preload(final Activity activity, final String placementId, final BannerLoadCallback callback) {
        // A new view is created on every preload, so any earlier view held in this field is
        // replaced without being destroyed here.
        bannerView = new ATBannerView(activity);
        bannerView.setPlacementId(placementId);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // The width is the screen width in pixels, and -2 is ViewGroup.LayoutParams.WRAP_CONTENT,
        // so the height follows the loaded creative.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, -2);
        bannerView.setLayoutParams(params);

        bannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onBannerAutoRefreshed(ATAdInfo adInfo) {
                AdLog.log("onBannerAutoRefreshed:" + adInfo.toString());
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                AdLog.log("onBannerAutoRefreshFail: " + adError.getFullErrorInfo());
            }

            @Override
            public void onDeeplinkCallback(boolean isRefresh, ATAdInfo adInfo, boolean isSuccess) {
                AdLog.log("onDeeplinkCallback:" + adInfo.toString() + "--status:" + isSuccess);
            }

            @Override
            public void onBannerLoaded() {
                AdLog.log("ToponNativeBanner onBannerLoaded");
                // The top-ranked ad info tells which network filled the request; if it or the
                // status is missing, the network fields and ecpm keep their earlier values, null
                // for a fresh instance.
                ATAdStatusInfo adStatusInfo = bannerView.checkAdStatus();
                AdLog.log(String.format("ToponNativeBanner adStatusInfo:%s,getATTopAdInfo:%s", adStatusInfo == null, adStatusInfo == null || adStatusInfo.getATTopAdInfo() == null));
                if (adStatusInfo != null && adStatusInfo.getATTopAdInfo() != null) {
                    ATAdInfo atTopAdInfo = adStatusInfo.getATTopAdInfo();
                    // The raw firm id is mapped through AdApi before storing, while the log and
                    // the toast below still print the unmapped id.
                    networkFirmId = AdApi.mapNetworkFirmId(atTopAdInfo.getNetworkFirmId());
                    networkPlacementId = atTopAdInfo.getNetworkPlacementId();
                    ecpm = atTopAdInfo.getEcpm();

                    String firmName = AdApi.getNetworkName(atTopAdInfo.getNetworkFirmId());
                    String reportContent = String.format("ToponNativeBanner 实际平台：%s,%s，id：%s，eCPM：%s", atTopAdInfo.getNetworkFirmId(), firmName, networkPlacementId, atTopAdInfo.getEcpm());
                    AdLog.log(reportContent);
                    AdHelper.showDebugToast(reportContent);

                    // Store the winning eCPM as the banner level
                    LocalStore.save(activity, "banner_level", ecpm);
                }

                // The success event is sent whether or not ad info was found above, and it uses
                // whatever sceneId is set at that moment, which stays null until show has run.
                AdApi.reportEvent(activity, placementId, 8, 2, sceneId, 6, requestId, null, null);
                if (callback != null)
                    callback.onLoaded();

            }

            @Override
            public void onBannerFailed(AdError adError) {
                AdLog.log("ToponNativeBanner onBannerFailed: " + adError.getFullErrorInfo());

                String content = String.format("ToponNativeBanner load adId:%s,%s", placementId, adError.getFullErrorInfo());
                AdApi.reportEvent(activity, placementId, 8, 2, sceneId, 7, requestId, content, null);

                AdLog.log(content);
                AdHelper.showDebugToast(content);

                AdLogger.logInfo(content);
                // The listener is only assigned in show, so a failure before show reaches only the
                // load callback.
                if (listener != null) {
                    listener.onAdFailed(content);
                }

                if (callback != null)
                    callback.onFailed();
            }

            @Override
            public void onBannerClicked(ATAdInfo adInfo) {
                AdLog.log("onBannerClicked:" + adInfo.toString());
                //点击上报
                AdApi.reportClick(activity, placementId, 8, networkPlacementId, networkFirmId, 2, sceneId, 4, requestId, null, null);
            }

            @Override
            public void onBannerShow(ATAdInfo adInfo) {
                AdLog.log("onBannerShow:" + adInfo.toString());
                //曝光上报
                String eCpmLevel = ecpm != null ? String.valueOf(ecpm) : null;
                AdApi.reportShow(activity, placementId, 8, networkPlacementId, networkFirmId, 2, sceneId, 3, requestId, AdSettings.getInstance().read(activity, "banner_level"), eCpmLevel, null);
                if (listener != null) {
                    listener.onAdPresent();
                }
            }

            @Override
            public void onBannerClose(ATAdInfo adInfo) {
                AdLog.log("onBannerClose:" + adInfo.toString());
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });

        ATAdStatusInfo atAdStatusInfo = bannerView.checkAdStatus();
        // When the SDK reports a load in progress, the method returns without calling loadAd and
        // without sending the start event.
        if (atAdStatusInfo != null && atAdStatusInfo.isLoading()) {
            AdHelper.showDebugToast("ToponNativeBanner isLoading...");
            return;
        }

        bannerView.loadAd();
        AdApi.reportEvent(activity, placementId, 8, 2, sceneId, 1, requestId, null, null);
    }

    @Override
    public void show(Activity activity, ViewGroup container, String sceneId, BannerListener listener) {
        this.container = container;
        this.sceneId = sceneId;
        this.listener = listener;
        // The view must come from a prior preload, and Android rejects adding a view that already
        // has a parent, so calling show twice without destroy fails.
        container.addView(bannerView);
    }

    @Override
    public void destroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }

        // Both calls remove every child of the container, not only the banner view.
        if (container != null) {
            container.removeAllViewsInLayout();
            container.removeAllViews();
        }
    }
}
