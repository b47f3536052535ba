/*
 * Static helpers shared by the ad flow. They resolve the install channel from several channel
 * readers in a fixed priority order. They keep per-codeId show counts, click counts and last-show
 * times in SharedPrefs. They also turn numeric error codes into fixed log messages and map numeric
 * league types to display labels. Nothing is held in memory; every stored value lives in
 * SharedPrefs under a key built from a prefix plus the codeId.
 */
package app.ad.flow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.kwai.monitor.payload.TurboHelper;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import app.ad.base.app.env.AppRuntime;
import app.ad.base.common.constant.AdKeys;
import app.ad.base.common.util.AdLog;
import app.ad.base.common.util.ErrorLogger;
import app.ad.base.common.util.MetaData;
import app.ad.base.common.util.SharedPrefs;

import ext.channel.reader.source.ChannelSource;

import java.util.HashMap;
import java.util.Map;

public class AdHelper {


    /**
     * Nothing is shown on screen. When AppRuntime.isDebug() is false, msg goes to ErrorLogger's
     * debug log and to AdLog as a "showDebugMessage" event; in debug builds the call does nothing.
     */
    public static void showDebugToast(String msg) {
        if (!AppRuntime.isDebug()) {
            ErrorLogger.logDebug(msg);
            AdLog.logEvent("showDebugMessage", msg);
        }
    }

    /**
     * The first non-empty result wins, tried in this order: ChannelSource, TurboHelper,
     * ChannelReaderUtil with the application context, then the UMENG_CHANNEL manifest meta-data.
     * Example: ChannelSource gives empty and TurboHelper gives "k1", so "k1" is returned and the
     * later readers are never called. Because getUmengChannel returns "" rather than null, the
     * result is never null.
     */
    public static String getChannel(Context context) {
        String umengChannel = null;
        String appsChannel = ChannelSource.getChannel(context);
        if (!TextUtils.isEmpty(appsChannel)) {
            umengChannel = appsChannel;
        }
        if (TextUtils.isEmpty(umengChannel)) {
            String kwaiChannel = TurboHelper.getChannel(context);
            if (!TextUtils.isEmpty(kwaiChannel)) {
                umengChannel = kwaiChannel;
            }
        }
        if (TextUtils.isEmpty(umengChannel)) {
            String fbChannel = ChannelReaderUtil.getChannel(context.getApplicationContext());
            if (!TextUtils.isEmpty(fbChannel)) {
                umengChannel = fbChannel;
            }
        }
        if (TextUtils.isEmpty(umengChannel)) {
            umengChannel = getUmengChannel(context);
        }
        return umengChannel;
    }

    /**
     * The policy id is stored under the single fixed key "AdPolicyId", so each save replaces the
     * previous value.
     */
    public static String getPolicyId(Context context) {
        return SharedPrefs.getString(context, "AdPolicyId");
    }

    public static void savePolicyId(Context context, String appStorePolicyId) {
        SharedPrefs.putString(context, "AdPolicyId", appStorePolicyId);
    }

    /**
     * Each codeId gets its own counter, because the key is AdKeys.showCountPrefix() followed by
     * the codeId.
     */
    public static int getAdShowCount(Context context, String codeId) {
        String key = AdKeys.showCountPrefix() + codeId;
        return SharedPrefs.getInt(context, key);
    }

    public static void resetAdShowCount(Context context, String codeId) {
        String key = AdKeys.showCountPrefix() + codeId;
        SharedPrefs.putInt(context, key, 0);
    }

    /**
     * The count is read and then written back plus one, so a stored 3 becomes 4.
     */
    public static void incrementAdShowCount(Context context, String codeId) {
        String key = AdKeys.showCountPrefix() + codeId;
        SharedPrefs.putInt(context, key, getAdShowCount(context, codeId) + 1);
    }

    /**
     * Click counts use AdKeys.clickCountPrefix(), so they are stored apart from the show counts
     * for the same codeId.
     */
    public static int getAdClickCount(Context context, String codeId) {
        String key = AdKeys.clickCountPrefix() + codeId;
        return SharedPrefs.getInt(context, key);
    }

    public static void resetAdClickCount(Context context, String codeId) {
        String key = AdKeys.clickCountPrefix() + codeId;
        SharedPrefs.putInt(context, key, 0);
    }

    public static void incrementAdClickCount(Context context, String codeId) {
        String key = AdKeys.clickCountPrefix() + codeId;
        SharedPrefs.putInt(context, key, getAdClickCount(context, codeId) + 1);
    }

    public static void ignoreError(int errorCode, String error) {
    }

    public static void logErrorCode(int errorCode, String error) {
        // The message uses full-width punctuation. Example: code 40020 with message "x" gives
        // "code：40020，msg：x".
        String m = String.format("code：%s，msg：%s", errorCode, error);
        ErrorLogger.logError(m);
    }

    /**
     * Any non-empty ChannelSource channel counts as true, whatever its value. Only when that is
     * empty does the UMENG_CHANNEL meta-data decide, and it must start with "TT" (case-sensitive).
     * getUmengChannel returns "" when the key is absent, so startsWith always gets a non-null
     * string.
     */
    public static boolean isTtChannel(Context context) {
        boolean isTtChannel = false;
        String channel = ChannelSource.getChannel(context);
        if (!TextUtils.isEmpty(channel)) {
            isTtChannel = true;
        } else {
            String umengChannel = getUmengChannel(context);
            if (umengChannel.startsWith("TT")) {
                isTtChannel = true;
            }
        }
        return isTtChannel;
    }

    public static void applyImmersiveStatusBar(Activity activity) {
        // setStatusBarColor and setNavigationBarColor need API 21, so older devices skip all three
        // steps. The layout flags let content draw under the status and navigation bars.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//布局延伸到状态栏和导航栏下
            activity.getWindow().setNavigationBarColor(Color.BLACK);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static void showRewardHint(int error) {
        // Writes a fixed hint text to ErrorLogger's debug log, whatever error code is passed.
        ErrorLogger.logDebug("观看完整的视频才有奖励哦");
    }

    public static void showKsError(int error, String msg) {
        // Only the four listed codes produce a log entry; msg is not read, and any other code logs
        // nothing.
        switch (error) {
            case 310001:
                ErrorLogger.logError("Ks-appId未注册");
                break;
            case 310002:
                ErrorLogger.logError("Ks-appId无效");
                break;
            case 310003:
                ErrorLogger.logError("Ks-已禁");
                break;
            case 40001:
                ErrorLogger.logError("Ks-当前网络不佳哦");
                break;
        }
    }

    public static void showTError(int error, String msg) {
        // Only the five listed codes are logged; any other code logs nothing and msg is not read.
        switch (error) {
            case 40006:
                ErrorLogger.logError("T-ID不合法");
                break;
            case 40019:
                ErrorLogger.logError("T-类型不匹配");
                break;
            case 40020:
                ErrorLogger.logError("T-超出日请求量限制");
                break;
            case 40024:
                ErrorLogger.logError("T-版本过低");
                break;
            case 40026:
                ErrorLogger.logError("T-海外ip");
                break;
        }
    }

    public static void showYhError(int error, String msg) {
        // Most codes are logged from the code alone. Code 6000 is the exception: it searches msg
        // for detail markers in the listed order, logs the first match and returns. An empty msg,
        // or a msg with no match, logs nothing.
        switch (error) {
            case 5005:
                ErrorLogger.logError("YH-超过日限额");
                break;
            case 5013:
                ErrorLogger.logError("YH-请求过于频繁");
                break;
            case 5021:
                ErrorLogger.logError("YH-已下线");
                break;
            case 5018:
                ErrorLogger.logError("YH-PosId异常");
                break;
            case 5019:
                ErrorLogger.logError("YH-AppId异常");
                break;
            case 4007:
                ErrorLogger.logError("YH-当前设备或版本不支持");
                break;
            case 4013:
                ErrorLogger.logError("YH-请升级到最新版");
                break;
            case 6000:
                // This check has to come first, because msg.contains would throw on a null msg.
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                if (msg.contains("详细码：100007")) {
                    ErrorLogger.logError("YH-id参数有误");
                    return;
                }
                if (msg.contains("详细码：100133")) {
                    ErrorLogger.logError("YH-无效id");
                    return;
                }
                if (msg.contains("详细码：100135")) {
                    ErrorLogger.logError("YH-冻结");
                    return;
                }
                if (msg.contains("详细码：106001")) {
                    ErrorLogger.logError("YH-不存在");
                    return;
                }
                if (msg.contains("详细码：107000")) {
                    ErrorLogger.logError("YH-信息为空");
                    return;
                }
                if (msg.contains("详细码：107041")) {
                    ErrorLogger.logError("YH-需更新");
                    return;
                }
                if (msg.contains("详细码：109511")) {
                    ErrorLogger.logError("YH-暂时异常");
                    return;
                }
                if (msg.contains("详细码：112001")) {
                    ErrorLogger.logError("YH-请稍后重试");
                    return;
                }
                break;
        }
    }

    /**
     * Unmapped values such as 0, 7 or 9 return "Unknown"; getLeagueTypeName adds the label for 7
     * on top of this table.
     */
    public static String getChannelName(int channel) {
        if (channel == 1) {
            return "穿山甲";
        } else if (channel == 8) {
            return "TopOn联盟";
        } else if (channel == 2) {
            return "优量汇";
        } else if (channel == 5) {
            return "优量宝";
        } else if (channel == 4) {
            return "灰度平台";
        } else if (channel == 3) {
            return "风灵";
        } else if (channel == 6) {
            return "穿山甲联盟";
        } else {
            return "Unknown";
        }
    }

    /**
     * As getChannelName, with 7 for Kuaishou.
     */
    public static String getLeagueTypeName(int leagueType) {
        return leagueType == 7 ? "快手" : getChannelName(leagueType);
    }

    /**
     * Custom parameters for the TopOn SDK's start: the install channel.
     */
    public static Map<String, Object> getInitParam(Context context) {
        // A new map is built on each call; the channel value comes from getChannel, so it is never
        // null.
        Map<String, Object> param = new HashMap<>();
        param.put("channel", getChannel(context));
        return param;
    }

    public static String getUmengChannel(Context context) {
        // The meta-data value is turned into a string with toString, so a number written in the
        // manifest comes back in its string form. A missing key gives "".
        Object meta = MetaData.getMetaData(context, "UMENG_CHANNEL");
        return meta == null ? "" : meta.toString();
    }

    /**
     * 获取最后显示时间
     */
    public static long getLastShowTime(Context context, String codeId) {
        // This key uses its own fixed prefix rather than AdKeys, so last-show times never collide
        // with the show or click counters. The time unit is whatever callers pass to
        // saveLastShowTime.
        String key = "ShowAdLastTimeKey-" + codeId;
        return SharedPrefs.getLong(context, key);
    }

    /**
     * 保存最后显示的时间
     */
    public static void saveLastShowTime(Context context, String codeId, long time) {
        String key = "ShowAdLastTimeKey-" + codeId;
        SharedPrefs.putLong(context, key, time);
    }
}
