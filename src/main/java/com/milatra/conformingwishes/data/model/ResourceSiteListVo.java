/*
 * Models one resource slot: what to show, an active time window, and what to do when tapped.
 * isCurrentTime checks the window against the time from PlayerController, and onClick picks an
 * action by openType. Type 1 goes through openInternalPage, which maps h5Url keys to in-app
 * screens, and type 4 goes to a WeChat mini program.
 */
package com.milatra.conformingwishes.data.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import app.android.util.ConfigReader;
import app.android.util.DateParser;
import com.video.client.common.PlayerController;
import app.android.util.ToastUtils;

import app.invite.InviteShareHelper;
import app.core.Navigator;
import app.core.WeChatManager;
import app.web.browser.BrowserLauncher;

/**
 * @Description 广告位展示
 */
public class ResourceSiteListVo extends BaseAppModel {

    /**
     * AdSiteId : 广告位ID
     * id : 主键ID
     * openType : 跳转方式 1 窗内跳转 2窗外跳转 3落地页 4 小程序跳转
     * pic : 图片地址
     * startTime : 活动开始时间
     * title : 资源位名称
     * weixinAppletId : 微信小程序Id
     */

    public int adSiteId;
    /**
     * Compared against startTime in isCurrentTime; both are strings handed to DateParser.parse.
     */
    public String endTime;
    public String h5Url;
    public String id;
    public int openType;
    public String pic;
    public String startTime;
    public String title;
    public String weixinAppletId;


    /**
     * 当前时间是否在指定时间内
     */
    public boolean isCurrentTime() {
        // Only when both bounds are empty is the slot always active; if just one is empty, both
        // still go to DateParser.parse.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) return true;
        long start = DateParser.parse(startTime);
        long end = DateParser.parse(endTime);
        long now = PlayerController.getInstance().currentTimeMillis();
        // Both bounds are inclusive: with start 1000 and end 2000, now 2000 gives true and now
        // 2001 gives false.
        return now >= start && now <= end;
    }

    public void onClick(FragmentActivity activity) {
        switch (openType) {
            // Type 0 is matched on purpose so that it does nothing instead of reaching the upgrade
            // toast.
            case 0:
                // no action
                break;
            case 1:
                openInternalPage(activity);
                break;
            case 2:
                // Types 2 and 3 both pass h5Url on, but to different openers: BrowserLauncher
                // here, ConfigReader.openPage for type 3.
                BrowserLauncher.open(activity, h5Url);
                break;
            case 3:
                ConfigReader.openPage(activity, h5Url);
                break;
            case 4:
                openWeixinApplet(activity);
                break;
            default:
                // Any type this build does not handle, including negatives, shows a toast asking
                // the user to upgrade.
                ToastUtils.show("该版本暂不支持，请升级哦");
        }
    }

    /**
     * Hands weixinAppletId together with h5Url to WeChatManager.launchMiniProgram; h5Url is reused
     * here instead of a separate field.
     */
    public final void openWeixinApplet(Context context) {
        WeChatManager.getInstance().launchMiniProgram(weixinAppletId, h5Url);
    }

    public final void openInternalPage(FragmentActivity context) {
        // Guards the switch below, because a switch on a null String throws NullPointerException.
        if (TextUtils.isEmpty(h5Url)) return;
        // For type 1, h5Url holds an in-app key rather than a web address; a key that matches no
        // case does nothing and shows no toast.
        switch (h5Url) {
            case "app.game.turntable":
                Navigator.openTurntable(context);
                break;
            case "app.game.collect_card":
                Navigator.openCollectCards(context);
                break;
            case "app.function.invite_friend":
                InviteShareHelper.shareInvite(context);
                break;
        }
    }

    public int getAdSiteId() {
        return adSiteId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getId() {
        return id;
    }

    public int getOpenType() {
        return openType;
    }

    public String getPic() {
        return pic;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getWeixinAppletId() {
        return weixinAppletId;
    }

    public void setAdSiteId(int adSiteId) {
        this.adSiteId = adSiteId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeixinAppletId(String weixinAppletId) {
        this.weixinAppletId = weixinAppletId;
    }
}
