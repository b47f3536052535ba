/*
 * Builds the ad server's flow URL and report parameters, and maps ATSDK network firm ids to league
 * types and display names. requestAdFlow sends its request through HttpManager, and both its reply
 * paths end in the caller's consumer. The report methods share one parameter map built by params
 * and sent by send; the remaining report names are thin aliases of reportEvent, reportClick and
 * reportShow.
 */
package app.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.anythink.core.api.ATSDK;

import app.ad.flow.AppConfig;
import app.kit.net.callback.ResponseCallback;
import app.sdk.base.http.HttpRequestBuilder;
import cn.lanlelin.adunion.data.AdFlowVo;
import cn.lanlelin.adunion.data.AdunionResponseDto;
import cn.lanlelin.quicklibrary.http.ResponseBean;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The ad server's side of the module: the ad-flow config of a placement and the event reports
 * (1 request, 3 show, 4 click, 6 loaded, 7 error, 8 rewarded close), plus the mapping of TopOn's
 * network firm ids to the module's league types. Reports are fire-and-forget; when the ad server
 * cannot be reached the flow config falls back to TopOn (see requestAdFlow).
 */
public class AdApi {
    /**
     * Both paths are relative; they are handed to HttpManager as they stand, with no host added
     * here.
     */
    private static final String FLOW_PATH = "api/adunion/flow";
    private static final String REPORT_PATH = "api/adunion/report";

    /**
     * Each value goes through String.valueOf, so a null config field is sent as the text null, and
     * Uri's builder percent-encodes values; for example, placement p1 with adType 2 gives
     * api/adunion/flow?app_id=…&source_name=p1&ad_type=2&channel=…&oaid=….
     */
    public static String buildRequestUrl(Activity activity, String placementId, int adType) {
        return Uri.parse(FLOW_PATH).buildUpon()
                .appendQueryParameter("app_id", String.valueOf(AppConfig.appId))
                .appendQueryParameter("source_name", String.valueOf(placementId))
                .appendQueryParameter("ad_type", String.valueOf(adType))
                .appendQueryParameter("channel", String.valueOf(AppConfig.channel))
                .appendQueryParameter("oaid", String.valueOf(AppConfig.oaid))
                .build().toString();
    }

    /**
     * Asks the ad server which network serves placementId. When there is no answer, or the answer
     * names no flow, the placement is served by TopOn under its own name, so ad-gated features
     * keep working without the ad server.
     */
    @SuppressWarnings("unchecked")
    public static void requestAdFlow(Activity activity, String placementId, int adType, Consumer<AdFlowVo> then) {
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.setTag(activity.toString());
        builder.setUrl(buildRequestUrl(activity, placementId, adType));
        builder.setCallback(new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object data) {
                // Unchecked cast: the reply object is assumed to be an AdunionResponseDto of
                // AdFlowVo.
                AdunionResponseDto<AdFlowVo> response = (AdunionResponseDto<AdFlowVo>) data;
                // Only a reply with a non-null data field is used as is; a null reply or null data
                // gets the local fallback flow.
                then.accept(response != null && response.data != null ? response.data : topOnFlow(placementId, adType));
            }

            @Override
            public void onErrorResponse(ResponseBean bean) {
                // Failures give the consumer the same fallback, so the caller receives a flow on
                // both paths and never sees the error bean.
                then.accept(topOnFlow(placementId, adType));
            }
        });
        HttpManager.getInstance().execute(builder);
    }

    private static AdFlowVo topOnFlow(String placementId, int adType) {
        // Built from local values only: the requested ad type, league type 8 (the value
        // toLeagueType returns for unmapped firms) and the placement id as the league code id.
        AdFlowVo flow = new AdFlowVo();
        flow.adType = adType;
        flow.leagueType = 8;
        flow.leagueCodeId = placementId;
        return flow;
    }

    /**
     * Debug builds only: turns on the TopOn SDK's network log.
     */
    public static void initAd(Context context, ResponseCallback callback) {
        ATSDK.setNetworkLogDebug(true);
        // The callback, if one is given, is invoked synchronously with null data; there is no
        // failure path.
        if (callback != null) {
            callback.onSuccessResponse(null);
        }
    }

    /**
     * TopOn network firm id → league type: 15 Pangle → 1, 8 GDT (优量汇) → 2, 28 Kuaishou → 7,
     * any other network → 8 (TopOn).
     */
    public static Integer toLeagueType(int networkFirmId) {
        // Example: toLeagueType(28) returns 7, while toLeagueType(22) falls to the default 8.
        switch (networkFirmId) {
            case 15:
                return 1;
            case 8:
                return 2;
            case 28:
                return 7;
            default:
                return 8;
        }
    }

    public static Integer mapNetworkFirmId(int networkFirmId) {
        // Same result as toLeagueType; for example, 15 gives 1.
        return toLeagueType(networkFirmId);
    }

    public static String getNetworkName(int networkFirmId) {
        // Has one more named id than toLeagueType maps: 22 gets its own name here but league type
        // 8 there.
        switch (networkFirmId) {
            case 15:
                return "穿山甲";
            case 8:
                return "优量汇";
            case 28:
                return "快手";
            case 22:
                return "百度";
            default:
                return "TopOn";
        }
    }

    public static void reportEvent(Activity activity, String adId, int leagueType, int adType, String sceneId,
                                   int event, String requestId, String content, String extra) {
        // The common fields go in first, then content and extra; null values are stored as nulls
        // in the map.
        Map<String, String> params = params(adId, leagueType, adType, sceneId, event, requestId);
        params.put("content", content);
        params.put("extra", extra);
        send(params);
    }

    public static void reportErrorEvent(Activity activity, String adId, int leagueType, int adType, String sceneId,
                                        int event, String requestId, String content, String extra) {
        // Identical request to reportEvent; only the event code the caller passes sets error
        // reports apart.
        reportEvent(activity, adId, leagueType, adType, sceneId, event, requestId, content, extra);
    }

    public static void reportLoadEvent(Activity activity, String adId, int leagueType, int adType, String sceneId,
                                       int event, String requestId, String extra) {
        // Load reports always carry a null content.
        reportEvent(activity, adId, leagueType, adType, sceneId, event, requestId, null, extra);
    }

    public static void reportClick(Activity activity, String adId, int leagueType, String networkCodeId, Integer networkType,
                                   int adType, String sceneId, int event, String requestId, String content, String extra) {
        Map<String, String> params = params(adId, leagueType, adType, sceneId, event, requestId);
        params.put("network_code_id", networkCodeId);
        // A null networkType is stored as null rather than as the text null, unlike the
        // String.valueOf calls in buildRequestUrl.
        params.put("network_type", networkType == null ? null : String.valueOf(networkType));
        params.put("content", content);
        params.put("extra", extra);
        send(params);
    }

    public static void reportClickEvent(Activity activity, String adId, int leagueType, String networkCodeId, Integer networkType,
                                        int adType, String sceneId, int event, String requestId, String content, String extra) {
        reportClick(activity, adId, leagueType, networkCodeId, networkType, adType, sceneId, event, requestId, content, extra);
    }

    public static void reportShow(Context context, String adId, int leagueType, String networkCodeId, Integer networkType,
                                  int adType, String sceneId, int event, String requestId, String level, String ecpm, String extra) {
        // Show reports add level and ecpm but no content field.
        Map<String, String> params = params(adId, leagueType, adType, sceneId, event, requestId);
        params.put("network_code_id", networkCodeId);
        params.put("network_type", networkType == null ? null : String.valueOf(networkType));
        params.put("level", level);
        params.put("ecpm", ecpm);
        params.put("extra", extra);
        send(params);
    }

    public static void reportShowEvent(Context context, String adId, int leagueType, String networkCodeId, Integer networkType,
                                       int adType, String sceneId, int event, String requestId, String level, String ecpm, String extra) {
        // Alias of reportShow with the same arguments, in the same order.
        reportShow(context, adId, leagueType, networkCodeId, networkType, adType, sceneId, event, requestId, level, ecpm, extra);
    }

    private static Map<String, String> params(String adId, int leagueType, int adType, String sceneId, int event, String requestId) {
        // A new map for each report, so each caller can add keys freely; sceneId is sent as
        // source_name, the key buildRequestUrl uses for the placement id.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", AppConfig.appId);
        params.put("channel", AppConfig.channel);
        params.put("league_code_id", adId);
        params.put("league_type", String.valueOf(leagueType));
        params.put("ad_type", String.valueOf(adType));
        params.put("source_name", sceneId);
        params.put("event", String.valueOf(event));
        params.put("request_id", requestId);
        return params;
    }

    private static void send(Map<String, String> params) {
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        // Only url and params are set; method, tag and callback are left at HttpRequestBuilder's
        // defaults.
        builder.setUrl(REPORT_PATH);
        builder.setParams(params);
        HttpManager.getInstance().execute(builder);
    }
}
