package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in (AppServer). mapi/common/watch_video {moduleKey, ecpm[, remark, playletType]}: the reward for a watched
 * rewarded video, answered as CommonRewardVo. What a video is for is its moduleKey; each key is
 * one entry of MODULES (the APIs of the other features add theirs).
 */
public class CommonApi {

    public static final Map<Integer, AppServer.Handler> MODULES = new HashMap<>();

    static {
        // 0: a video before sign-in or a turntable draw; the reward comes with that call
        MODULES.put(0, request -> reward(new ArrayList<>()));
        // 1: "earn coins" on the balance view
        MODULES.put(1, CommonApi::earnCoins);
        // 2: a video of the daily video task
        MODULES.put(2, DailyTaskApi::watchVideo);
        // 3: obtain a drama (remark = playletId)
        MODULES.put(3, CommonApi::obtainDrama);
    }

    public static void register(AppServer server) {
        server.handle("mapi/common/watch_video", CommonApi::watchVideo);
    }

    public static Object watchVideo(ApiRequest request) throws ApiException {
        request.user();
        int moduleKey = request.integer("moduleKey");
        AppServer.Handler module = MODULES.get(moduleKey);
        if (module == null) {
            throw ApiException.refused("不支持的奖励类型：" + moduleKey);
        }
        return module.handle(request);
    }

    public static Object earnCoins(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        int coins = request.state.videoCoinReward;
        user.crystalNum += coins;
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(AppServer.map("rewardKey", "crystal", "rewardNum", coins, "rewardName", "心愿结晶"));
        return reward(items);
    }

    public static Object obtainDrama(ApiRequest request) throws ApiException {
        long playletId;
        try {
            playletId = Long.parseLong(request.string("remark"));
        } catch (NumberFormatException e) {
            throw ApiException.refused("参数错误：remark");
        }
        ServerState.Drama drama = request.state.findDrama(playletId, request.integer("playletType"));
        if (drama == null) {
            throw ApiException.refused("短剧不存在");
        }
        drama.isGet = 1;
        Map<String, Object> reward = reward(new ArrayList<>());
        reward.put("remark", String.valueOf(playletId));
        return reward;
    }

    /** CommonRewardVo with the given rewardItemVos. */
    public static Map<String, Object> reward(List<Map<String, Object>> items) {
        return AppServer.map("rewardItemVos", items);
    }
}
