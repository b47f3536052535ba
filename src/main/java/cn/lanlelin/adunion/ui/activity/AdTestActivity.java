/*
 * Debug screen that prints the six test placement ids for each ad network from public static
 * fields. Callers assign the fields before calling start, because onCreate reads them only once
 * when it builds the text. The view is built in code: a padded TextView inside a ScrollView.
 */
package cn.lanlelin.adunion.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Debug screen of the ad library: lists the test placement ids the debug page assigned before
 * opening it (Baidu, CSJ, GDT and Kuaishou: splash, banner, interstitial, native, reward video,
 * full-screen video).
 */
public class AdTestActivity extends Activity {
    /**
     * These fields are static, so values persist across openings of this screen until they are
     * overwritten.
     */
    public static String bdSplashId;
    public static String bdBannerId;
    public static String bdInterstitialId;
    public static String bdNativeId;
    public static String bdRewardVideoId;
    public static String bdFullVideoId;
    public static String csjSplashId;
    public static String csjBannerId;
    public static String csjInterstitialId;
    public static String csjNativeId;
    public static String csjRewardVideoId;
    public static String csjFullVideoId;
    public static String gdtSplashId;
    public static String gdtBannerId;
    public static String gdtInterstitialId;
    public static String gdtNativeId;
    public static String gdtRewardVideoId;
    public static String gdtFullVideoId;
    public static String ksSplashId;
    public static String ksBannerId;
    public static String ksInterstitialId;
    public static String ksNativeId;
    public static String ksRewardVideoId;
    public static String ksFullVideoId;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AdTestActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Converts 16 dp to pixels: at density 2.0 this gives 32 px, and Math.round turns 1.5 × 16
        // into 24.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        // Builds one block per network. The arguments must follow the order of row's parameters,
        // or an id appears under the wrong label.
        text.setText(row("百度", bdSplashId, bdBannerId, bdInterstitialId, bdNativeId, bdRewardVideoId, bdFullVideoId)
                + row("穿山甲", csjSplashId, csjBannerId, csjInterstitialId, csjNativeId, csjRewardVideoId, csjFullVideoId)
                + row("优量汇", gdtSplashId, gdtBannerId, gdtInterstitialId, gdtNativeId, gdtRewardVideoId, gdtFullVideoId)
                + row("快手", ksSplashId, ksBannerId, ksInterstitialId, ksNativeId, ksRewardVideoId, ksFullVideoId));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    private static String row(String network, String splash, String banner, String interstitial, String nativeId,
                              String rewardVideo, String fullVideo) {
        // Concatenation prints an unset id as the text null, and the trailing blank line separates
        // one network's block from the next.
        return network + "\n  开屏: " + splash + "\n  横幅: " + banner + "\n  插屏: " + interstitial
                + "\n  信息流: " + nativeId + "\n  激励视频: " + rewardVideo + "\n  全屏视频: " + fullVideo + "\n\n";
    }
}
