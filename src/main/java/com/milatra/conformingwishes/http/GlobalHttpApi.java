/*
 * Declares two parameterless POST calls that fetch global configuration. One path starts with
 * "mapi/" and returns an Observable of app-level info; the other starts with "api/" and returns a
 * Single of business-level info.
 */
package com.milatra.conformingwishes.http;

import com.milatra.conformingwishes.data.model.AppGlobalInfoDto;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.BusinessGlobalInfoDto;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.http.POST;

public interface GlobalHttpApi {

    /**
     * API 获取应用全局信息
     *
     * @return Application Global Info
     */
    @POST("mapi/global/get_global_info")
    Observable<AppResponseDto<AppGlobalInfoDto>> requestAppGlobalInfo();

    /**
     * Differs from requestAppGlobalInfo in its path prefix, its result type and its Rx type.
     */
    @POST("api/global/get_global_info")
    Single<AppResponseDto<BusinessGlobalInfoDto>> requestMdGlobalInfo();
}
