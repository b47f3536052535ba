/*
 * Wraps the server's debris endpoints. buildRequest gives a builder tagged with the caller's
 * context, bound to the callback, with loading indicator and toast off. Each request method then
 * sets the server base URL plus a debris/ path and a Gson type that wraps the expected payload in
 * AppResponseDto. Most POST methods also set a body made from a ParamDataDto inside a
 * ParameterDto. collectCard, requestCharging and doTask also attach the ts and sign values from
 * buildSignedParams. Finally the request is sent with get or post, and the parsed result goes to
 * the given ResponseCallback.
 */
package app.debris;

import android.content.Context;
import android.net.Uri;

import cn.lanlelin.collect.cards.model.ChargingDto;
import cn.lanlelin.collect.cards.model.DebrisCollectionDto;
import cn.lanlelin.collect.cards.model.ParticipationActivityInfoVo;
import cn.lanlelin.collect.cards.model.RewardDebrisWindowVo;
import cn.lanlelin.collect.cards.model.SynthesisUserDto;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.ParamDataDto;
import com.milatra.conformingwishes.data.model.ParameterDto;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import app.core.AppHelper;
import app.core.AppPreferences;

import com.google.gson.reflect.TypeToken;

import app.kit.net.callback.ResponseCallback;
import app.kit.net.callback.request.RequestBuilder;
import app.kit.net.sign.SignUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 碎片活动相关接口的请求封装。
 */
public class DebrisApi {

    /**
     * 创建基础的新碎片接口请求构造器。
     */
    public static RequestBuilder buildRequest(Context context, ResponseCallback cb) {
        RequestBuilder builder = RequestBuilder.create();
        // The tag is the context's toString, so all requests built from the same context object
        // share one tag.
        builder.setTag(context.toString());
        builder.setCallback(cb);
        // No method below turns the loading indicator or the toast back on, so every request here
        // runs without them.
        builder.setShowLoading(false);
        builder.setShowToast(false);
        return builder;
    }

    /**
     * 构建带签名的通用参数（ts / sign）。
     */
    public static Map<String, Object> buildSignedParams(Context context) {
        Map<String, Object> options = new HashMap<>();
        // Integer division gives whole seconds: 12,345 ms gives ts = 12. The same ts is passed to
        // createSign, so the sent ts and sign come from one clock reading.
        long ts = System.currentTimeMillis() / 1000L;
        options.put("ts", ts);
        options.put("sign", SignUtils.createSign(context, ts));
        return options;
    }

    /**
     * 拉取活动列表（无需签名）。
     */
    public static void fetchActivityList(Context context, ResponseCallback cb) {
        // An anonymous TypeToken subclass keeps the full generic type, a List of
        // DebrisCollectionDto inside AppResponseDto, which a plain class literal would lose to
        // erasure.
        Type type = new TypeToken<AppResponseDto<List<DebrisCollectionDto>>>() {}.getType();
        RequestBuilder b = buildRequest(context, cb);
        b.setUrl(app.android.util.ResUtils.getServerUrl() + "debris/activity_list");
        b.setResponseType(type);
        // Sent as GET with no body and no signed params.
        b.get();
    }

    /**
     * 拉取当前用户参与的活动详情。
     */
    public static void fetchJoinDetail(Context context, ResponseCallback cb) {
        Type type = new TypeToken<AppResponseDto<ParticipationActivityInfoVo>>() {}.getType();
        RequestBuilder b = buildRequest(context, cb);
        b.setUrl(app.android.util.ResUtils.getServerUrl() + "debris/join_detail");
        b.setResponseType(type);
        // Sent as POST although neither a body nor params are set.
        b.post();
    }

    /**
     * 参与指定碎片集活动（传入 activityId）。
     */
    public static void joinCollection(Context context, String activityId, ResponseCallback cb) {
        Type type = new TypeToken<AppResponseDto<RewardDebrisWindowVo>>() {}.getType();
        ParamDataDto data = new ParamDataDto();
        // The activityId argument travels in the debrisCollectionId field.
        data.debrisCollectionId = activityId;
        ParameterDto param = ParameterDto.getParamDto();
        param.data = data;
        RequestBuilder b = buildRequest(context, cb);
        b.setUrl(app.android.util.ResUtils.getServerUrl() + "debris/join");
        b.setResponseType(type);
        // getParamString turns the whole ParameterDto, with data nested in it, into the string
        // used as the request body.
        b.setBody(ParameterDto.getParamString(param));
        b.post();
    }

    /**
     * 领取指定卡片的碎片奖励。
     */
    public static void collectCard(Context context, String cardId, String joinId, ResponseCallback cb) {
        Type type = new TypeToken<AppResponseDto<RewardDebrisWindowVo>>() {}.getType();
        ParamDataDto data = new ParamDataDto();
        // cardId is sent as debrisCollectionId and joinId as joinCollectionId.
        data.debrisCollectionId = cardId;
        data.joinCollectionId = joinId;
        data.balanceJson = AppHelper.buildUserJson();
        // The view model is fetched on each call to read the current nickname. It is sent as
        // data.name next to the user JSON from buildUserJson.
        String nickName = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).getNickname();
        data.name = nickName;
        ParameterDto param = ParameterDto.getParamDto();
        param.data = data;
        RequestBuilder b = buildRequest(context, cb);
        b.setUrl(app.android.util.ResUtils.getServerUrl() + "debris/collect_card");
        b.setResponseType(type);
        // The ts/sign pair goes through setParams, separate from the JSON body, with a fresh
        // timestamp per call.
        b.setParams(buildSignedParams(context));
        b.setBody(ParameterDto.getParamString(param));
        b.post();
    }

    /**
     * 领取任务奖励。
     */
    public static void receiveTaskReward(Context context, int type, String activityId, ResponseCallback cb) {
        // Named t because the int parameter already uses the name type.
        Type t = new TypeToken<AppResponseDto<RewardDebrisWindowVo>>() {}.getType();
        ParamDataDto data = new ParamDataDto();
        data.taskType = type;
        // Here activityId is sent as debrisJoinId, while joinCollection sends its activity id as
        // debrisCollectionId.
        data.debrisJoinId = activityId;
        data.balanceJson = AppHelper.buildUserJson();
        String nickName = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).getNickname();
        data.name = nickName;
        ParameterDto param = ParameterDto.getParamDto();
        param.data = data;
        RequestBuilder b = buildRequest(context, cb);
        b.setUrl(app.android.util.ResUtils.getServerUrl() + "debris/receive_task_reward");
        b.setResponseType(t);
        b.setBody(ParameterDto.getParamString(param));
        b.post();
    }

    /**
     * 拉取领奖记录列表（List<SynthesisUserDto>）。
     */
    public static void fetchRewardList(Context context, ResponseCallback cb) {
        String accountCode = AppPreferences.getAccountCode(context);
        // account_code goes in the URL as a query parameter built through Uri.Builder, not in a
        // body. The request is then sent as GET.
        String url = Uri.parse(app.android.util.ResUtils.getServerUrl() + "debris/reward_list").buildUpon()
                .appendQueryParameter("account_code", accountCode)
                .toString();
        Type t = new TypeToken<AppResponseDto<List<SynthesisUserDto>>>() {}.getType();
        RequestBuilder b = buildRequest(context, cb);
        b.setUrl(url);
        b.setResponseType(t);
        b.get();
    }

    /**
     * 补卡请求（data.joinCollectionId）。
     */
    public static void makeUp(Context context, String joinCollectionId, ResponseCallback cb) {
        // The payload is declared as Object, so the callback gets no specific data type.
        Type t = new TypeToken<AppResponseDto<Object>>() {}.getType();
        ParamDataDto data = new ParamDataDto();
        data.joinCollectionId = joinCollectionId;
        ParameterDto param = ParameterDto.getParamDto();
        param.data = data;
        RequestBuilder b = buildRequest(context, cb);
        b.setUrl(app.android.util.ResUtils.getServerUrl() + "debris/make_up");
        b.setResponseType(t);
        b.setBody(ParameterDto.getParamString(param));
        b.post();
    }

    /**
     * 请求充电接口（签名 + data.debrisCollectionId / data.joinCollectionId）。
     */
    public static void requestCharging(Context context, String debrisCollectionId, String joinCollectionId, ResponseCallback cb) {
        Type type = new TypeToken<AppResponseDto<ChargingDto>>() {}.getType();
        ParamDataDto data = new ParamDataDto();
        data.debrisCollectionId = debrisCollectionId;
        data.joinCollectionId = joinCollectionId;
        ParameterDto param = ParameterDto.getParamDto();
        param.data = data;
        RequestBuilder b = buildRequest(context, cb);
        b.setUrl(app.android.util.ResUtils.getServerUrl() + "debris/charging");
        b.setResponseType(type);
        // Signed like collectCard and doTask. The body carries both the collection id and the join
        // id.
        b.setParams(buildSignedParams(context));
        b.setBody(ParameterDto.getParamString(param));
        b.post();
    }

    /**
     * 提交任务（签名 + data.taskType + data.debrisJoinId）。
     */
    public static void doTask(Context context, int taskType, String debrisJoinId, ResponseCallback cb) {
        Type type = new TypeToken<AppResponseDto<Object>>() {}.getType();
        ParamDataDto data = new ParamDataDto();
        data.taskType = taskType;
        data.debrisJoinId = debrisJoinId;
        ParameterDto param = ParameterDto.getParamDto();
        param.data = data;
        RequestBuilder b = buildRequest(context, cb);
        b.setUrl(app.android.util.ResUtils.getServerUrl() + "debris/do_task");
        b.setResponseType(type);
        // The signed params come with a task type and join id that are taken as given.
        b.setParams(buildSignedParams(context));
        b.setBody(ParameterDto.getParamString(param));
        b.post();
    }

    /**
     * 结束当前活动（data.debrisJoinId）。
     */
    public static void closeActivity(Context context, String debrisJoinId, ResponseCallback cb) {
        Type type = new TypeToken<AppResponseDto<Object>>() {}.getType();
        ParamDataDto data = new ParamDataDto();
        data.debrisJoinId = debrisJoinId;
        ParameterDto param = ParameterDto.getParamDto();
        param.data = data;
        RequestBuilder b = buildRequest(context, cb);
        b.setUrl(app.android.util.ResUtils.getServerUrl() + "debris/close_activity");
        b.setResponseType(type);
        b.setBody(ParameterDto.getParamString(param));
        b.post();
    }

    /**
     * 兑换奖励（data.rewardId / data.debrisJoinId / data.mark）。
     */
    public static void exchangeReward(Context context, String rewardId, String debrisJoinId, int mark, ResponseCallback cb) {
        Type type = new TypeToken<AppResponseDto<Object>>() {}.getType();
        ParamDataDto data = new ParamDataDto();
        data.rewardId = rewardId;
        data.debrisJoinId = debrisJoinId;
        // mark is copied as given, with no range check here.
        data.mark = mark;
        ParameterDto param = ParameterDto.getParamDto();
        param.data = data;
        RequestBuilder b = buildRequest(context, cb);
        b.setUrl(app.android.util.ResUtils.getServerUrl() + "debris/exchange");
        b.setResponseType(type);
        b.setBody(ParameterDto.getParamString(param));
        b.post();
    }
}
