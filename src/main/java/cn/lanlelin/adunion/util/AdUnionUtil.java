/*
 * Sets up the ad and networking stack and builds the device and account parameters sent with
 * requests. initAdsCore, reached through initAds, prepares the runtime, logging and the shared
 * HttpClient. In debug builds it also installs a request hook that takes its headers from a
 * registered HeaderProvider or, failing that, from buildCommonParams. initSdk fills AppConfig and
 * initialises the local store, the OAID lookup and the crash handler. The OAID, account code and
 * register time live in AppPrefs: initOaid's listener and saveDeviceIds write them, and
 * buildCommonParams reads them back on each call.
 */
package cn.lanlelin.adunion.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.milatra.conformingwishes.R;

import com.anythink.china.api.ATChinaSDKHandler;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import app.sdk.ads.AdApi;
import app.ad.flow.AdHelper;
import sdk.lib.ads.helper.ApiCallback;
import app.ad.flow.AppConfig;
import app.ad.flow.AppPrefs;
import app.ad.flow.LocalStore;
import sdk.lib.ads.helper.crash.CrashHandler;

import app.kit.net.callback.ResponseCallback;
import app.ad.base.app.env.AppRuntime;
import sdk.lib.base.boot.SdkBootstrap;
import sdk.lib.base.net.HttpClient;
import sdk.lib.base.net.options.RequestOptions;
import sdk.lib.base.net.hook.RequestHook;
import app.ad.base.common.util.AdLog;
import sdk.lib.base.util.common.AppInfo;
import sdk.lib.base.util.common.UrlUtil;
import sdk.lib.base.util.device.DeviceUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;

public class AdUnionUtil {
    /**
     * Public and static, so it can also be replaced directly. The debug request hook looks it up
     * through getProvider on every header request, so a change applies to the next request without
     * reinstalling the hook.
     */
    public static HeaderProvider provider;
    public interface HeaderProvider {
        Map<String, String> getHeaders();
    }

    public static HeaderProvider getProvider() {
        return provider;
    }

    public static Map getCommonParams(Context context) {
        return buildCommonParams(context);
    }

    /**
     * Starts the OAID SDK and returns whatever code MdidSdkHelper.InitSdk returns. The listener
     * below stores the result in AppPrefs and AppConfig each time the SDK calls it.
     */
    public static int initOaid(final Context cxt) {
        try {
            return MdidSdkHelper.InitSdk(cxt, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupported, IdSupplier supplier) {
                    // The supported flag is saved in both branches, but the OAID itself is saved
                    // only when supported. An unsupported device keeps whatever AppPrefs already
                    // holds, and buildCommonParams adds "oaid" only if that stored value is
                    // non-empty.
                    AppPrefs.setOaidSupported(cxt, isSupported);
                    if (isSupported) {
                        AppPrefs.setOaid(cxt, supplier.getOAID());
                        AppConfig.setOaid(supplier.getOAID());
                        AdLog.i("OAID: " + supplier.getOAID());
                        AdHelper.showDebugToast("OAID: " + supplier.getOAID());
                    } else {
                        AdHelper.showDebugToast("OAID: " + "不支持");
                    }
                    AdLog.i("isSupported: " + isSupported);
                }
            });
        } catch (Exception e) {
            AdLog.e("callFromReflect " + "Exception");
        } catch (Error error) {
            AdLog.e("callFromReflect " + "Error");
        } catch (Throwable throwable) {
            AdLog.e("callFromReflect " + "Throwable");
        }
        // Any Exception, Error or other Throwable from InitSdk is logged and swallowed, so the
        // caller gets 0 instead of an exception.
        return 0;
    }
    /**
     * Builds a new HashMap on each call. Device, channel, version, package and OS values are
     * always put. account_code, register_time and oaid are added only when their AppPrefs values
     * are non-empty, so with no stored account code the map has no account_code key at all.
     */
    public static Map<String, String> buildCommonParams(Context context) {
        Map<String, String> params = new HashMap<>();

        String imei = DeviceUtil.getSimulationImei(context);

        String channel = AdHelper.getChannel(context);
        int versionCode = AppInfo.getVersionCode(context);

        params.put("access_channel_code", channel);
        params.put("package_type", "1");
        params.put("client_type", "2");
        params.put("app_version_code", String.valueOf(versionCode));
        params.put("package_name", context.getPackageName());
        params.put("imei", DeviceUtil.getImei(context));
        params.put("device_id", DeviceUtil.getDeviceId(context));
        params.put("androidid", DeviceUtil.getAndroidId(context));
        params.put("simulationImei", imei);



        String accountCode = AppPrefs.getAccountCode(context);
        if (!TextUtils.isEmpty(accountCode)) {
            params.put("account_code", accountCode);
        }
        params.put("androidVersionCode",""+ Build.VERSION.SDK_INT);
        params.put("androidVersionName", Build.VERSION.RELEASE);
        params.put("app_id", AppConfig.appId);

        String registerTime = AppPrefs.getRegisterTime(context);

        if (!TextUtils.isEmpty(registerTime)) {
            params.put("register_time", registerTime);
        }

        String oaid = AppPrefs.getOaid(context);
        if (!TextUtils.isEmpty(oaid)) {
            params.put("oaid", oaid);
        }

        return params;
    }
    /**
     * Steps run in a fixed sequence: device info is initialised first, and every AppConfig field
     * is assigned before AppConfig.init(context) is called. LocalStore.init then runs before the
     * OAID lookup, the debug-only AdApi.initAd and CrashHandler.init. secretKey goes only to
     * LocalStore.init, while appId becomes AppConfig.appId, which buildCommonParams later sends as
     * app_id.
     */
    public static void initSdk(Context context, String appId,String secretKey ){
        DeviceUtil.initDevice(context);
        AppConfig.channel = AdHelper.getChannel(context);
        // The resource URL is used only when AppRuntime.isCustomHost() is true and the string is
        // non-empty. Otherwise the app's server setting is used.
        String baseUrl = context.getString(R.string.business_app_http);
        if (!(AppRuntime.isCustomHost() && !TextUtils.isEmpty(baseUrl))) {
            baseUrl = app.android.util.ResUtils.getServerUrl();
        }
        AppConfig.baseUrl = baseUrl;
        AppConfig.publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCMk/sHZdtnKGbRzWWaTwCI9xcpBhRbak0psB0Ae4q0taIgKUeAzFr/yF0NcOpQBbT4pcTRaHy27GY7Pf+tqsLvTID7LR02Tl/HtdrllEDkIEa86cveXoLDEdaIyP4/YyPkwNo3wI5GDPXqvm3bPJYzB6ogDulnH8bu+T5ej4YzKwIDAQAB";
        AppConfig.appId = appId;
        AppConfig.enableAds = true;
        AppConfig.setSecure(true);
        AppConfig.enableLog = true;

        AppConfig.setRetryPolicy(8, 2, 1, 7);
        AppConfig.init(context);
        // Passes false to ATChinaSDKHandler.setAllowUseMdidSDK. The OAID used by this class comes
        // from initOaid below, which calls MdidSdkHelper directly.
        ATChinaSDKHandler.setAllowUseMdidSDK(false);
        LocalStore.init(context,secretKey, AppRuntime.getString(R.string.topon_appkey), AdHelper.getInitParam(context));
        initOaid(context);
        if (AppInfo.isDebug(context)) {
            AdApi.initAd(context, null);
        }
        CrashHandler.init(context);

    }

    public static void initAdsCore(final Context context, String buildType){
        AppRuntime.init(context);
        AppRuntime.initEnv(context);
        AppRuntime.setBuildType(buildType);
        // The release flag is a case-insensitive substring test: "Release" and "preRelease" both
        // give true, "debug" gives false. A null buildType throws NullPointerException at
        // toLowerCase, after setBuildType has already received it.
        AppRuntime.setRelease(buildType.toLowerCase().contains("release"));
        AdLog.init(context);
        SdkBootstrap.init(context);
        // This base URL is the app's server setting and does not depend on AppConfig.baseUrl chosen
        // in initSdk.
        HttpClient.getInstance().setBaseUrl(UrlUtil.format(app.android.util.ResUtils.getServerUrl()));
        if (AppInfo.isDebug(context)) {
            HttpClient.getInstance().setRequestHook(new RequestHook() {
                @Override
                public Map<String, String> getHeaders() {
                    // A registered provider takes priority and its map is returned as it comes.
                    // Only when none is set are the common parameters rebuilt as headers, freshly
                    // for each request.
                    if (getProvider() != null) {
                        return getProvider().getHeaders();

                    }
                    return getCommonParams(context);
                }

                @Override
                public Callback buildCallback(String url, ResponseCallback callback, Type type, RequestOptions options, boolean isOnline, boolean needSafe) {
                    return new ApiCallback(url, callback, type, options, isOnline, needSafe);
                }
            });

        }
    }
    public static void initAds(Context context,String buildType) {
        initAdsCore(context, buildType);
    }
    /**
     * 设置AppConfig参数
     */
    public static void setAppConfig(String userId, String userKey, String publisherId, String slotId, String slotKey) {
        AppConfig.userId = userId;
        AppConfig.userKey = userKey;
        AppConfig.publisherId = publisherId;
        AppConfig.slotId = slotId;
        AppConfig.slotKey = slotKey;
    }


    public static void setProvider(HeaderProvider provider) {
        AdUnionUtil.provider = provider;
    }
    /**
     * Stores the account code and register time in AppPrefs. buildCommonParams reads both back and
     * sends them as account_code and register_time when non-empty.
     */
    public static void saveDeviceIds(Context context, String accountCode, String registerTime) {

        AppPrefs.setAccountCode(context, accountCode);
        AppPrefs.setRegisterTime(context, registerTime);
    }

}
