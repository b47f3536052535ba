/*
 * Declares Retrofit POST endpoints for session handling, user data and two form submissions.
 * Retrofit generates the implementation and resolves each relative path against the configured
 * base URL. Methods with @Field parameters send a form-encoded body and must carry
 * @FormUrlEncoded. Every endpoint except one returns an RxJava Observable of AppResponseDto;
 * account/receive returns a Single.
 */
package com.milatra.conformingwishes.http;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.NewUserPlayVo;
import com.milatra.conformingwishes.data.model.UserDto;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserInfoHttpApi {

    /**
     * The code argument is sent as the form field code.
     */
    @POST("mapi/session/login")
    @FormUrlEncoded
    Observable<AppResponseDto<Object>> requestLogin(@Field("code")String code);

    @POST("mapi/session/binding")
    @FormUrlEncoded
    Observable<AppResponseDto<Object>> requestBindingWeChat(@Field("code")String code);

    @POST("mapi/session/logout")
    Observable<AppResponseDto<Object>> requestAccountLogout();

    @POST("mapi/session/logout_account")
    Observable<AppResponseDto<Object>> requestAccountCancellation();

    /**
     * Sends imei as a form field; the response payload is deserialized as UserDto.
     */
    @POST("mapi/session/register_login")
    @FormUrlEncoded
    Observable<AppResponseDto<UserDto>> requestRegisterLogin(@Field("imei")String imei);

    @POST("mapi/userinfo/get_use_info")
    Observable<AppResponseDto<UserDto>> requestUserInfo();

    /**
     * The three arguments are sent as form fields key, msg and detail, in that order.
     */
    @POST("mapi/session/sendShearPlateMsg")
    @FormUrlEncoded
    Observable<AppResponseDto<Object>> requestSendShearPlateMsg(@Field("key")String key, @Field("msg")String msg, @Field("detail")String detail);

    /**
     * do_id is sent as the form field id in decimal text. The Single emits one response or an
     * error.
     */
    @POST("account/receive")
    @FormUrlEncoded
    Single<AppResponseDto<NewUserPlayVo>> requestReceiveRookieWelfare(@Field("id")int do_id);


}
