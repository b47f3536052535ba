/*
 * Holds the invite-friend share settings as plain strings: a share page link, an app share link
 * carrying an invite code, and a share picture link.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * 功能：邀请好友配置
 */

public class GetInviteFriendConfigVo extends BaseAppModel {
    /**
     * Empty instance that AppGlobalInfoDto returns when no config is present. All its strings
     * start null, so callers must still null-check each one.
     */
    public static final GetInviteFriendConfigVo DEFAULT = new GetInviteFriendConfigVo();
    /**
     * 分享链接
     */
    public String h5Link;

    /**
     * app分享链接（带邀请码）
     */
    public String shareApkLink;

    /**
     * 分享的图片链接
     */
    public String sharePicture;

    public String getH5Link() {
        return h5Link;
    }

    public String getShareApkLink() {
        return shareApkLink;
    }

    public String getSharePicture() {
        return sharePicture;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }

    public void setShareApkLink(String shareApkLink) {
        this.shareApkLink = shareApkLink;
    }

    public void setSharePicture(String sharePicture) {
        this.sharePicture = sharePicture;
    }
}
