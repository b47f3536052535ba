package server;

import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.AppServer.map;

/**
 * Part of the server stand-in (AppServer). The welfare tab's calls: the 7-day sign-in (mapi/sign_in/*), the activity tasks and the exchange
 * of activity points for coins (mapi/active_task/*) and the treasure box (mapi/treasure/*); it
 * also registers the daily tasks (DailyTaskApi) and the lucky turntable (TurntableApi). The state
 * is ServerState.welfare.
 */
public class WelfareApi {

    public static void register(AppServer server) {
        server.handle("mapi/sign_in/sign_config", WelfareApi::signConfig);
        server.handle("mapi/sign_in/sign", WelfareApi::sign);
        server.handle("mapi/active_task/get_active_config", WelfareApi::activeConfig);
        server.handle("mapi/active_task/select_task_list", WelfareApi::taskList);
        server.handle("mapi/active_task/do_task", WelfareApi::doTask);
        server.handle("mapi/active_task/receive_task_reward", WelfareApi::receiveTaskReward);
        server.handle("mapi/active_task/exchange", WelfareApi::exchange);
        server.handle("mapi/treasure/status", WelfareApi::treasureStatus);
        server.handle("mapi/treasure/reward", WelfareApi::treasureReward);
        DailyTaskApi.register(server);
        TurntableApi.register(server);
    }

    /** SignConfigDto: the 7 days of the cycle, day 1 first, with today and what is signed. */
    public static Object signConfig(ApiRequest request) throws ApiException {
        request.user();
        WelfareState welfare = request.state.welfare;
        List<Map<String, Object>> days = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            days.add(map("id", day, "dayNum", day,
                    "imgUrl", welfare.baseUrl + "static/sign/crystal.png",
                    "rewardDesc", welfare.signRewards[day - 1] + "晶钻",
                    "sign", welfare.isSigned(day) ? 1 : 0,
                    "today", day == welfare.todayDayNum() ? 1 : 0,
                    "replenishign", 0));
        }
        return map("rewardDouble", 1, "prizeLogId", 0, "elementKes", List.of("crystal"),
                "appSignConfigDtoList", days);
    }

    /** {balanceJson, doubleType, signDay, signType}: signs today once and gives that day's coins (SignGiftDto). */
    public static Object sign(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        WelfareState welfare = request.state.welfare;
        int today = welfare.todayDayNum();
        if (request.integer("signDay") != today) {
            throw ApiException.refused("只能签到今天");
        }
        if (!welfare.signedDates.add(LocalDate.now())) {
            throw ApiException.refused("今日已签到");
        }
        int coins = welfare.signRewards[today - 1];
        user.crystalNum += coins;
        welfare.completeActiveTask("sign_daily");
        // a collect-card round in progress gets its sign-in task to claim
        CollectCardState.Join join = request.state.collect.join;
        if (join != null && join.status == 1 && join.signTaskRewardStatus == 0) {
            join.signTaskRewardStatus = 1;
        }
        return map("prizeLogId", welfare.signedDates.size(), "prizeId", today, "elementsName", "晶钻",
                "imgUrl", welfare.baseUrl + "static/sign/crystal.png", "num", coins, "rewardType", "crystal");
    }

    /** ActiveConfigDto */
    public static Object activeConfig(ApiRequest request) throws ApiException {
        request.user();
        WelfareState welfare = request.state.welfare;
        return map("rule", welfare.rule, "exchangeLimit", welfare.exchangeLimit,
                "beExchangeNum", welfare.beExchangeNum, "rewardInfo", null, "status", 1, "exchangeNum", 0,
                "trottingHorseLampList", new ArrayList<>(),
                "elementInfoExchange", "activity", "elementInfoBeExchange", "crystal");
    }

    /** List of ActiveTaskVo. */
    public static Object taskList(ApiRequest request) throws ApiException {
        request.user();
        return request.state.welfare.activeTasks;
    }

    /** {activeId, balanceJson}: completes a task the user does here (watch_tv_*, share_task), ActiveTaskReturnBean. */
    public static Object doTask(ApiRequest request) throws ApiException {
        request.user();
        int activeId = request.integer("activeId");
        WelfareState.ActiveTask task = null;
        for (WelfareState.ActiveTask each : request.state.welfare.activeTasks) {
            if (each.id == activeId) {
                task = each;
            }
        }
        if (task == null) {
            throw ApiException.refused("任务不存在");
        }
        if (!task.taskKey.startsWith("watch_tv_") && !task.taskKey.equals("share_task")) {
            throw ApiException.refused("该任务不能直接完成");
        }
        request.state.welfare.completeActiveTask(task.taskKey);
        return map("status", task.status, "amount", task.amount, "isReceiveReward", task.isReceiveReward,
                "prizeKey", "activity", "taskCompleteId", task.taskCompleteId);
    }

    /** {activeCompleteId, balanceJson}: the points of a completed task, once (list of TaskRewardDto). */
    public static Object receiveTaskReward(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        int completeId = request.integer("activeCompleteId");
        for (WelfareState.ActiveTask task : request.state.welfare.activeTasks) {
            if (task.status == 1 && task.taskCompleteId == completeId) {
                if (task.isReceiveReward == 1) {
                    throw ApiException.refused("奖励已领取");
                }
                task.isReceiveReward = 1;
                user.activeNum += task.amount;
                List<Map<String, Object>> rewards = new ArrayList<>();
                rewards.add(map("prizeKey", "activity", "prizeName", "活跃度", "amount", String.valueOf(task.amount),
                        "prizeImg", request.state.baseUrl + "static/activity.png"));
                return rewards;
            }
        }
        throw ApiException.refused("任务未完成");
    }

    /** {balanceJson (activity = points to exchange), name}: points become coins at beExchangeNum each. */
    public static Object exchange(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        WelfareState welfare = request.state.welfare;
        int points = JsonParser.parseString(request.string("balanceJson")).getAsJsonObject().get("activity").getAsInt();
        if (points < welfare.exchangeLimit) {
            throw ApiException.refused("活跃度满" + welfare.exchangeLimit + "才可兑换");
        }
        if (user.activeNum < points) {
            throw ApiException.refused("活跃度不足");
        }
        user.activeNum -= points;
        user.crystalNum += points * welfare.beExchangeNum;
        return null;
    }

    /** AccountTreasureDto: status true while a box is left. */
    public static Object treasureStatus(ApiRequest request) throws ApiException {
        request.user();
        return map("status", request.state.welfare.treasureBoxes > 0, "elementKes", List.of("crystal"));
    }

    /** {balanceJson}: opens a box (RewardDto). */
    public static Object treasureReward(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        WelfareState welfare = request.state.welfare;
        if (welfare.treasureBoxes <= 0) {
            throw ApiException.refused("宝箱已领完");
        }
        welfare.treasureBoxes--;
        user.crystalNum += welfare.treasureReward;
        return map("prizeId", 1, "imgUrl", welfare.baseUrl + "static/sign/crystal.png", "rewardType", "crystal",
                "num", welfare.treasureReward, "elementsName", "晶钻");
    }
}
