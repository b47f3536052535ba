package com.milatra.conformingwishes.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.core.WeChatManager;
import event.dispatch.ResultDispatcher;

import org.robolectric.Robolectric;

/**
 * The WeChat app as the open SDK meets it on a phone, for tests: installed with WeChat's signing
 * certificate (the one the SDK checks), so the SDK hands its requests to WeChat's entry activity;
 * WeChat's answers come back to the app's wxapi.WXEntryActivity as WeChat sends them, through the
 * SDK's own message channel.
 */
public final class WeChatApp {

    /** WeChat's signing certificate, as the SDK compares it. */
    static final String SIGNATURE = ""
            + "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
            ;

    /** A fresh WeChat link: no listeners or SDK handle left by an earlier test's application. */
    public static void reset() {
        WeChatManager.instance = null;
        ResultDispatcher.instance = null;
    }

    public static void install() {
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature(SIGNATURE)};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The extras of the latest request the SDK handed to WeChat, or null when none reached it. */
    public static Bundle lastRequest() {
        Application app = ApplicationProvider.getApplicationContext();
        Bundle request = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) {
                request = next.getExtras();
            }
        }
        return request;
    }

    /** WeChat answers: the app's WXEntryActivity is started with the answer. */
    public static WXEntryActivity answer(BaseResp resp) {
        Application app = ApplicationProvider.getApplicationContext();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=" + app.getString(R.string.wechat_appid);
        MMessageActV2.send(app, args);
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (!WXEntryActivity.class.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }
}
