/*
 * Owns one IWXAPI created from the app id string resource and registered at construction, and
 * builds the SDK request objects for login, sharing and mini-program launch. Callers go through
 * getInstance, which creates the shared object lazily. Every request is handed to api.sendReq, and
 * none of these methods returns a result.
 */
package app.core;

import android.graphics.Bitmap;

import com.milatra.conformingwishes.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.android.util.AppContextHolder;

/**
 * 微信开放平台：授权登录、分享图片和网页、打开小程序。微信的结果由 WXEntryActivity 交给 ResultDispatcher。
 */
public class WeChatManager {

    public static WeChatManager instance;

    public final String appId;
    public final IWXAPI api;

    public WeChatManager() {
        appId = AppContextHolder.getAppContext().getString(R.string.wechat_appid);
        api = WXAPIFactory.createWXAPI(AppContextHolder.getAppContext(), appId, true);
        // Registration happens before any sendReq call, which is why it sits in the constructor.
        api.registerApp(appId);
    }

    /**
     * Synchronized so concurrent first calls create and register only one instance.
     */
    public static synchronized WeChatManager getInstance() {
        if (instance == null) {
            instance = new WeChatManager();
        }
        return instance;
    }

    /**
     * 请求授权，结果为 SendAuth.Resp
     */
    public void sendAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state string comes back unchanged in the response, letting the receiver tell this
        // login apart from other auth requests.
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /**
     * 分享图片
     *
     * @param timeline true 分享到朋友圈，false 分享给好友
     */
    public void shareImage(Bitmap bitmap, boolean timeline) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag, prefixed by kind and suffixed with the send time, identifies the
        // request in its response.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = new WXMediaMessage(new WXImageObject(bitmap));
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param timeline true 分享到朋友圈，false 分享给好友
     */
    public void shareWebPage(String url, String title, String desc, boolean timeline) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = new WXMediaMessage(webpage);
        req.message.title = title;
        req.message.description = desc;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 打开小程序
     *
     * @param userName 小程序原始id
     * @param path     打开的页面路径
     */
    public void launchMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always opens the released mini program, not a trial or development build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
