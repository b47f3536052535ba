/*
 * Declares Retrofit calls for daily sign-in: one fetches the sign-in configuration and one
 * performs a sign. Both are POSTs that return a Single with one wrapped response.
 */
package com.milatra.conformingwishes.http;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.sign.SignConfigDto;
import com.milatra.conformingwishes.data.model.sign.SignGiftDto;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SignInHttpApi {

    @POST("mapi/sign_in/sign_config")
    Single<AppResponseDto<SignConfigDto>> requestSignInConfig();

    /**
     * Sends the balance JSON text and three int flags, each as its decimal string. signDay and
     * signType tell the server which day and kind of sign is being made.
     */
    @FormUrlEncoded
    @POST("mapi/sign_in/sign")
    Single<AppResponseDto<SignGiftDto>> requestLaunchSign(@Field("balanceJson") String balance,
                                                          @Field("doubleType") int doubleType,
                                                          @Field("signDay") int signDay,
                                                          @Field("signType") int signType);
}
