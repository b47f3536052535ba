/*
 * Declares Retrofit calls for the daily task centre: fetch the task list, record a task as done,
 * and claim its reward. Both actions are keyed by the same int taskType.
 */
package com.milatra.conformingwishes.http;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.CommonRewardVo;
import com.milatra.conformingwishes.data.model.IntegralTaskVo;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TaskCenterHttpApi {

    @POST("mapi/daily/task/task_list")
    Single<AppResponseDto<IntegralTaskVo>> requestTaskList();

    /**
     * Sends taskType as form data and returns the granted reward as a CommonRewardVo.
     */
    @FormUrlEncoded
    @POST("mapi/daily/task/receive_task")
    Single<AppResponseDto<CommonRewardVo>> requestReceiveTaskReward(@Field("taskType") int taskType);

    /**
     * Uses the same taskType key as the reward claim, but its response is read only as an Object.
     */
    @FormUrlEncoded
    @POST("mapi/daily/task/do_task")
    Single<AppResponseDto<Object>> requestDoTask(@Field("taskType") int taskType);
}
