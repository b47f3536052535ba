package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AppServer.map;

/**
 * Part of the server stand-in (AppServer). The card collection calls (debris/*, the app's DebrisApi) and the contact data of a completed
 * round (mapi/collect/submit_award_info). One round per user at a time, kept in CollectCardState.
 * The signed calls' ts and sign query parameters are not checked.
 */
public class CollectCardApi {

    public static void register(AppServer server) {
        server.handle("debris/activity_list", CollectCardApi::activityList);
        server.handle("debris/join_detail", CollectCardApi::joinDetail);
        server.handle("debris/join", CollectCardApi::join);
        server.handle("debris/collect_card", CollectCardApi::collectCard);
        server.handle("debris/receive_task_reward", CollectCardApi::receiveTaskReward);
        server.handle("debris/do_task", CollectCardApi::doTask);
        server.handle("debris/reward_list", request -> request.state.collect.winners);
        server.handle("debris/make_up", CollectCardApi::makeUp);
        server.handle("debris/charging", CollectCardApi::charging);
        server.handle("debris/exchange", CollectCardApi::exchange);
        server.handle("debris/close_activity", CollectCardApi::closeActivity);
        server.handle("mapi/collect/submit_award_info", CollectCardApi::submitAwardInfo);
    }

    public static Object activityList(ApiRequest request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (CollectCardState.Activity activity : request.state.collect.activities) {
            list.add(map("id", activity.id, "title", activity.title, "color", activity.color,
                    "headImgUrl", activity.headImgUrl, "shareImgUrl", activity.shareImgUrl,
                    "smallImgUrl", activity.smallImgUrl));
        }
        return list;
    }

    /**
     * The current round; {"status":0} before any. A collecting round past its end has failed;
     * enough invited friends make the invite reward claimable.
     */
    public static Object joinDetail(ApiRequest request) throws ApiException {
        request.user();
        CollectCardState.Join join = request.state.collect.join;
        if (join == null) {
            return map("status", 0);
        }
        if (join.status == 1 && CollectCardState.TIME.format(new Date()).compareTo(join.endTime) > 0) {
            join.status = 3;
            join.isWindow = 1;
        }
        if (join.shareUserStatus == 0 && join.hasShareUserNum >= join.activity.invitationNum) {
            join.shareUserStatus = 1;
        }
        JsonObject detail = AppServer.GSON.toJsonTree(join).getAsJsonObject();
        detail.remove("cards");
        detail.add("activityConfigInfoVo", AppServer.GSON.toJsonTree(join.activity.config()));
        List<Map<String, Object>> cards = new ArrayList<>();
        for (int i = 0; i < join.cards.length; i++) {
            cards.add(map("rewardId", i + 1, "num", join.cards[i]));
        }
        detail.add("debrisDetailVoList", AppServer.GSON.toJsonTree(cards));
        return detail;
    }

    /** {debrisCollectionId}: starts a round with its first card. */
    public static Object join(ApiRequest request) throws ApiException {
        request.user();
        CollectCardState state = request.state.collect;
        if (state.join != null && state.join.status == 1) {
            throw ApiException.refused("已在集卡中");
        }
        CollectCardState.Activity activity = state.findActivity(request.string("debrisCollectionId"));
        if (activity == null) {
            throw ApiException.refused("活动不存在");
        }
        state.join = new CollectCardState.Join(activity, String.valueOf(state.nextJoinId++), System.currentTimeMillis());
        request.state.welfare.completeActiveTask("join_collect_cards");
        return giveCard(state.join, state.join.scarcestCard());
    }

    /** {debrisCollectionId, joinCollectionId}: one mining a day up to miningLimitNum. */
    public static Object collectCard(ApiRequest request) throws ApiException {
        CollectCardState.Join join = collecting(request, request.string("joinCollectionId"));
        if (join.hasMiningTimes >= join.activity.miningLimitNum) {
            throw ApiException.refused("今日奖励达到上限");
        }
        join.hasMiningTimes++;
        if (!join.complete()) {
            return giveCard(join, join.scarcestCard());
        }
        int coins = request.state.collect.miningCoins;
        request.user().crystalNum += coins;
        return map("rewardType", "crystal", "num", coins, "title", join.activity.title,
                "cardGroupNum", join.activity.cardGroupNum, "elementsName", "心愿结晶");
    }

    /** {taskType 1 share / 2 video / 3 sign, debrisJoinId}: the card of a finished task. */
    public static Object receiveTaskReward(ApiRequest request) throws ApiException {
        CollectCardState.Join join = collecting(request, request.string("debrisJoinId"));
        int taskType = request.integer("taskType");
        int status = taskType == 1 ? join.shareTaskRewardStatus
                : taskType == 2 ? join.videoTaskRewardStatus
                : taskType == 3 ? join.signTaskRewardStatus : -1;
        if (status != 1) {
            throw ApiException.refused(status == 2 ? "今天任务已完成" : "任务未完成");
        }
        if (taskType == 1) {
            join.shareTaskRewardStatus = 2;
            join.isFirstShare = 0;
        } else if (taskType == 2) {
            join.videoTaskRewardStatus = 2;
            join.isFirstVideo = 0;
        } else {
            join.signTaskRewardStatus = 2;
            join.isFirstSign = 0;
        }
        return giveCard(join, join.scarcestCard());
    }

    /** {taskType 1 share / 2 video, debrisJoinId}: counts the task; enough of them make it claimable. */
    public static Object doTask(ApiRequest request) throws ApiException {
        CollectCardState.Join join = collecting(request, request.string("debrisJoinId"));
        int taskType = request.integer("taskType");
        if (taskType == 1) {
            join.hasShareNum++;
            if (join.shareTaskRewardStatus == 0 && join.hasShareNum >= join.activity.shareNum) {
                join.shareTaskRewardStatus = 1;
            }
        } else if (taskType == 2) {
            join.hasViewVideoNum++;
            if (join.videoTaskRewardStatus == 0 && join.hasViewVideoNum >= join.activity.videoNum) {
                join.videoTaskRewardStatus = 1;
            }
        } else {
            throw ApiException.refused("参数错误：taskType");
        }
        return null;
    }

    /** {joinCollectionId}: a complete set finishes the round; contact data are asked next. */
    public static Object makeUp(ApiRequest request) throws ApiException {
        CollectCardState.Join join = collecting(request, request.string("joinCollectionId"));
        if (!join.complete()) {
            throw ApiException.refused("卡片未集齐");
        }
        join.status = 4;
        return null;
    }

    /** {debrisCollectionId, joinCollectionId}: one video's charge of the universal card. */
    public static Object charging(ApiRequest request) throws ApiException {
        CollectCardState.Join join = collecting(request, request.string("joinCollectionId"));
        if (join.universalCardExchangeStatus == 1) {
            throw ApiException.refused("万能卡已充满");
        }
        join.hasChargeNum++;
        int rate = Math.min(100, join.hasChargeNum * 100 / join.activity.universalCardVedioNum);
        join.universalCardRate = String.valueOf(rate);
        if (rate >= 100) {
            join.universalCardExchangeStatus = 1;
        }
        return map("universalCardRate", join.universalCardRate);
    }

    /** {rewardId = card 1..9, debrisJoinId, mark 1 universal card / 2 invite reward}: one chosen card. */
    public static Object exchange(ApiRequest request) throws ApiException {
        CollectCardState.Join join = collecting(request, request.string("debrisJoinId"));
        int card = request.integer("rewardId");
        if (card < 1 || card > 9) {
            throw ApiException.refused("请先选择卡片哦");
        }
        int mark = request.integer("mark");
        if (mark == 1) {
            if (join.universalCardExchangeStatus != 1) {
                throw ApiException.refused("万能卡电量不足");
            }
            join.universalCardExchangeStatus = 0;
            join.hasChargeNum = 0;
            join.universalCardRate = "0";
        } else if (mark == 2) {
            if (join.shareUserStatus != 1) {
                throw ApiException.refused("邀请好友数量不足");
            }
            join.shareUserStatus = 2;
        } else {
            throw ApiException.refused("参数错误：mark");
        }
        join.cards[card - 1]++;
        return null;
    }

    /** {debrisJoinId}: gives up the round; the activity list shows next. */
    public static Object closeActivity(ApiRequest request) throws ApiException {
        request.user();
        CollectCardState.Join join = request.state.collect.join;
        if (join == null || !join.debrisJoinId.equals(request.string("debrisJoinId"))) {
            throw ApiException.refused("活动不存在");
        }
        join.status = 0;
        return null;
    }

    /** {joinCollectionId, qq (WeChat id), telephone}: the winner's contact; the round is done. */
    public static Object submitAwardInfo(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        CollectCardState state = request.state.collect;
        CollectCardState.Join join = state.join;
        if (join == null || join.status != 4 || !join.debrisJoinId.equals(request.string("joinCollectionId"))) {
            throw ApiException.refused("没有待领取的奖品");
        }
        String qq = request.string("qq");
        String telephone = request.string("telephone");
        if ((qq == null || qq.isEmpty()) && (telephone == null || telephone.isEmpty())) {
            throw ApiException.refused("请填写联系方式");
        }
        Map<String, String> info = new LinkedHashMap<>();
        info.put("joinCollectionId", join.debrisJoinId);
        info.put("qq", qq);
        info.put("telephone", telephone);
        state.awardInfos.add(info);
        join.status = 2;
        state.winners.add(0, map("activityName", join.activity.title, "accountName", user.nickname, "time", 0));
        return null;
    }

    /** The user's collecting round of that join id. */
    public static CollectCardState.Join collecting(ApiRequest request, String joinId) throws ApiException {
        request.user();
        CollectCardState.Join join = request.state.collect.join;
        if (join == null || !join.debrisJoinId.equals(joinId)) {
            throw ApiException.refused("活动不存在");
        }
        if (join.status != 1) {
            throw ApiException.refused("活动已结束");
        }
        return join;
    }

    /** One copy of the card, answered as RewardDebrisWindowVo. */
    public static Map<String, Object> giveCard(CollectCardState.Join join, int card) {
        join.cards[card - 1]++;
        return map("rewardType", "card", "rewardId", card, "num", 1, "title", join.activity.title,
                "cardName", card + "号卡", "cardGroupNum", join.activity.cardGroupNum);
    }
}
