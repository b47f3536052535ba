/*
 * Reports a drama-watching invite task to the server and folds the reply into the cached global
 * invite settings. reportInviteTaskWatchTv sends the request with the singleton
 * InviteRewardCallback, whose success path calls updateInviteReward with the parsed response. That
 * method reads the global info from MdGlobalInfoViewModel, then either marks the invite setting
 * complete or records one more watch report, depending on the reply.
 */
package app.invite;

import android.content.Context;
import android.net.Uri;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.BusinessGlobalInfoDto;
import com.milatra.conformingwishes.data.model.InviteFriendSettingVo;
import com.milatra.conformingwishes.data.model.ReportRes;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.MdGlobalInfoViewModel;

import quick.net.BaseApi;
import app.kit.net.callback.ResponseCallback;
import quick.net.request.HttpRequest;
import typeinfo.TypeHolder;

public class InviteApi extends BaseApi {

    public static final String BASE_URL = Uri.parse(app.android.util.ResUtils.getServerUrl()).buildUpon()
            .appendPath("mapi").build().toString();

    /**
     * 上报观看短剧任务
     */
    public static void reportInviteTaskWatchTv(Context context) {

        String url = buildUrl(BASE_URL, "task", "report_invite_task_watch_tv");

        TypeHolder<AppResponseDto<ReportRes>> responseType = new TypeHolder<AppResponseDto<ReportRes>>() {};
        // No caller callback is taken, so the only effect of a reply is the global info update
        // done through the shared singleton.
        ResponseCallback callback = InviteRewardCallback.INSTANCE;
        HttpRequest request = createRequest(context, url, responseType, callback);
        request.execute();
    }

    public static void updateInviteReward(Object rspData) {

        if (rspData == null) {
            return;
        }

        BusinessGlobalInfoDto globalInfoDto = ViewModelCreator
                .createAndroidViewModel(MdGlobalInfoViewModel.class).getGlobalInfo();
        // With no global info or no invite setting there is nothing to update, so the reply is
        // dropped.
        if (globalInfoDto == null || globalInfoDto.getInviteFriendSettingVo() == null) {
            return;
        }

        InviteFriendSettingVo inviteFriendSettingVo = globalInfoDto.getInviteFriendSettingVo();
        // Unchecked cast: rspData must be an AppResponseDto carrying a ReportRes, as declared by
        // the request's TypeHolder; a null data field would throw a NullPointerException on the
        // next line.
        ReportRes reportRes = ((AppResponseDto<ReportRes>) rspData).data;
        if (reportRes.hasComplete()) {
            inviteFriendSettingVo.reportComplete();
        } else {
            inviteFriendSettingVo.doWatchVideoAdReport();
        }

        // Stores the modified setting back on the same global info object.
        globalInfoDto.setInviteFriendSettingVo(inviteFriendSettingVo);
    }
}
