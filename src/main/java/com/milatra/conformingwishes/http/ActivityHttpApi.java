/*
 * Declares a Retrofit service for the activity-task and treasure-box features. Each method issues
 * a POST to a relative path that resolves against the Retrofit base URL, and returns an RxJava
 * Single that emits one wrapped response or an error. Methods marked FormUrlEncoded send their
 * Field arguments as a URL-encoded form body, and the others send no parameters. Several calls
 * carry the balance as a JSON string in the balanceJson field.
 */
package com.milatra.conformingwishes.http;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.activity.AccountTreasureDto;
import com.milatra.conformingwishes.data.model.activity.ActiveConfigDto;
import com.milatra.conformingwishes.data.model.activity.ActiveTaskReturnBean;
import com.milatra.conformingwishes.data.model.activity.ActiveTaskVo;
import com.milatra.conformingwishes.data.model.activity.RewardDto;
import com.milatra.conformingwishes.data.model.activity.TaskRewardDto;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Objects;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActivityHttpApi {

    /**
     * Sends no parameters; the task entries come back as a list inside the response wrapper.
     */
    @POST("mapi/active_task/select_task_list")
    Single<AppResponseDto<List<ActiveTaskVo>>> requestActivityTaskList();

    /**
     * Sends activeId as its decimal string together with the balance JSON text. Retrofit omits a
     * field whose value is null, so a null balance drops balanceJson from the form.
     */
    @FormUrlEncoded
    @POST("mapi/active_task/do_task")
    Single<AppResponseDto<ActiveTaskReturnBean>> requestDoActivityTask(
            @Field("activeId") int activeId,
            @Field("balanceJson") String balance);

    /**
     * Identifies the reward by activeCompleteId, not by the activeId that do_task takes.
     */
    @FormUrlEncoded
    @POST("mapi/active_task/receive_task_reward")
    Single<AppResponseDto<List<TaskRewardDto>>> requestReceiveActivityTaskReward(
            @Field("activeCompleteId") int activeCompleteId,
            @Field("balanceJson") String balance);

    @POST("mapi/active_task/get_active_config")
    Single<AppResponseDto<ActiveConfigDto>> requestActivityConfig();

    @FormUrlEncoded
    @POST("mapi/active_task/exchange")
    Single<AppResponseDto<Objects>> requestExchangeActivity(
            @Field("balanceJson") String balance,
            @Field("name") String exchangeActivityName);

    /**
     * Reads the treasure-box status for the account without any form fields.
     */
    @POST("mapi/treasure/status")
    Single<AppResponseDto<AccountTreasureDto>> requestAccountTreasureBoxStatus();

    @FormUrlEncoded
    @POST("mapi/treasure/reward")
    Single<AppResponseDto<RewardDto>> requestReceiveTreasureBoxReward(
            @Field("balanceJson") String balance);
}
