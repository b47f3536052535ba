/*
 * Declares Retrofit calls for the coin lottery: the paged marquee and prize lists, a draw with no
 * parameters, and actions on a won prize by its id. Each is a POST returning a Single with one
 * wrapped response.
 */
package com.milatra.conformingwishes.http;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.PageResponseModel;
import com.milatra.conformingwishes.data.model.lottery.CarouselVo;
import com.milatra.conformingwishes.data.model.lottery.DrawRewardVo;
import com.milatra.conformingwishes.data.model.lottery.PrizeVo;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LotteryDrawHttpApi {

    /**
     * Page and pageSize are sent as the string forms of the ints, and results come back in a
     * PageResponseModel.
     */
    @FormUrlEncoded
    @POST("mapi/draw/carousel")
    Single<AppResponseDto<PageResponseModel<CarouselVo>>> requestLotteryMarquee(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("mapi/draw/prize_list")
    Single<AppResponseDto<PageResponseModel<PrizeVo>>> requestLotteryPrizeList(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    /**
     * Takes no parameters, so what the draw costs and returns is determined entirely by the
     * server.
     */
    @POST("mapi/draw/draw")
    Single<AppResponseDto<DrawRewardVo>> requestLotteryDrawByCoin();

    /**
     * Sends the prize draw id with contact details for delivery. A null phone or wxId is omitted
     * from the form.
     */
    @FormUrlEncoded
    @POST("mapi/draw/receive")
    Single<AppResponseDto<PrizeVo>> requestReceivePrize(
            @Field("id") int prizeDrawId,
            @Field("phone") String phone,
            @Field("wxId") String wxId);

    /**
     * Takes the same prize draw id as receive and returns the resulting PrizeVo.
     */
    @FormUrlEncoded
    @POST("mapi/draw/compose")
    Single<AppResponseDto<PrizeVo>> requestComposePrize(@Field("id") int prizeDrawId);
}
