package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.AppServer.map;

/**
 * Part of the server stand-in (AppServer). The daily tasks (mapi/daily/task/*): type 1 watch videos (watch_video moduleKey 2), 2 watch
 * drama episodes (play reports), 3 collect cards and 4 share (do_task), each received once for
 * its coins when its count reaches the target.
 */
public class DailyTaskApi {

    public static void register(AppServer server) {
        server.handle("mapi/daily/task/task_list", DailyTaskApi::taskList);
        server.handle("mapi/daily/task/receive_task", DailyTaskApi::receiveTask);
        server.handle("mapi/daily/task/do_task", DailyTaskApi::doTask);
    }

    /** IntegralTaskVo */
    public static Object taskList(ApiRequest request) throws ApiException {
        request.user();
        return map("dailyIntegralTaskList", request.state.welfare.dailyTasks);
    }

    /** {taskType}: the coins of a task that reached its target, once (CommonRewardVo). */
    public static Object receiveTask(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        WelfareState.DailyTask task = find(request);
        if (task.dailyTaskCompleteFlag == 1) {
            throw ApiException.refused("奖励已领取");
        }
        if (task.completeTaskNum < task.requireTaskNum) {
            throw ApiException.refused("任务未完成");
        }
        task.dailyTaskCompleteFlag = 1;
        user.crystalNum += task.taskReward;
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(map("rewardKey", "crystal", "rewardNum", task.taskReward, "rewardName", "晶钻"));
        return CommonApi.reward(items);
    }

    /** {taskType}: one step of the collect-card (3) or share (4) task. */
    public static Object doTask(ApiRequest request) throws ApiException {
        request.user();
        WelfareState.DailyTask task = find(request);
        if (task.taskType != 3 && task.taskType != 4) {
            throw ApiException.refused("该任务不能直接完成");
        }
        request.state.welfare.advanceDailyTask(task.taskType);
        return null;
    }

    /** watch_video moduleKey 2: one step of the video task. */
    public static Object watchVideo(ApiRequest request) throws ApiException {
        request.user();
        request.state.welfare.advanceDailyTask(1);
        return CommonApi.reward(new ArrayList<>());
    }

    public static WelfareState.DailyTask find(ApiRequest request) throws ApiException {
        WelfareState.DailyTask task = request.state.welfare.findDailyTask(request.integer("taskType"));
        if (task == null) {
            throw ApiException.refused("任务不存在");
        }
        return task;
    }
}
