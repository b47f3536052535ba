/*
 * Builds invite share links and shares a poster image through WeChatManager. Both link builders
 * start from the H5 link in the app-wide invite configuration and append the install channel and
 * the user's exclusive invite code; the drama variant also adds the drama id and type. The two
 * share entry points first check that a link and a poster are configured, and show a toast and
 * stop if either is missing. Otherwise they hand both to sharePoster, which loads the remote
 * poster and shares the resulting bitmap.
 */
package app.invite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.lanlelin.quicklibrary.http.ResponseBean;

import com.milatra.conformingwishes.data.model.GetInviteFriendConfigVo;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import app.ad.flow.AdHelper;
import app.core.AppHelper;
import app.core.WeChatManager;

import app.kit.net.callback.ResponseCallback;
import app.android.util.ResUtils;
import app.android.util.ToastUtils;

/**
 * 邀请分享工具类
 */
public class InviteShareHelper {

    /**
     * 构建分享链接
     */
    public static String buildInviteLink() {

        // Config is read fresh on each call; Uri.parse rejects a null link, so the H5 link must be
        // set before this runs. Parameters are added after any query the H5 link already has, and
        // Uri.Builder URL-encodes their values.
        GetInviteFriendConfigVo inviteFriendConfigVo = ViewModelCreator
                .createAndroidViewModel(AppGlobalInfoViewModel.class).getInviteFriendConfig();

        return Uri.parse(inviteFriendConfigVo.getH5Link())
                .buildUpon()
                .appendQueryParameter("channelCode", AdHelper.getChannel(ResUtils.getContext()))
                .appendQueryParameter("inviteCode", ViewModelCreator
                        .createAndroidViewModel(UserInfoViewModel.class).getExclusiveInviteCode())
                .build()
                .toString();
    }

    /**
     * 构建短剧分享链接
     * 
     * @param dramaId   短剧ID
     * @param dramaType 短剧类型
     */
    public static String buildPlayletInviteLink(long dramaId, int dramaType) {

        // Same as buildInviteLink plus the drama fields; for example, dramaId 42 and dramaType 1
        // append playletId=42 and playletType=1 after the invite code.
        GetInviteFriendConfigVo inviteFriendConfigVo = ViewModelCreator
                .createAndroidViewModel(AppGlobalInfoViewModel.class).getInviteFriendConfig();

        return Uri.parse(inviteFriendConfigVo.getH5Link())
                .buildUpon()
                .appendQueryParameter("channelCode", AdHelper.getChannel(ResUtils.getContext()))
                .appendQueryParameter("inviteCode", ViewModelCreator
                        .createAndroidViewModel(UserInfoViewModel.class).getExclusiveInviteCode())
                .appendQueryParameter("playletId", String.valueOf(dramaId))
                .appendQueryParameter("playletType", String.valueOf(dramaType))
                .build()
                .toString();
    }

    /**
     * 邀请
     *
     * @param attachedActivity 分享关联的Activity
     */
    public static void shareInvite(FragmentActivity attachedActivity) {
        GetInviteFriendConfigVo inviteFriendConfigVo = ViewModelCreator
                .createAndroidViewModel(AppGlobalInfoViewModel.class).getInviteFriendConfig();

        // TextUtils.isEmpty also covers null, so an absent link stops sharing here before
        // buildInviteLink can pass it to Uri.parse.
        if (TextUtils.isEmpty(inviteFriendConfigVo.getH5Link())) {
            ToastUtils.showMessage("邀请好友链接不存在");
            return;
        }

        // Here the poster comes from the invite config, while sharePlayletInvite takes it from its
        // caller.
        if (TextUtils.isEmpty(inviteFriendConfigVo.getSharePicture())) {
            ToastUtils.showHint("邀请好友图片未配置");
            return;
        }
        sharePoster(attachedActivity, inviteFriendConfigVo.getSharePicture(),
                buildInviteLink());
    }

    /**
     * 分享短剧
     * 
     * @param attachedActivity 分享关联的Activity
     * @param posterPic        分享图片
     * @param dramaId          短剧ID
     * @param dramaType        短剧类型
     */
    public static void sharePlayletInvite(FragmentActivity attachedActivity, String posterPic,
            long dramaId, int dramaType) {
        // Only the link is checked from config here, because the poster is the caller's posterPic.
        if (TextUtils.isEmpty(ViewModelCreator
                .createAndroidViewModel(AppGlobalInfoViewModel.class).getInviteFriendConfig()
                .getH5Link())) {
            ToastUtils.showMessage("邀请好友链接不存在");
            return;
        }

        if (TextUtils.isEmpty(posterPic)) {
            ToastUtils.showHint("邀请好友图片未配置");
            return;
        }
        sharePoster(attachedActivity, posterPic, buildPlayletInviteLink(dramaId, dramaType));
    }

    /**
     * 分享海报
     */
    public static void sharePoster(FragmentActivity activity, String posterPic,
            String shareLink) {
        // Passes the call straight through; a FragmentActivity is an Activity, so sharePosterImage
        // accepts it.
        sharePosterImage(activity, posterPic, shareLink);
    }

    /**
     * 加载海报
     */
    public static void sharePosterImage(Activity activity, String posterPic, String shareLink) {
        // The share link is handed to loadRemoteImage along with the poster URL; on success the
        // loaded object is shared as an image through the WeChatManager singleton.
        AppHelper.loadRemoteImage(activity, posterPic, shareLink, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object bean) {
                // The success object must be a Bitmap, or this cast throws ClassCastException.
                Bitmap bitmap = (Bitmap) bean;
                // 分享图片
                WeChatManager.getInstance().shareImage(bitmap, false);
            }

            // Load failures are ignored, so no message is shown when the poster cannot be fetched.
            @Override
            public void onFailResponse(ResponseBean bean) {
            }
        });
    }
}
