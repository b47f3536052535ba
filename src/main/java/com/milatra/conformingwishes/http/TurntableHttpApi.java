/*
 * Declares Retrofit calls for the prize turntable: fetch its configuration, perform a draw, and
 * read the draw counts. Unlike the other services, its paths have no "mapi/" prefix, so they
 * resolve directly under the Retrofit base URL. Each call is a POST that returns a Single.
 */
package com.milatra.conformingwishes.http;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.turntable.TurntableConfigInfoDto;
import com.milatra.conformingwishes.data.model.turntable.TurntableProbabilityPrizeInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TurntableHttpApi {

    @POST("turntable/get_turntable_config")
    Single<AppResponseDto<TurntableConfigInfoDto>> requestTurntableConfig();

    /**
     * The form field "name" is filled from the channel parameter, and drawType is sent as its
     * decimal string. The result is a list, so one call can return several prizes.
     */
    @FormUrlEncoded
    @POST("turntable/draw")
    Single<AppResponseDto<List<TurntableProbabilityPrizeInfo>>> requestLotteryDraw(
            @Field("balanceJson") String balance,
            @Field("drawType") int drawType,
            @Field("name") String channel);

    /**
     * This call and requestFetchDrawCount both return an untyped Object payload, so callers have
     * to interpret the count value themselves.
     */
    @POST("turntable/get_account_draw_count")
    Single<AppResponseDto<Object>> requestAccountDrawCount();

    @POST("turntable/get_draw_count")
    Single<AppResponseDto<Object>> requestFetchDrawCount();
}
