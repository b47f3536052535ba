/*
 * Declares Retrofit calls shared across features: video-watch rewards, award contact submission,
 * rule text lookup and a usage-duration report. Form-encoded POSTs return a Single carrying the
 * wrapped server response, except for the duration report, which returns a Completable.
 */
package com.milatra.conformingwishes.http;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.CommonRewardVo;
import com.milatra.conformingwishes.data.model.RuleVo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonHttpApi {

    /**
     * This overload and the next post to the same path. This one omits remark and playletType, and
     * sends ecpm as text.
     */
    @FormUrlEncoded
    @POST("mapi/common/watch_video")
    Single<AppResponseDto<CommonRewardVo>> requestWatchVideo(@Field("moduleKey") int moduleKey,
                                                             @Field("ecpm") String ecpm);

    /**
     * Adds remark and playletType to the same watch_video form, for callers that need to attach
     * them.
     */
    @FormUrlEncoded
    @POST("mapi/common/watch_video")
    Single<AppResponseDto<CommonRewardVo>> requestWatchVideo(@Field("moduleKey") int moduleKey,
                                                             @Field("ecpm") String ecpm,
                                                             @Field("remark") String remark,
                                                             @Field("playletType") int playletType);

    @FormUrlEncoded
    @POST("mapi/collect/submit_award_info")
    Single<AppResponseDto<Object>> requestSubmitAwardInfo(
            @Field("joinCollectionId") String joinCollectionId,
            @Field("qq") String qq,
            @Field("telephone") String telephone);

    @FormUrlEncoded
    @POST("mapi/common/get_rule")
    Single<AppResponseDto<RuleVo>> requestRuleContent(@Field("id") int ruleId);

    /**
     * Returns a Completable, so the response body is discarded and subscribers see only completion
     * or an error. Number is written with toString, so 12.5 is sent as "12.5".
     */
    @FormUrlEncoded
    @POST("mapi/buried/exit_app")
    Completable requestReportAppActivateDuration(@Field("seconds") Number activateDuration);

}
