/*
 * Declares the Retrofit calls for short-drama playback. These cover listing, search, watch
 * history, play reports, episode unlocks and favourite toggles. Most calls exist in pairs: the
 * paths without "optional" serve the TT drama variants, and the paths under
 * "mapi/playlet/optional" serve the self variants, with matching parameters. Form-encoded methods
 * send Field values, and the play reports send a PlayReqData body converted by the converter set
 * on the Retrofit instance. Every method except the active list returns a Single; the active list
 * returns an Observable.
 */
package com.milatra.conformingwishes.http;

import com.milatra.conformingwishes.data.model.AppPageResponseDto;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.drama.CollectVo;
import com.milatra.conformingwishes.data.model.drama.PlayReqData;
import com.milatra.conformingwishes.data.model.drama.PlayVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.data.model.drama.PlayletPageVo;
import com.milatra.conformingwishes.data.model.drama.UnlockRewardVo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DramaHttpApi {

    /**
     * Returns an Observable rather than a Single; a Retrofit call still yields one response or an
     * error per subscription.
     */
    @POST("mapi/playlet/active_list")
    Observable<AppResponseDto<List<PlayletDetailInfoVo>>> requestActiveDramaList();

    /**
     * Shares detail_list with requestTheatreDramaList but sends keyword and isSearch instead of
     * categoryName. Page and pageSize pick the slice, for example page=2 with pageSize=20.
     */
    @FormUrlEncoded
    @POST("mapi/playlet/detail_list")
    Single<AppResponseDto<PlayletPageVo>> searchTheatreDramaList(
            @Field("keyword") String keyword,
            @Field("isSearch") int isSearch,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("mapi/playlet/detail_list")
    Single<AppResponseDto<PlayletPageVo>> requestTheatreDramaList(
            @Field("categoryName") String category,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    /**
     * Uses AppPageResponseDto instead of AppResponseDto. isCollect is sent as the string form of
     * the int flag.
     */
    @FormUrlEncoded
    @POST("mapi/playlet/watch_record")
    Single<AppPageResponseDto<PlayletDetailInfoVo>> requestWatchRecordList(
            @Field("isCollect") int isCollect,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    /**
     * Posts the whole PlayReqData as the request body, not as form fields, so it carries no
     * FormUrlEncoded marker.
     */
    @POST("mapi/playlet/play")
    Single<AppResponseDto<PlayVo>> requestReportTTDramaPlay(@Body PlayReqData playReqData);

    @POST("mapi/playlet/optional/featured_play")
    Single<AppResponseDto<PlayVo>> requestReportSelfDramaPlay(@Body PlayReqData playReqData);

    /**
     * playletId is a long, so ids above the int range are sent unchanged. unLockEpisode names the
     * episode to unlock.
     */
    @FormUrlEncoded
    @POST("mapi/playlet/unlock")
    Single<AppResponseDto<UnlockRewardVo>> requestTTDramaUnlock(
            @Field("playletId") long playletId,
            @Field("playletType") int playletType,
            @Field("unLockEpisode") int unLockEpisode);

    @FormUrlEncoded
    @POST("mapi/playlet/optional/unlock")
    Single<AppResponseDto<UnlockRewardVo>> requestSelfDramaUnlock(
            @Field("playletId") long playletId,
            @Field("playletType") int playletType,
            @Field("unLockEpisode") int unLockEpisode);

    /**
     * Sends only the drama id and type, with no desired state, so each call asks the server to
     * switch the current favourite status.
     */
    @FormUrlEncoded
    @POST("mapi/playlet/collect")
    Single<AppResponseDto<CollectVo>> requestToggleTTDramaFavoriteStatus(
            @Field("playletId") long playletId,
            @Field("playletType") int playletType);

    @FormUrlEncoded
    @POST("mapi/playlet/optional/featured_collect")
    Single<AppResponseDto<CollectVo>> requestToggleSelfDramaFavoriteStatus(
            @Field("playletId") long playletId,
            @Field("playletType") int playletType);

}
